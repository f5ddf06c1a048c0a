/*
 * Holds typed references to the story preview layout's ten views as final fields, along with two
 * bindable variables: a presenter and a StoryPreviewVo. A subclass must supply the setters for
 * both variables. Callers get an instance through the static inflate or bind methods, which all
 * resolve to the fragment_story_preview layout. When no component is given, they use
 * DataBindingUtil's default component. The concrete subclass then copies the Vo's values into
 * these views.
 */
package tr.com.sysabex.ui.createstory.storypreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.StoryPreviewVo;
import tr.com.sysabex.ui.view.FullHDLayout;

public abstract class StoryPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSelect;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView maxVolume;

  @NonNull
  public final ImageView muteVolume;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FullHDLayout videoLayout;

  @NonNull
  public final SimpleExoPlayerView videoView;

  /**
   * Read back through getPresenter; only a subclass setter assigns it.
   */
  @Bindable
  protected StoryPreviewPresenter mPresenter;

  /**
   * Current source for the title and volume views; the subclass setter also starts watching it so
   * that its later property changes redraw those views.
   */
  @Bindable
  protected StoryPreviewVo mStoryPreviewVo;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may watch. Each
   * view argument is stored as is in the public field of the same name.
   */
  protected StoryPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSelect, ImageView ivToolbarBack, ImageView maxVolume, ImageView muteVolume,
      RelativeLayout rlVolume, SeekBar sbVolume, Toolbar toolbar, TextView tvTitle,
      FullHDLayout videoLayout, SimpleExoPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivToolbarBack = ivToolbarBack;
    this.maxVolume = maxVolume;
    this.muteVolume = muteVolume;
    this.rlVolume = rlVolume;
    this.sbVolume = sbVolume;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  public abstract void setPresenter(@Nullable StoryPreviewPresenter presenter);

  public abstract void setStoryPreviewVo(@Nullable StoryPreviewVo storyPreviewVo);

  @Nullable
  public StoryPreviewPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public StoryPreviewVo getStoryPreviewVo() {
    return mStoryPreviewVo;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static StoryPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_story_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static StoryPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_story_preview, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument form assumes the view came
   * from fragment_story_preview.
   */
  public static StoryPreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryPreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryPreviewFragmentBinding)bind(component, view, R.layout.fragment_story_preview);
  }
}
