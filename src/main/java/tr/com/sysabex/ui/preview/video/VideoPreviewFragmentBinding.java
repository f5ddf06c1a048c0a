/*
 * Declares the views of the fragment_video_preview layout, including a player, an app bar, a
 * scrolling bottom sheet and an included bottom sheet binding. It also holds three bindable
 * values: the preview item, the file info for the bottom sheet and the presenter. The setters are
 * abstract, so the concrete subclass stores each value and arranges the rebind, while the getters
 * here only return what was last stored. The static inflate and bind methods create the binding
 * through ViewDataBinding, using the default or a given component.
 */
package tr.com.sysabex.ui.preview.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo;
import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.ui.main.info.BottomSheetBinding;
import tr.com.sysabex.ui.preview.PreviewFileInfoPresenter;
import tr.com.sysabex.ui.view.PreviewNestedScrollView;

public abstract class VideoPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablVideo;

  @NonNull
  public final PreviewNestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final SimpleExoPlayerView exoPlayer;

  /**
   * The included layout has its own binding object, so its views are reached through this field
   * rather than through fields of this class.
   */
  @NonNull
  public final BottomSheetBinding includeBottomView;

  @Bindable
  protected PreviewItemVo mPreviewItemVo;

  @Bindable
  protected BottomSheetFileInfoVo mBottomSheetFileInfoVo;

  @Bindable
  protected PreviewFileInfoPresenter mPreviewFileInfoPresenter;

  protected VideoPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablVideo, PreviewNestedScrollView bottomSheet, CoordinatorLayout clContainer,
      SimpleExoPlayerView exoPlayer, BottomSheetBinding includeBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablVideo = ablVideo;
    this.bottomSheet = bottomSheet;
    this.clContainer = clContainer;
    this.exoPlayer = exoPlayer;
    this.includeBottomView = includeBottomView;
  }

  public abstract void setPreviewItemVo(@Nullable PreviewItemVo previewItemVo);

  @Nullable
  public PreviewItemVo getPreviewItemVo() {
    return mPreviewItemVo;
  }

  public abstract void setBottomSheetFileInfoVo(@Nullable BottomSheetFileInfoVo bottomSheetFileInfoVo);

  @Nullable
  public BottomSheetFileInfoVo getBottomSheetFileInfoVo() {
    return mBottomSheetFileInfoVo;
  }

  public abstract void setPreviewFileInfoPresenter(@Nullable PreviewFileInfoPresenter previewFileInfoPresenter);

  @Nullable
  public PreviewFileInfoPresenter getPreviewFileInfoPresenter() {
    return mPreviewFileInfoPresenter;
  }

  @NonNull
  public static VideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, using the fragment_video_preview
    // layout id.
    return ViewDataBinding.<VideoPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_preview, null, false, component);
  }

  public static VideoPreviewFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPreviewFragmentBinding)bind(component, view, R.layout.fragment_video_preview);
  }
}
