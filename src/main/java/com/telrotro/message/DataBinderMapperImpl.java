/*
 * Maps this module's layouts to their data-binding classes. A layout resource id is first turned
 * into a small local number from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the single string expected for that layout and builds the
 * matching binding, or throws if the tag differs. getLayoutId goes the other way, from a tag
 * string to a resource id, and convertBrIdToString turns BR ids back into names.
 * collectDependencies returns the mappers of four other libraries and modules.
 */
package com.telrotro.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.message.databinding.AcDefultBindingImpl;
import com.telrotro.message.databinding.ActivityConversationBindingImpl;
import com.telrotro.message.databinding.ActivityMessageBindingImpl;
import com.telrotro.message.databinding.ActivitySystemMesBindingImpl;
import com.telrotro.message.databinding.FragmentMessageBindingImpl;
import com.telrotro.message.databinding.ItemConversationMessageBindingImpl;
import com.telrotro.message.databinding.ItemConversationSystemBindingImpl;
import com.telrotro.message.databinding.ItemLiftImgViewBindingImpl;
import com.telrotro.message.databinding.ItemLiftViewBindingImpl;
import com.telrotro.message.databinding.ItemRightImgViewBindingImpl;
import com.telrotro.message.databinding.ItemRightShopMesBindingImpl;
import com.telrotro.message.databinding.ItemRightViewBindingImpl;
import com.telrotro.message.databinding.ItemSystemMesViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_ACDEFULT = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYSYSTEMMES = 4;

  private static final int LAYOUT_FRAGMENTMESSAGE = 5;

  private static final int LAYOUT_ITEMCONVERSATIONMESSAGE = 6;

  private static final int LAYOUT_ITEMCONVERSATIONSYSTEM = 7;

  private static final int LAYOUT_ITEMLIFTIMGVIEW = 8;

  private static final int LAYOUT_ITEMLIFTVIEW = 9;

  private static final int LAYOUT_ITEMRIGHTIMGVIEW = 10;

  private static final int LAYOUT_ITEMRIGHTSHOPMES = 11;

  private static final int LAYOUT_ITEMRIGHTVIEW = 12;

  private static final int LAYOUT_ITEMSYSTEMMESVIEW = 13;

  /**
   * Initial capacity 13 matches the thirteen entries put in the static block below, which fills
   * the table once when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are this module's layout resource ids and values are the LAYOUT_ numbers switched on in
    // getDataBinder; adding a layout means updating this table, a LAYOUT_ constant, a switch case
    // and InnerLayoutIdLookup together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_defult, LAYOUT_ACDEFULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_mes, LAYOUT_ACTIVITYSYSTEMMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_message, LAYOUT_ITEMCONVERSATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_system, LAYOUT_ITEMCONVERSATIONSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lift_img_view, LAYOUT_ITEMLIFTIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lift_view, LAYOUT_ITEMLIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_img_view, LAYOUT_ITEMRIGHTIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_shop_mes, LAYOUT_ITEMRIGHTSHOPMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_view, LAYOUT_ITEMRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_mes_view, LAYOUT_ITEMSYSTEMMESVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, skips the switch and ends at return null. Example:
    // R.layout.item_lift_view gives 9, and the view must then carry the tag
    // layout/item_lift_view_0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding class is confirmed by the root view's tag, so a known layout inflated without
      // a tag fails here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag ending in _0; a known layout with any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACDEFULT: {
          // The literal is on the left of equals, and equals matches only an equal String, so a
          // tag of any other type never matches.
          if ("layout/ac_defult_0".equals(tag)) {
            return new AcDefultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_defult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMES: {
          if ("layout/activity_system_mes_0".equals(tag)) {
            return new ActivitySystemMesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONMESSAGE: {
          if ("layout/item_conversation_message_0".equals(tag)) {
            return new ItemConversationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONSYSTEM: {
          if ("layout/item_conversation_system_0".equals(tag)) {
            return new ItemConversationSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIFTIMGVIEW: {
          if ("layout/item_lift_img_view_0".equals(tag)) {
            return new ItemLiftImgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lift_img_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIFTVIEW: {
          if ("layout/item_lift_view_0".equals(tag)) {
            return new ItemLiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTIMGVIEW: {
          if ("layout/item_right_img_view_0".equals(tag)) {
            return new ItemRightImgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_img_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTSHOPMES: {
          if ("layout/item_right_shop_mes_0".equals(tag)) {
            return new ItemRightShopMesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_shop_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTVIEW: {
          if ("layout/item_right_view_0".equals(tag)) {
            return new ItemRightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMESVIEW: {
          if ("layout/item_system_mes_view_0".equals(tag)) {
            return new ItemSystemMesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_mes_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root form, a null or empty array returns null before any lookup, and only the
    // tag of views[0] is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends at return
      // null; none of the thirteen layouts is built through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers see 0 for anything this
    // module does not map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_conversation_0" returns R.layout.activity_conversation, while
    // "layout/activity_conversation_1" is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and "viewModel" for 1, matching BR; SparseArray.get gives null for any
    // other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added below, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telrotro.base.DataBinderMapperImpl());
    result.add(new com.telrotro.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class that Java initializes only on the first access to sKeys from convertBrIdToString,
   * so the name table is built only when first needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The same lazy holder serves getLayoutId; its 13 keys are the exact tag strings getDataBinder
     * tests, each mapped back to its layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/ac_defult_0", com.telrotro.message.R.layout.ac_defult);
      sKeys.put("layout/activity_conversation_0", com.telrotro.message.R.layout.activity_conversation);
      sKeys.put("layout/activity_message_0", com.telrotro.message.R.layout.activity_message);
      sKeys.put("layout/activity_system_mes_0", com.telrotro.message.R.layout.activity_system_mes);
      sKeys.put("layout/fragment_message_0", com.telrotro.message.R.layout.fragment_message);
      sKeys.put("layout/item_conversation_message_0", com.telrotro.message.R.layout.item_conversation_message);
      sKeys.put("layout/item_conversation_system_0", com.telrotro.message.R.layout.item_conversation_system);
      sKeys.put("layout/item_lift_img_view_0", com.telrotro.message.R.layout.item_lift_img_view);
      sKeys.put("layout/item_lift_view_0", com.telrotro.message.R.layout.item_lift_view);
      sKeys.put("layout/item_right_img_view_0", com.telrotro.message.R.layout.item_right_img_view);
      sKeys.put("layout/item_right_shop_mes_0", com.telrotro.message.R.layout.item_right_shop_mes);
      sKeys.put("layout/item_right_view_0", com.telrotro.message.R.layout.item_right_view);
      sKeys.put("layout/item_system_mes_view_0", com.telrotro.message.R.layout.item_system_mes_view);
    }
  }
}
