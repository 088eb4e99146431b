/*
 * Reads the "params" serializable extra from the target activity's intent and stores it in its
 * params field; the target must be a NewsListAcitivity.
 */
package com.telrotro.news.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

/**
 * ARouter injector that fills the fields of NewsListAcitivity from its intent.
 */
public class NewsListAcitivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListAcitivity substitute = (NewsListAcitivity)target;
    // If the extra is absent, params becomes null; if it holds another type, the cast throws a
    // ClassCastException.
    substitute.params = (Params) substitute.getIntent().getSerializableExtra("params");
  }
}
