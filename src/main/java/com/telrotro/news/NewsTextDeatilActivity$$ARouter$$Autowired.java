/*
 * Fills the params field of a NewsTextDeatilActivity from the Serializable intent extra under
 * "params", the key the news fragment's navigation calls use.
 */
package com.telrotro.news;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class NewsTextDeatilActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsTextDeatilActivity substitute = (NewsTextDeatilActivity)target;
    substitute.params = (Params) substitute.getIntent().getSerializableExtra("params");
  }
}
