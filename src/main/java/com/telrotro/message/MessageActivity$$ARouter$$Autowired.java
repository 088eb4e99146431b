/*
 * Copies the Serializable "params" Intent extra onto MessageActivity.params when inject is called
 * on that activity. The activity's setup code reads params, so injection has to happen before that
 * setup runs.
 */
package com.telrotro.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class MessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageActivity substitute = (MessageActivity)target;
    substitute.params = (Params)substitute.getIntent().getSerializableExtra("params");
  }
}
