/*
 * Fills the params field of NewsVideoDeatilActivity from its launching intent when ARouter calls
 * inject with that activity as the target.
 */
package com.telrotro.news;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class NewsVideoDeatilActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsVideoDeatilActivity substitute = (NewsVideoDeatilActivity)target;
    // Reads the "params" extra as Serializable and casts it, so a missing extra leaves params
    // null.
    substitute.params = (Params) substitute.getIntent().getSerializableExtra("params");
  }
}
