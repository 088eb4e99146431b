/*
 * Resolves this module's layouts to their binding classes for the data binding library, and
 * answers the reverse and name lookups. A layout resource id is first turned into a local constant
 * from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal
 * "layout/<name>_0" before the matching binding class is built. getLayoutId runs the other way,
 * from tag text to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids
 * into names through InnerBrLookup. collectDependencies hands the library the mappers of four
 * other modules, which cover layouts that these tables do not know.
 */
package com.telrotro.severes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.severes.databinding.AcDefultBindingImpl;
import com.telrotro.severes.databinding.ActivitySearchServBindingImpl;
import com.telrotro.severes.databinding.ActivityServiceDeatilBindingImpl;
import com.telrotro.severes.databinding.ActivityServiceListBindingImpl;
import com.telrotro.severes.databinding.ActivityShopListBindingImpl;
import com.telrotro.severes.databinding.FragmentMessageBindingImpl;
import com.telrotro.severes.databinding.FragmentSeverBindingImpl;
import com.telrotro.severes.databinding.ItemSearchHotViewBindingImpl;
import com.telrotro.severes.databinding.ItemSeverViewBindingImpl;
import com.telrotro.severes.databinding.ItemShopTopViewBindingImpl;
import com.telrotro.severes.databinding.ItemShopViewBindingImpl;
import com.telrotro.severes.databinding.LayoutConditionViewBindingImpl;
import com.telrotro.severes.databinding.LayoutServiceDeatilBottomBindingImpl;
import com.telrotro.severes.databinding.LayoutServiceDeatilOneBindingImpl;
import com.telrotro.severes.databinding.LayoutServiceDeatilTopBindingImpl;
import com.telrotro.severes.databinding.LayoutServiceDeatilTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * 0 can only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACDEFULT = 1;

  private static final int LAYOUT_ACTIVITYSEARCHSERV = 2;

  private static final int LAYOUT_ACTIVITYSERVICEDEATIL = 3;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 4;

  private static final int LAYOUT_ACTIVITYSHOPLIST = 5;

  private static final int LAYOUT_FRAGMENTMESSAGE = 6;

  private static final int LAYOUT_FRAGMENTSEVER = 7;

  private static final int LAYOUT_ITEMSEARCHHOTVIEW = 8;

  private static final int LAYOUT_ITEMSEVERVIEW = 9;

  private static final int LAYOUT_ITEMSHOPTOPVIEW = 10;

  private static final int LAYOUT_ITEMSHOPVIEW = 11;

  private static final int LAYOUT_LAYOUTCONDITIONVIEW = 12;

  private static final int LAYOUT_LAYOUTSERVICEDEATILBOTTOM = 13;

  private static final int LAYOUT_LAYOUTSERVICEDEATILONE = 14;

  private static final int LAYOUT_LAYOUTSERVICEDEATILTOP = 15;

  private static final int LAYOUT_LAYOUTSERVICEDEATILTWO = 16;

  /**
   * The key is an R.layout resource id and the value is a LAYOUT_ constant; the capacity of 16
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout takes three matching edits: an entry here, a case in the switch of
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_defult, LAYOUT_ACDEFULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_serv, LAYOUT_ACTIVITYSEARCHSERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_deatil, LAYOUT_ACTIVITYSERVICEDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sever, LAYOUT_FRAGMENTSEVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_view, LAYOUT_ITEMSEARCHHOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sever_view, LAYOUT_ITEMSEVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_top_view, LAYOUT_ITEMSHOPTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_view, LAYOUT_ITEMSHOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_condition_view, LAYOUT_LAYOUTCONDITIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_deatil_bottom, LAYOUT_LAYOUTSERVICEDEATILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_deatil_one, LAYOUT_LAYOUTSERVICEDEATILONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_deatil_top, LAYOUT_LAYOUTSERVICEDEATILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_deatil_two, LAYOUT_LAYOUTSERVICEDEATILTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0, fails the check below, and ends at the final return
    // null without the view's tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tag on its root view, because the tag is how each case confirms
      // that the view was inflated from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, and any other tag throws with the received value; for
      // example, R.layout.item_shop_view maps to 11, so the tag must be "layout/item_shop_view_0"
      // or an IllegalArgumentException follows.
      switch(localizedLayoutId) {
        case  LAYOUT_ACDEFULT: {
          if ("layout/ac_defult_0".equals(tag)) {
            return new AcDefultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_defult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSERV: {
          if ("layout/activity_search_serv_0".equals(tag)) {
            return new ActivitySearchServBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_serv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEDEATIL: {
          if ("layout/activity_service_deatil_0".equals(tag)) {
            return new ActivityServiceDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICELIST: {
          if ("layout/activity_service_list_0".equals(tag)) {
            return new ActivityServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPLIST: {
          if ("layout/activity_shop_list_0".equals(tag)) {
            return new ActivityShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVER: {
          if ("layout/fragment_sever_0".equals(tag)) {
            return new FragmentSeverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sever is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOTVIEW: {
          if ("layout/item_search_hot_view_0".equals(tag)) {
            return new ItemSearchHotViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEVERVIEW: {
          if ("layout/item_sever_view_0".equals(tag)) {
            return new ItemSeverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sever_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPTOPVIEW: {
          if ("layout/item_shop_top_view_0".equals(tag)) {
            return new ItemShopTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPVIEW: {
          if ("layout/item_shop_view_0".equals(tag)) {
            return new ItemShopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONDITIONVIEW: {
          if ("layout/layout_condition_view_0".equals(tag)) {
            return new LayoutConditionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_condition_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEDEATILBOTTOM: {
          if ("layout/layout_service_deatil_bottom_0".equals(tag)) {
            return new LayoutServiceDeatilBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_deatil_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEDEATILONE: {
          if ("layout/layout_service_deatil_one_0".equals(tag)) {
            return new LayoutServiceDeatilOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_deatil_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEDEATILTOP: {
          if ("layout/layout_service_deatil_top_0".equals(tag)) {
            return new LayoutServiceDeatilTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_deatil_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEDEATILTWO: {
          if ("layout/layout_service_deatil_two_0".equals(tag)) {
            return new LayoutServiceDeatilTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_deatil_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since the switch has a
    // case for each of the 16 constants and every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with a tagged first view still gets
      // null here, because no layout in this table is built from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers treat both as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, and the null check keeps an unknown tag from failing on
    // unboxing; for example, "layout/fragment_sever_0" gives R.layout.fragment_sever, while
    // "layout/other_0" gives 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 1 yields "viewModel" and 2 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added, and each call builds new mapper
    // instances instead of reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telrotro.base.DataBinderMapperImpl());
    result.add(new com.telrotro.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table in a nested class, so the table is filled only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These pairs must stay in step with the constants in BR, or a name will come back for the
      // wrong id.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, mapping tag text to R.layout ids; like
   * InnerBrLookup, it is filled on first use through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must match, character for character, the tag tested in the matching switch case,
      // or getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/ac_defult_0", com.telrotro.severes.R.layout.ac_defult);
      sKeys.put("layout/activity_search_serv_0", com.telrotro.severes.R.layout.activity_search_serv);
      sKeys.put("layout/activity_service_deatil_0", com.telrotro.severes.R.layout.activity_service_deatil);
      sKeys.put("layout/activity_service_list_0", com.telrotro.severes.R.layout.activity_service_list);
      sKeys.put("layout/activity_shop_list_0", com.telrotro.severes.R.layout.activity_shop_list);
      sKeys.put("layout/fragment_message_0", com.telrotro.severes.R.layout.fragment_message);
      sKeys.put("layout/fragment_sever_0", com.telrotro.severes.R.layout.fragment_sever);
      sKeys.put("layout/item_search_hot_view_0", com.telrotro.severes.R.layout.item_search_hot_view);
      sKeys.put("layout/item_sever_view_0", com.telrotro.severes.R.layout.item_sever_view);
      sKeys.put("layout/item_shop_top_view_0", com.telrotro.severes.R.layout.item_shop_top_view);
      sKeys.put("layout/item_shop_view_0", com.telrotro.severes.R.layout.item_shop_view);
      sKeys.put("layout/layout_condition_view_0", com.telrotro.severes.R.layout.layout_condition_view);
      sKeys.put("layout/layout_service_deatil_bottom_0", com.telrotro.severes.R.layout.layout_service_deatil_bottom);
      sKeys.put("layout/layout_service_deatil_one_0", com.telrotro.severes.R.layout.layout_service_deatil_one);
      sKeys.put("layout/layout_service_deatil_top_0", com.telrotro.severes.R.layout.layout_service_deatil_top);
      sKeys.put("layout/layout_service_deatil_two_0", com.telrotro.severes.R.layout.layout_service_deatil_two);
    }
  }
}
