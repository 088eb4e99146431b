/*
 * Copies the launching intent's serializable extra under the key "params" into
 * ConfirmOrderActivity's params field; it must run before the activity reads params, and it also
 * looks up ARouter's SerializationService.
 */
package com.telrotro.user.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.params = (Params) substitute.getIntent().getSerializableExtra("params");
  }
}
