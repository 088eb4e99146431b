/*
 * Copies the Serializable intent extra under the key "params" into the params field of the
 * InvoiceHeaderQYActivity passed to inject.
 */
package com.telrotro.user.ui.invoice.invoice_header;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

public class InvoiceHeaderQYActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The looked-up service isn't used to read params, which comes from getSerializableExtra, so a
    // missing extra leaves it null.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceHeaderQYActivity substitute = (InvoiceHeaderQYActivity)target;
    substitute.params = (com.telrotro.base.bean.Params)substitute.getIntent().getSerializableExtra("params");
  }
}
