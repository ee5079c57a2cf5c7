/*
 * On success it saves the user info, then requests the user tag config with no cache and hands the
 * result to TagConfigCallback. Unlike UserInfoLoadCallback, it posts nothing and fires no route.
 * Errors are read and then dropped.
 */
package user.login;

import app.util.CommonUtils;

import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

public final class UserMoreCallback extends BaseCallback<UserInfoBean> {

  @Override
  public void onSuccess(UserInfoBean userInfoBean) {
    userInfoBean.toString();
    CommonUtils.saveUserInfo(userInfoBean);
    //获取用户标签配置
    HttpRequest request = new HttpRequest("https://api.service.example/xtasks/user/more");
    request.cacheMode = CacheMode.NO_CACHE;
    request.execute(new TagConfigCallback());
  }

  @Override
  public void onError(ApiException e) {
    e.getCode();
    e.getMessage();
  }
}
