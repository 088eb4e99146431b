/*
 * Fills the type data list page's params field from the launching intent's "params" extra during
 * router injection.
 */
package com.telrotro.home.typelist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class HomeTypeDataListAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every injection call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeTypeDataListAc substitute = (HomeTypeDataListAc)target;
    // The extra must carry a Params object under the key "params"; the page reads params.title and
    // params.id right after creation.
    substitute.params = (Params) substitute.getIntent().getSerializableExtra("params");
  }
}
