/*
 * Fills the ARouter-injected fields of YLWithDrawalActivity. inject looks up the serialization
 * service, casts the target to that activity and sets its loginService to the provider routed at
 * "/service/login". Any other target type makes the cast throw ClassCastException.
 */
package com.obvadex.cash.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.services.ILoginService;

public class YLWithDrawalActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YLWithDrawalActivity substitute = (YLWithDrawalActivity)target;
    substitute.loginService = (ILoginService)ARouter.getInstance().build("/service/login").navigation();
  }
}
