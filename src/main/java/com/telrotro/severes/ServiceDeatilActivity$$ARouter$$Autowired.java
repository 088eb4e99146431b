/*
 * Fills a ServiceDeatilActivity's params field by casting the target to that activity and reading
 * the Params object stored as a serializable intent extra under the key "params".
 */
package com.telrotro.severes;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class ServiceDeatilActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceDeatilActivity substitute = (ServiceDeatilActivity)target;
    substitute.params = (Params) substitute.getIntent().getSerializableExtra("params");
  }
}
