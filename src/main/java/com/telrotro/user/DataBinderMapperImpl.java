/*
 * Maps this module's layout resources to their binding classes, and the reverse. getDataBinder
 * first turns a layout resource id into a dense local number from 1 to 44 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch then picks the binding class by that number, and the
 * view's tag must equal the one string expected for that layout before the binding is built.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns the two known variable ids into names. All tables are filled once in static initializers
 * and only read afterwards. Ids this module does not know give 0 or null rather than an error, and
 * collectDependencies lists four further mappers.
 */
package com.telrotro.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.databinding.AcDefultBindingImpl;
import com.telrotro.user.databinding.ActivityAutQyBindingImpl;
import com.telrotro.user.databinding.ActivityAutSmBindingImpl;
import com.telrotro.user.databinding.ActivityAutographBindingImpl;
import com.telrotro.user.databinding.ActivityConfirmOrderBindingImpl;
import com.telrotro.user.databinding.ActivityContractListBindingImpl;
import com.telrotro.user.databinding.ActivityInvoiceDetailBindingImpl;
import com.telrotro.user.databinding.ActivityInvoiceHeaderGrBindingImpl;
import com.telrotro.user.databinding.ActivityInvoiceHeaderQyBindingImpl;
import com.telrotro.user.databinding.ActivityInvoiceOrderListBindingImpl;
import com.telrotro.user.databinding.ActivityInvoiceRecordListBindingImpl;
import com.telrotro.user.databinding.ActivityInvoiceTypeBindingImpl;
import com.telrotro.user.databinding.ActivityMeBindingImpl;
import com.telrotro.user.databinding.ActivityModifyUserinfoBindingImpl;
import com.telrotro.user.databinding.ActivityOkBindingImpl;
import com.telrotro.user.databinding.ActivityOpinionBindingImpl;
import com.telrotro.user.databinding.ActivityOrderDeatilBindingImpl;
import com.telrotro.user.databinding.ActivityOrderListBindingImpl;
import com.telrotro.user.databinding.ActivitySealDiyBindingImpl;
import com.telrotro.user.databinding.ActivitySealTemplateBindingImpl;
import com.telrotro.user.databinding.ActivitySealsBindingImpl;
import com.telrotro.user.databinding.ActivitySettingBindingImpl;
import com.telrotro.user.databinding.ActivityUserMeBindingImpl;
import com.telrotro.user.databinding.FragmentContractListBindingImpl;
import com.telrotro.user.databinding.FragmentInvoiceOrderListBindingImpl;
import com.telrotro.user.databinding.FragmentOrderAllBindingImpl;
import com.telrotro.user.databinding.FragmentOrderPaidBindingImpl;
import com.telrotro.user.databinding.FragmentOrderPlacedBindingImpl;
import com.telrotro.user.databinding.FragmentSealGrBindingImpl;
import com.telrotro.user.databinding.FragmentSealQyBindingImpl;
import com.telrotro.user.databinding.FragmentUserBindingImpl;
import com.telrotro.user.databinding.ItemContractViewBindingImpl;
import com.telrotro.user.databinding.ItemInvoiceOfOrderViewBindingImpl;
import com.telrotro.user.databinding.ItemInvoiceOrderViewBindingImpl;
import com.telrotro.user.databinding.ItemInvoiceRecordViewBindingImpl;
import com.telrotro.user.databinding.ItemOrderViewBindingImpl;
import com.telrotro.user.databinding.LayoutInvoiceDetailGrBindingImpl;
import com.telrotro.user.databinding.LayoutInvoiceDetailQyBindingImpl;
import com.telrotro.user.databinding.LayoutOrderDeatilContractInfoBindingImpl;
import com.telrotro.user.databinding.LayoutOrderDeatilOrderinfoBindingImpl;
import com.telrotro.user.databinding.LayoutOrderDeatilPayOneBindingImpl;
import com.telrotro.user.databinding.LayoutOrderDeatilPayTwoBindingImpl;
import com.telrotro.user.databinding.LayoutOrderDeatilTopBindingImpl;
import com.telrotro.user.databinding.SealItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads static tables or builds new objects, so any number
 * of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout that is not handled here; a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACDEFULT = 1;

  private static final int LAYOUT_ACTIVITYAUTQY = 2;

  private static final int LAYOUT_ACTIVITYAUTSM = 3;

  private static final int LAYOUT_ACTIVITYAUTOGRAPH = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 5;

  private static final int LAYOUT_ACTIVITYCONTRACTLIST = 6;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYINVOICEHEADERGR = 8;

  private static final int LAYOUT_ACTIVITYINVOICEHEADERQY = 9;

  private static final int LAYOUT_ACTIVITYINVOICEORDERLIST = 10;

  private static final int LAYOUT_ACTIVITYINVOICERECORDLIST = 11;

  private static final int LAYOUT_ACTIVITYINVOICETYPE = 12;

  private static final int LAYOUT_ACTIVITYME = 13;

  private static final int LAYOUT_ACTIVITYMODIFYUSERINFO = 14;

  private static final int LAYOUT_ACTIVITYOK = 15;

  private static final int LAYOUT_ACTIVITYOPINION = 16;

  private static final int LAYOUT_ACTIVITYORDERDEATIL = 17;

  private static final int LAYOUT_ACTIVITYORDERLIST = 18;

  private static final int LAYOUT_ACTIVITYSEALDIY = 19;

  private static final int LAYOUT_ACTIVITYSEALTEMPLATE = 20;

  private static final int LAYOUT_ACTIVITYSEALS = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYUSERME = 23;

  private static final int LAYOUT_FRAGMENTCONTRACTLIST = 24;

  private static final int LAYOUT_FRAGMENTINVOICEORDERLIST = 25;

  private static final int LAYOUT_FRAGMENTORDERALL = 26;

  private static final int LAYOUT_FRAGMENTORDERPAID = 27;

  private static final int LAYOUT_FRAGMENTORDERPLACED = 28;

  private static final int LAYOUT_FRAGMENTSEALGR = 29;

  private static final int LAYOUT_FRAGMENTSEALQY = 30;

  private static final int LAYOUT_FRAGMENTUSER = 31;

  private static final int LAYOUT_ITEMCONTRACTVIEW = 32;

  private static final int LAYOUT_ITEMINVOICEOFORDERVIEW = 33;

  private static final int LAYOUT_ITEMINVOICEORDERVIEW = 34;

  private static final int LAYOUT_ITEMINVOICERECORDVIEW = 35;

  private static final int LAYOUT_ITEMORDERVIEW = 36;

  private static final int LAYOUT_LAYOUTINVOICEDETAILGR = 37;

  private static final int LAYOUT_LAYOUTINVOICEDETAILQY = 38;

  private static final int LAYOUT_LAYOUTORDERDEATILCONTRACTINFO = 39;

  private static final int LAYOUT_LAYOUTORDERDEATILORDERINFO = 40;

  private static final int LAYOUT_LAYOUTORDERDEATILPAYONE = 41;

  private static final int LAYOUT_LAYOUTORDERDEATILPAYTWO = 42;

  private static final int LAYOUT_LAYOUTORDERDEATILTOP = 43;

  /**
   * The highest local number equals the layout count, 44, which is also the capacity given to both
   * lookup tables. Adding a layout means a new constant 45, a put in each table and a new switch
   * case.
   */
  private static final int LAYOUT_SEALITEM = 44;

  /**
   * Resource id to local number. The initial capacity of 44 fits every entry, so the static block
   * never grows the arrays. The table is only read after class initialization, and the JVM
   * finishes that before any thread can use the class, so concurrent readers see the full table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Keys are R.layout ids and values are the constants above. Each resource appears once; a
    // repeated key would overwrite the earlier local number without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_defult, LAYOUT_ACDEFULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aut_qy, LAYOUT_ACTIVITYAUTQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aut_sm, LAYOUT_ACTIVITYAUTSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_autograph, LAYOUT_ACTIVITYAUTOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_list, LAYOUT_ACTIVITYCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_header_gr, LAYOUT_ACTIVITYINVOICEHEADERGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_header_qy, LAYOUT_ACTIVITYINVOICEHEADERQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_order_list, LAYOUT_ACTIVITYINVOICEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_record_list, LAYOUT_ACTIVITYINVOICERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_type, LAYOUT_ACTIVITYINVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me, LAYOUT_ACTIVITYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_userinfo, LAYOUT_ACTIVITYMODIFYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ok, LAYOUT_ACTIVITYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion, LAYOUT_ACTIVITYOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_deatil, LAYOUT_ACTIVITYORDERDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_diy, LAYOUT_ACTIVITYSEALDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_template, LAYOUT_ACTIVITYSEALTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seals, LAYOUT_ACTIVITYSEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_me, LAYOUT_ACTIVITYUSERME);
    // Fragment layouts share the same numbering and switch as activity layouts; nothing here
    // depends on what hosts the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_list, LAYOUT_FRAGMENTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_order_list, LAYOUT_FRAGMENTINVOICEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_all, LAYOUT_FRAGMENTORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_paid, LAYOUT_FRAGMENTORDERPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_placed, LAYOUT_FRAGMENTORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seal_gr, LAYOUT_FRAGMENTSEALGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seal_qy, LAYOUT_FRAGMENTSEALQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_view, LAYOUT_ITEMCONTRACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_of_order_view, LAYOUT_ITEMINVOICEOFORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_order_view, LAYOUT_ITEMINVOICEORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_record_view, LAYOUT_ITEMINVOICERECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_view, LAYOUT_ITEMORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoice_detail_gr, LAYOUT_LAYOUTINVOICEDETAILGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoice_detail_qy, LAYOUT_LAYOUTINVOICEDETAILQY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_deatil_contract_info, LAYOUT_LAYOUTORDERDEATILCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_deatil_orderinfo, LAYOUT_LAYOUTORDERDEATILORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_deatil_pay_one, LAYOUT_LAYOUTORDERDEATILPAYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_deatil_pay_two, LAYOUT_LAYOUTORDERDEATILPAYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_deatil_top, LAYOUT_LAYOUTORDERDEATILTOP);
    // After this last put the table has 44 entries, matching the constants 1 to 44 one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seal_item, LAYOUT_SEALITEM);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId R.layout.seal_item maps to
   * 44, so the switch reaches LAYOUT_SEALITEM, and only a tag equal to "layout/seal_item_0" yields
   * a SealItemBindingImpl; any other tag throws IllegalArgumentException. A layoutId not in the
   * table maps to 0 and returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 from SparseIntArray.get, which the check below treats as not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of unknown
      // layouts need no tag for this method to return null.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched against its expected tag string, so
      // the method throws RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 44 has a case, and every case either returns or throws. No
      // positive value the lookup can produce therefore reaches the final return null.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, so a tag that is not a String never
        // matches and goes on to the exception instead of failing with a cast error.
        case  LAYOUT_ACDEFULT: {
          if ("layout/ac_defult_0".equals(tag)) {
            return new AcDefultBindingImpl(component, view);
          }
          // The message includes the received tag so the log shows the exact value that failed the
          // comparison.
          throw new IllegalArgumentException("The tag for ac_defult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTQY: {
          if ("layout/activity_aut_qy_0".equals(tag)) {
            return new ActivityAutQyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aut_qy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTSM: {
          if ("layout/activity_aut_sm_0".equals(tag)) {
            return new ActivityAutSmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aut_sm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOGRAPH: {
          if ("layout/activity_autograph_0".equals(tag)) {
            return new ActivityAutographBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_autograph is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTLIST: {
          if ("layout/activity_contract_list_0".equals(tag)) {
            return new ActivityContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        // The gr and qy header layouts are separate resources with separate cases and tag strings;
        // a view tagged for one never passes the other's check.
        case  LAYOUT_ACTIVITYINVOICEHEADERGR: {
          if ("layout/activity_invoice_header_gr_0".equals(tag)) {
            return new ActivityInvoiceHeaderGrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_header_gr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEHEADERQY: {
          if ("layout/activity_invoice_header_qy_0".equals(tag)) {
            return new ActivityInvoiceHeaderQyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_header_qy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEORDERLIST: {
          if ("layout/activity_invoice_order_list_0".equals(tag)) {
            return new ActivityInvoiceOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICERECORDLIST: {
          if ("layout/activity_invoice_record_list_0".equals(tag)) {
            return new ActivityInvoiceRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICETYPE: {
          if ("layout/activity_invoice_type_0".equals(tag)) {
            return new ActivityInvoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYME: {
          if ("layout/activity_me_0".equals(tag)) {
            return new ActivityMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYUSERINFO: {
          if ("layout/activity_modify_userinfo_0".equals(tag)) {
            return new ActivityModifyUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOK: {
          if ("layout/activity_ok_0".equals(tag)) {
            return new ActivityOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPINION: {
          if ("layout/activity_opinion_0".equals(tag)) {
            return new ActivityOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
        }
        // The spelling deatil matches the resource name and appears in the constant, both lookup
        // tables, the tag string and the binding class, so renaming the layout means changing each
        // of them together.
        case  LAYOUT_ACTIVITYORDERDEATIL: {
          if ("layout/activity_order_deatil_0".equals(tag)) {
            return new ActivityOrderDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEALDIY: {
          if ("layout/activity_seal_diy_0".equals(tag)) {
            return new ActivitySealDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seal_diy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEALTEMPLATE: {
          if ("layout/activity_seal_template_0".equals(tag)) {
            return new ActivitySealTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seal_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEALS: {
          if ("layout/activity_seals_0".equals(tag)) {
            return new ActivitySealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERME: {
          if ("layout/activity_user_me_0".equals(tag)) {
            return new ActivityUserMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTLIST: {
          if ("layout/fragment_contract_list_0".equals(tag)) {
            return new FragmentContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEORDERLIST: {
          if ("layout/fragment_invoice_order_list_0".equals(tag)) {
            return new FragmentInvoiceOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERALL: {
          if ("layout/fragment_order_all_0".equals(tag)) {
            return new FragmentOrderAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPAID: {
          if ("layout/fragment_order_paid_0".equals(tag)) {
            return new FragmentOrderPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPLACED: {
          if ("layout/fragment_order_placed_0".equals(tag)) {
            return new FragmentOrderPlacedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_placed is invalid. Received: " + tag);
        }
        // Each seal fragment variant has its own local number, 29 and 30, and its own binding
        // class, chosen only by the resource id passed in.
        case  LAYOUT_FRAGMENTSEALGR: {
          if ("layout/fragment_seal_gr_0".equals(tag)) {
            return new FragmentSealGrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seal_gr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEALQY: {
          if ("layout/fragment_seal_qy_0".equals(tag)) {
            return new FragmentSealQyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seal_qy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTVIEW: {
          if ("layout/item_contract_view_0".equals(tag)) {
            return new ItemContractViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEOFORDERVIEW: {
          if ("layout/item_invoice_of_order_view_0".equals(tag)) {
            return new ItemInvoiceOfOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_of_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEORDERVIEW: {
          if ("layout/item_invoice_order_view_0".equals(tag)) {
            return new ItemInvoiceOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICERECORDVIEW: {
          if ("layout/item_invoice_record_view_0".equals(tag)) {
            return new ItemInvoiceRecordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_record_view is invalid. Received: " + tag);
        }
        // Item layouts come through this switch each time a row binding is created, and each call
        // constructs a new binding object; nothing is cached here.
        case  LAYOUT_ITEMORDERVIEW: {
          if ("layout/item_order_view_0".equals(tag)) {
            return new ItemOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_view is invalid. Received: " + tag);
        }
        // The invoice detail gr and qy layouts also get separate local numbers, 37 and 38, and
        // separate bindings.
        case  LAYOUT_LAYOUTINVOICEDETAILGR: {
          if ("layout/layout_invoice_detail_gr_0".equals(tag)) {
            return new LayoutInvoiceDetailGrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoice_detail_gr is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICEDETAILQY: {
          if ("layout/layout_invoice_detail_qy_0".equals(tag)) {
            return new LayoutInvoiceDetailQyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoice_detail_qy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDEATILCONTRACTINFO: {
          if ("layout/layout_order_deatil_contract_info_0".equals(tag)) {
            return new LayoutOrderDeatilContractInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_deatil_contract_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDEATILORDERINFO: {
          if ("layout/layout_order_deatil_orderinfo_0".equals(tag)) {
            return new LayoutOrderDeatilOrderinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_deatil_orderinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDEATILPAYONE: {
          if ("layout/layout_order_deatil_pay_one_0".equals(tag)) {
            return new LayoutOrderDeatilPayOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_deatil_pay_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDEATILPAYTWO: {
          if ("layout/layout_order_deatil_pay_two_0".equals(tag)) {
            return new LayoutOrderDeatilPayTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_deatil_pay_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDEATILTOP: {
          if ("layout/layout_order_deatil_top_0".equals(tag)) {
            return new LayoutOrderDeatilTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_deatil_top is invalid. Received: " + tag);
        }
        // This is the last case, local number 44. A layout added to the table without a case like
        // this one would fall out of the switch and return null despite its positive local number.
        case  LAYOUT_SEALITEM: {
          if ("layout/seal_item_0".equals(tag)) {
            return new SealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seal_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; the result is null rather than an
    // exception.
    return null;
  }

  /**
   * Overload for a layout whose root is made of several views. It returns null for a null or empty
   * array, and null for every layout id otherwise, because no branch here constructs a binding.
   * The only other outcome is RuntimeException when the id is one of the 44 and the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the later elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. Example: "layout/seal_item_0" gives
   * R.layout.seal_item, while a tag without that exact form, a tag of an unknown layout or null
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup, so its map is built only when a tag
    // lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null from the map means an unknown tag, and it becomes 0 before unboxing, which would
    // otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name: 0 gives "_all", 1 gives "viewModel", and any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes that holder on first use, apart from the layout
    // tables.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with new mapper instances on each call. The capacity of 4 matches the four
   * adds, so the list never grows, and the order of the entries is the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the data binding library comes first, followed by three
    // further mappers from other packages, each constructed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telrotro.base.DataBinderMapperImpl());
    result.add(new com.telrotro.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable name table. Keeping it in its own class means the table is built on
   * first use of convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These names are the exact strings that convertBrIdToString returns for ids 0 and 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, initialized on first access in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 44 rounds up to 64 buckets, and at the default load factor of 0.75 the
     * resize threshold is 48, so the 44 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the same tag string that the matching switch case in the single-view
      // getDataBinder accepts. A tag that passes there therefore maps back to the same resource id
      // here, and changing one side without the other breaks that round trip.
      sKeys.put("layout/ac_defult_0", R.layout.ac_defult);
      sKeys.put("layout/activity_aut_qy_0", R.layout.activity_aut_qy);
      sKeys.put("layout/activity_aut_sm_0", R.layout.activity_aut_sm);
      sKeys.put("layout/activity_autograph_0", R.layout.activity_autograph);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_contract_list_0", R.layout.activity_contract_list);
      sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_header_gr_0", R.layout.activity_invoice_header_gr);
      sKeys.put("layout/activity_invoice_header_qy_0", R.layout.activity_invoice_header_qy);
      sKeys.put("layout/activity_invoice_order_list_0", R.layout.activity_invoice_order_list);
      sKeys.put("layout/activity_invoice_record_list_0", R.layout.activity_invoice_record_list);
      sKeys.put("layout/activity_invoice_type_0", R.layout.activity_invoice_type);
      sKeys.put("layout/activity_me_0", R.layout.activity_me);
      sKeys.put("layout/activity_modify_userinfo_0", R.layout.activity_modify_userinfo);
      sKeys.put("layout/activity_ok_0", R.layout.activity_ok);
      sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
      sKeys.put("layout/activity_order_deatil_0", R.layout.activity_order_deatil);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_seal_diy_0", R.layout.activity_seal_diy);
      sKeys.put("layout/activity_seal_template_0", R.layout.activity_seal_template);
      sKeys.put("layout/activity_seals_0", R.layout.activity_seals);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_me_0", R.layout.activity_user_me);
      sKeys.put("layout/fragment_contract_list_0", R.layout.fragment_contract_list);
      sKeys.put("layout/fragment_invoice_order_list_0", R.layout.fragment_invoice_order_list);
      sKeys.put("layout/fragment_order_all_0", R.layout.fragment_order_all);
      sKeys.put("layout/fragment_order_paid_0", R.layout.fragment_order_paid);
      sKeys.put("layout/fragment_order_placed_0", R.layout.fragment_order_placed);
      sKeys.put("layout/fragment_seal_gr_0", R.layout.fragment_seal_gr);
      sKeys.put("layout/fragment_seal_qy_0", R.layout.fragment_seal_qy);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_contract_view_0", R.layout.item_contract_view);
      sKeys.put("layout/item_invoice_of_order_view_0", R.layout.item_invoice_of_order_view);
      sKeys.put("layout/item_invoice_order_view_0", R.layout.item_invoice_order_view);
      sKeys.put("layout/item_invoice_record_view_0", R.layout.item_invoice_record_view);
      sKeys.put("layout/item_order_view_0", R.layout.item_order_view);
      sKeys.put("layout/layout_invoice_detail_gr_0", R.layout.layout_invoice_detail_gr);
      sKeys.put("layout/layout_invoice_detail_qy_0", R.layout.layout_invoice_detail_qy);
      sKeys.put("layout/layout_order_deatil_contract_info_0", R.layout.layout_order_deatil_contract_info);
      sKeys.put("layout/layout_order_deatil_orderinfo_0", R.layout.layout_order_deatil_orderinfo);
      sKeys.put("layout/layout_order_deatil_pay_one_0", R.layout.layout_order_deatil_pay_one);
      sKeys.put("layout/layout_order_deatil_pay_two_0", R.layout.layout_order_deatil_pay_two);
      sKeys.put("layout/layout_order_deatil_top_0", R.layout.layout_order_deatil_top);
      // This last entry brings the map to 44 keys, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, so both directions cover the same set of layouts.
      sKeys.put("layout/seal_item_0", R.layout.seal_item);
    }
  }
}
