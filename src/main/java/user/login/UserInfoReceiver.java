/*
 * Receives the user info that UserInfoCallback fetches on success.
 */
package user.login;

import com.obvadex.common.contract.UserInfoBean;

public interface UserInfoReceiver {

  void setUserInfo(UserInfoBean infoBean);
}
