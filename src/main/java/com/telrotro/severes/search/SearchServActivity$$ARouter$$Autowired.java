/*
 * Fills SearchServActivity's params field from the launching Intent's serializable extra under the
 * key "params". The cast assumes a Params object, and a missing extra leaves the field null.
 */
package com.telrotro.severes.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class SearchServActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchServActivity substitute = (SearchServActivity)target;
    substitute.params = (Params)substitute.getIntent().getSerializableExtra("params");
  }
}
