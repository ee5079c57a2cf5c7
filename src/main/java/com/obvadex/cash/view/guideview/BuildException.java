/*
 * Unchecked exception for failed guide builds; its message always prefixes the stored detail text.
 */
package com.obvadex.cash.view.guideview;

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
    // The detail is never passed to the superclass, so only this override shows it.
    return new StringBuilder("Build GuideFragment failed: ").append(mDetailMessage).toString();
  }
}
