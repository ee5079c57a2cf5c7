package com.obvadex.cash.view.guideview;

import shared.text.util.concat.StringFormatter;

public class BuildException extends RuntimeException {

  public static final long serialVersionUID = 6208777692136933357L;

  public final String mDetailMessage;

  public BuildException(){
    mDetailMessage = "General error.";
  }

  public BuildException(final String detailMessage) {
    this.mDetailMessage = detailMessage;
  }

  @Override
  public String getMessage() {
    // The prefix is always added. The no-argument constructor gives "Build GuideFragment failed:
    // General error."
    return StringFormatter.newBuilder("Build GuideFragment failed: ").append(mDetailMessage).toString();
  }
}
