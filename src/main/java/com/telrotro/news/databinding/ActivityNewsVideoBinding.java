/*
 * Abstract binding for the activity_news_video layout: it exposes the layout's eight id'd views as
 * final fields, including a TitleView, a RichTextView and a CoverVideoPlayer, and declares no
 * variables. Its static inflate and bind methods all route through ViewDataBinding, which asks the
 * module's DataBinderMapperImpl to check the root tag and build ActivityNewsVideoBindingImpl.
 */
package com.telrotro.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendtion.xrichtext.RichTextView;
import com.telrotro.common.views.TitleView;
import com.telrotro.news.R;
import com.telrotro.video.view.CoverVideoPlayer;

/**
 * Binding for R.layout.activity_news_video.
 */
public abstract class ActivityNewsVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivTj;

  @NonNull
  public final TextView ivZd;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvKwords;

  @NonNull
  public final RichTextView tvNoteContent;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CoverVideoPlayer videoItemPlayer;

  /**
   * Only the Impl subclass calls this, passing views it has already pulled from its bindings
   * array; _localFieldCount is the number of observed fields, 0 for this layout.
   */
  protected ActivityNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivTj, TextView ivZd, TitleView title, TextView tvKwords, RichTextView tvNoteContent, TextView tvTextTitle, TextView tvTime, CoverVideoPlayer videoItemPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTj = ivTj;
    this.ivZd = ivZd;
    this.title = title;
    this.tvKwords = tvKwords;
    this.tvNoteContent = tvNoteContent;
    this.tvTextTitle = tvTextTitle;
    this.tvTime = tvTime;
    this.videoItemPlayer = videoItemPlayer;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the view takes layout params
   * from root without being added to it.
   */
  @NonNull
  public static ActivityNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_news_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_news_video and binds it, so a root whose tag is
    // not "layout/activity_news_video_0" fails in the mapper with IllegalArgumentException.
    return ViewDataBinding.<ActivityNewsVideoBinding>inflateInternal(inflater, R.layout.activity_news_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_news_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsVideoBinding>inflateInternal(inflater, R.layout.activity_news_video, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_news_video with its tag intact; otherwise
   * the mapper throws.
   */
  public static ActivityNewsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsVideoBinding)bind(component, view, R.layout.activity_news_video);
  }
}
