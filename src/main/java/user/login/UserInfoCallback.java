/*
 * Passes fetched user info to an optional UserInfoReceiver; when there is no receiver, the result
 * is dropped. Errors are read but neither passed on nor shown.
 */
package user.login;

import app.module.network.callback.BaseCallback;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.exception.ApiException;

public  final  class UserInfoCallback extends BaseCallback<UserInfoBean> {

  public final UserInfoReceiver receiver;

  public UserInfoCallback(UserInfoReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void onSuccess(UserInfoBean userInfoBean) {
    // A null bean throws here, before the receiver is checked.
    userInfoBean.toString();
    if (receiver != null) {
      receiver.setUserInfo( userInfoBean);
    }
  }

  @Override
  public void onError(ApiException e) {
    e.getCode();
    e.getMessage();
  }
}
