/*
 * Token request callback that does nothing with the result: success and finish are empty, and
 * errors are read but not acted on.
 */
package user.login;

import app.module.network.callback.BaseCallback;

import com.obvadex.network.exception.ApiException;

public final class TokenCallback extends BaseCallback<String> {

  @Override
  public void onSuccess(String val) {
  }

  @Override
  public void onError(ApiException e) {
    e.getCode();
    e.getMessage();
  }

  @Override
  public void onFinish() {
  }
}
