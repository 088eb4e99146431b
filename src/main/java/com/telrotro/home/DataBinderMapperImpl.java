/*
 * Maps this module's twelve layouts to their binding classes. A layout resource id is turned into
 * a small internal index, and the view's tag must then match the expected string before the
 * binding is built. Two reverse tables turn a tag back into a layout id and a bindable id back
 * into its name. collectDependencies lists the mappers of the other modules and libraries, which
 * cover layouts this table does not.
 */
package com.telrotro.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.home.databinding.AcDefultBindingImpl;
import com.telrotro.home.databinding.ActivityHomeTypeDataListBindingImpl;
import com.telrotro.home.databinding.ActivityHomeTypeMoreListBindingImpl;
import com.telrotro.home.databinding.FragmentHomeBindingImpl;
import com.telrotro.home.databinding.HomeItemBannerViewBindingImpl;
import com.telrotro.home.databinding.HomeItemHotViewBindingImpl;
import com.telrotro.home.databinding.HomeItemNewsViewBindingImpl;
import com.telrotro.home.databinding.HomeItemTypeViewBindingImpl;
import com.telrotro.home.databinding.IncludeLayXlbBindingImpl;
import com.telrotro.home.databinding.ItemTypeDataViewBindingImpl;
import com.telrotro.home.databinding.ItemTypeMoreViewBindingImpl;
import com.telrotro.home.databinding.LayoutSeachTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACDEFULT = 1;

  private static final int LAYOUT_ACTIVITYHOMETYPEDATALIST = 2;

  private static final int LAYOUT_ACTIVITYHOMETYPEMORELIST = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_HOMEITEMBANNERVIEW = 5;

  private static final int LAYOUT_HOMEITEMHOTVIEW = 6;

  private static final int LAYOUT_HOMEITEMNEWSVIEW = 7;

  private static final int LAYOUT_HOMEITEMTYPEVIEW = 8;

  private static final int LAYOUT_INCLUDELAYXLB = 9;

  private static final int LAYOUT_ITEMTYPEDATAVIEW = 10;

  private static final int LAYOUT_ITEMTYPEMOREVIEW = 11;

  private static final int LAYOUT_LAYOUTSEACHTITLE = 12;

  /**
   * Keyed by R.layout id, giving one of the internal indices above. It must hold one entry for
   * each case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.ac_defult, LAYOUT_ACDEFULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.activity_home_type_data_list, LAYOUT_ACTIVITYHOMETYPEDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.activity_home_type_more_list, LAYOUT_ACTIVITYHOMETYPEMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.home_item_banner_view, LAYOUT_HOMEITEMBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.home_item_hot_view, LAYOUT_HOMEITEMHOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.home_item_news_view, LAYOUT_HOMEITEMNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.home_item_type_view, LAYOUT_HOMEITEMTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.include_lay_xlb, LAYOUT_INCLUDELAYXLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.item_type_data_view, LAYOUT_ITEMTYPEDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.item_type_more_view, LAYOUT_ITEMTYPEMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.home.R.layout.layout_seach_title, LAYOUT_LAYOUTSEACHTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home looks up to 4, which selects the case that expects the
    // tag "layout/fragment_home_0". An id from another module looks up to 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout that belongs to this module but has a view with no tag is an error, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACDEFULT: {
          if ("layout/ac_defult_0".equals(tag)) {
            return new AcDefultBindingImpl(component, view);
          }
          // A tag that does not match throws, and the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for ac_defult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETYPEDATALIST: {
          if ("layout/activity_home_type_data_list_0".equals(tag)) {
            return new ActivityHomeTypeDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_type_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETYPEMORELIST: {
          if ("layout/activity_home_type_more_list_0".equals(tag)) {
            return new ActivityHomeTypeMoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_type_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMBANNERVIEW: {
          if ("layout/home_item_banner_view_0".equals(tag)) {
            return new HomeItemBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOTVIEW: {
          if ("layout/home_item_hot_view_0".equals(tag)) {
            return new HomeItemHotViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_hot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMNEWSVIEW: {
          if ("layout/home_item_news_view_0".equals(tag)) {
            return new HomeItemNewsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_news_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTYPEVIEW: {
          if ("layout/home_item_type_view_0".equals(tag)) {
            return new HomeItemTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYXLB: {
          if ("layout/include_lay_xlb_0".equals(tag)) {
            return new IncludeLayXlbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lay_xlb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEDATAVIEW: {
          if ("layout/item_type_data_view_0".equals(tag)) {
            return new ItemTypeDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEMOREVIEW: {
          if ("layout/item_type_more_view_0".equals(tag)) {
            return new ItemTypeMoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_more_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEACHTITLE: {
          if ("layout/layout_seach_title_0".equals(tag)) {
            return new LayoutSeachTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_seach_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telrotro.base.DataBinderMapperImpl());
    result.add(new com.telrotro.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled the first time sKeys is read. Its ids must match the
   * constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Its keys must be the same tag strings that getDataBinder compares against, so that getLayoutId
   * and getDataBinder agree for every layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/ac_defult_0", com.telrotro.home.R.layout.ac_defult);
      sKeys.put("layout/activity_home_type_data_list_0", com.telrotro.home.R.layout.activity_home_type_data_list);
      sKeys.put("layout/activity_home_type_more_list_0", com.telrotro.home.R.layout.activity_home_type_more_list);
      sKeys.put("layout/fragment_home_0", com.telrotro.home.R.layout.fragment_home);
      sKeys.put("layout/home_item_banner_view_0", com.telrotro.home.R.layout.home_item_banner_view);
      sKeys.put("layout/home_item_hot_view_0", com.telrotro.home.R.layout.home_item_hot_view);
      sKeys.put("layout/home_item_news_view_0", com.telrotro.home.R.layout.home_item_news_view);
      sKeys.put("layout/home_item_type_view_0", com.telrotro.home.R.layout.home_item_type_view);
      sKeys.put("layout/include_lay_xlb_0", com.telrotro.home.R.layout.include_lay_xlb);
      sKeys.put("layout/item_type_data_view_0", com.telrotro.home.R.layout.item_type_data_view);
      sKeys.put("layout/item_type_more_view_0", com.telrotro.home.R.layout.item_type_more_view);
      sKeys.put("layout/layout_seach_title_0", com.telrotro.home.R.layout.layout_seach_title);
    }
  }
}
