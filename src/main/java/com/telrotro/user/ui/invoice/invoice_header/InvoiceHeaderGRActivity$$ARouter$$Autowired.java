/*
 * Copies the Serializable intent extra stored under the key "params" into the params field of the
 * InvoiceHeaderGRActivity passed to inject.
 */
package com.telrotro.user.ui.invoice.invoice_header;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class InvoiceHeaderGRActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up ARouter's SerializationService, but params is read directly with
    // getSerializableExtra, so an intent without that extra leaves params null.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceHeaderGRActivity substitute = (InvoiceHeaderGRActivity)target;
    substitute.params = (com.telrotro.base.bean.Params)substitute.getIntent().getSerializableExtra("params");
  }
}
