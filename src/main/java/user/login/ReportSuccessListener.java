/*
 * After a report succeeds, binds the account with bind JSON built from two empty fields and the
 * returned appId; adType is not used.
 */
package user.login;

import app.util.CommonUtils;

import app.feature.handler.ReportListener;

/**
 * 上报成功后按返回的appId绑定账号
 */
public final class ReportSuccessListener implements ReportListener {
  @Override
  public void onSuccess(int adType, String appId) {
    CommonUtils.bindAccount(CommonUtils.buildBindJson("", "", appId));
  }
}
