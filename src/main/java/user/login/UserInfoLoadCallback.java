/*
 * For non-null user info it saves the info, posts it to the LiveData, starts the user tag config
 * request with TagConfigCallback and fires the "/login/loginSuccess" route. A null success result
 * does nothing. Errors only show the server message as a toast and post nothing, so observers get
 * no update on failure.
 */
package user.login;

import androidx.lifecycle.MutableLiveData;

import app.base.AppContextProvider;
import app.util.CommonUtils;

import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

public final class UserInfoLoadCallback extends BaseCallback<UserInfoBean> {
  public final MutableLiveData liveData;

  public UserInfoLoadCallback(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void onSuccess(UserInfoBean userInfoBean) {
    if (userInfoBean != null) {
      CommonUtils.saveUserInfo(userInfoBean);
      userInfoBean.toString();
      liveData.postValue(userInfoBean);
      //获取用户标签配置
      HttpRequest request = new HttpRequest("https://api.service.example/xtasks/user/more");
      // NO_CACHE makes each call fetch fresh tag data instead of using a cached response.
      request.cacheMode = CacheMode.NO_CACHE;
      request.execute(new TagConfigCallback());
      //通知登录成功
      ARouteHelper.build("/login/loginSuccess").invoke();
    }
  }

  @Override
  public void onError(ApiException e) {
    e.getCode();
    CommonUtils.showToast(AppContextProvider.getContext(), e.getMessage());
  }

}
