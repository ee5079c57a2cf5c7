/*
 * Completes a login. On success it saves the user info, posts it to the LiveData, fires the
 * "/service/loginSuccess" route and asks the web JavaScript interface to reload its URL. On error
 * it shows the server message as a toast and posts null.
 */
package user.login;

import androidx.lifecycle.MutableLiveData;

import app.base.AppContextProvider;
import app.util.CommonUtils;

import app.module.network.callback.BaseCallback;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.exception.ApiException;

public final class LoginSuccessCallback extends BaseCallback<UserInfoBean> {
  public final MutableLiveData liveData;

  public LoginSuccessCallback(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void onSuccess(UserInfoBean userInfoBean) {
    // The bean must not be null, because it is dereferenced here before it is saved.
    userInfoBean.toString();
    CommonUtils.saveUserInfo(userInfoBean);
    liveData.postValue(userInfoBean);
    //通知登录成功
    ARouteHelper.build("/service/loginSuccess").invoke();
    //通知H5重新加载URL
    ARouteHelper.invoke("com.obvadex.web.javascript.JavaScriptInterface",
        "onReloadUrl");
  }

  @Override
  public void onError(ApiException e) {
    e.getCode();
    CommonUtils.showToast(AppContextProvider.getContext(), e.getMessage());
    liveData.postValue(null);
  }
}
