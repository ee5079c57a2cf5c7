/*
 * Integer ids for bindable properties and layout variables, listed in name order after _all;
 * binding code passes them to setVariable, notifyPropertyChanged and onFieldChange. The update
 * dialog binding compares against the same numbers, 36 and 6 for its variables and 37 and 9 for
 * the bean's text and force flag, so these values must stay in step with it.
 */
package com.obvadex.coupon;

public class BR {
  /**
   * Id 0 signals that every property of an object changed; the update dialog binding treats it as
   * the whole bean being dirty.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int apk_url = 2;

  public static final int cacheBean = 3;

  public static final int cacheValue = 4;

  public static final int channel = 5;

  public static final int clickProxy = 6;

  public static final int day = 7;

  public static final int days = 8;

  public static final int force_upgrade = 9;

  public static final int headImg = 10;

  public static final int icon = 11;

  public static final int id = 12;

  public static final int inviteCode = 13;

  public static final int isOk = 14;

  public static final int is_doubled = 15;

  public static final int is_sign = 16;

  public static final int listener = 17;

  public static final int mobile = 18;

  public static final int money = 19;

  public static final int multiple = 20;

  public static final int name = 21;

  public static final int okName = 22;

  public static final int openId = 23;

  public static final int package_name = 24;

  public static final int progress = 25;

  public static final int query = 26;

  public static final int remind = 27;

  public static final int score = 28;

  public static final int signBean = 29;

  public static final int signItemBean = 30;

  public static final int sign_body = 31;

  public static final int sign_title = 32;

  public static final int status = 33;

  public static final int switchs = 34;

  public static final int titleName = 35;

  public static final int updataBean = 36;

  public static final int upgrade_info = 37;

  public static final int user = 38;

  public static final int userInfoBean = 39;

  public static final int userName = 40;

  public static final int version_code = 41;

  public static final int viewModel = 42;

  public static final int vm = 43;

  public static final int withdrawBean = 44;
}
