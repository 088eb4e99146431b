/*
 * Turns a layout resource id into the matching generated binding. getDataBinder maps the id to a
 * local constant from 1 to 8, checks the root view's tag string and constructs the Impl class,
 * while getLayoutId looks up the resource id from that same tag string. convertBrIdToString gives
 * the name for a BR id and must stay in step with BR. Both lookup tables and every tag string in
 * the switch have to list the same eight layouts, or a layout will resolve in one direction but
 * not the other.
 */
package com.telrotro.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.news.databinding.AcDefultBindingImpl;
import com.telrotro.news.databinding.ActivityNewsBindingImpl;
import com.telrotro.news.databinding.ActivityNewsLsitBindingImpl;
import com.telrotro.news.databinding.ActivityNewsVideoBindingImpl;
import com.telrotro.news.databinding.FragmentNewsBindingImpl;
import com.telrotro.news.databinding.NewsItemImgViewBindingImpl;
import com.telrotro.news.databinding.NewsItemTextViewBindingImpl;
import com.telrotro.news.databinding.NewsItemVideoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's R.layout ids to binding classes. It checks the root view's tag before
 * creating a binding, and it lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACDEFULT = 1;

  private static final int LAYOUT_ACTIVITYNEWS = 2;

  private static final int LAYOUT_ACTIVITYNEWSLSIT = 3;

  private static final int LAYOUT_ACTIVITYNEWSVIDEO = 4;

  private static final int LAYOUT_FRAGMENTNEWS = 5;

  private static final int LAYOUT_NEWSITEMIMGVIEW = 6;

  private static final int LAYOUT_NEWSITEMTEXTVIEW = 7;

  private static final int LAYOUT_NEWSITEMVIDEOVIEW = 8;

  /**
   * Sized for the eight layouts it is filled with in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.news.R.layout.ac_defult, LAYOUT_ACDEFULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.news.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.news.R.layout.activity_news_lsit, LAYOUT_ACTIVITYNEWSLSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.news.R.layout.activity_news_video, LAYOUT_ACTIVITYNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.news.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.news.R.layout.news_item_img_view, LAYOUT_NEWSITEMIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.news.R.layout.news_item_text_view, LAYOUT_NEWSITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotro.news.R.layout.news_item_video_view, LAYOUT_NEWSITEMVIDEOVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's layout is absent here and yields 0, so the whole switch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root is an error rather than a miss: the method throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACDEFULT: {
          // Example: a root of ac_defult tagged "layout/ac_defult_0" yields AcDefultBindingImpl,
          // while the same layout id with any other tag string throws IllegalArgumentException
          // naming the tag it received. The other seven cases follow the same pattern.
          if ("layout/ac_defult_0".equals(tag)) {
            return new AcDefultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_defult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLSIT: {
          if ("layout/activity_news_lsit_0".equals(tag)) {
            return new ActivityNewsLsitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_lsit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSVIDEO: {
          if ("layout/activity_news_video_0".equals(tag)) {
            return new ActivityNewsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMIMGVIEW: {
          if ("layout/news_item_img_view_0".equals(tag)) {
            return new NewsItemImgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_img_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMTEXTVIEW: {
          if ("layout/news_item_text_view_0".equals(tag)) {
            return new NewsItemTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMVIDEOVIEW: {
          if ("layout/news_item_video_view_0".equals(tag)) {
            return new NewsItemVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_video_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts the array form only demands a tag on the first view; it returns
    // null in every case, since no case here builds a binding from several root views.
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
    // Null and unknown tags both give 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 1, the two entries mirrored from BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added: the data binding base adapters, com.chad.library,
    // and the base, common and video modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telrotro.base.DataBinderMapperImpl());
    result.add(new com.telrotro.common.DataBinderMapperImpl());
    result.add(new com.telrotro.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access, when convertBrIdToString first runs; its
   * numbers must equal the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Each key must match, character for character, the tag string tested in getDataBinder, since
   * getLayoutId works from the same tags; e.g. "layout/fragment_news_0" maps to
   * R.layout.fragment_news.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/ac_defult_0", com.telrotro.news.R.layout.ac_defult);
      sKeys.put("layout/activity_news_0", com.telrotro.news.R.layout.activity_news);
      sKeys.put("layout/activity_news_lsit_0", com.telrotro.news.R.layout.activity_news_lsit);
      sKeys.put("layout/activity_news_video_0", com.telrotro.news.R.layout.activity_news_video);
      sKeys.put("layout/fragment_news_0", com.telrotro.news.R.layout.fragment_news);
      sKeys.put("layout/news_item_img_view_0", com.telrotro.news.R.layout.news_item_img_view);
      sKeys.put("layout/news_item_text_view_0", com.telrotro.news.R.layout.news_item_text_view);
      sKeys.put("layout/news_item_video_view_0", com.telrotro.news.R.layout.news_item_video_view);
    }
  }
}
