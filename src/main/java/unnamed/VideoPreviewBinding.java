/*
 * Declares the typed view references and bindable variables for the video preview layout, plus
 * static factories that inflate or bind it through the data binding library. A generated subclass
 * implements the three setters and fills the views. Callers use inflate for a new view tree or
 * bind for one already inflated, then set the preview item, file info and presenter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.media3.ui.PlayerView;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo;
import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.ui.view.PreviewNestedScrollView;
import java.lang.Deprecated;

/**
 * Binding for fragment_video_preview (the video page of the preview pager), with the file info
 * sheet included and three bindable variables.
 */
public abstract class VideoPreviewBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout ablVideo;

  @NonNull
  public final PreviewNestedScrollView bottomSheet;

  /**
   * Binding of the included file info sheet; its own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final FileInfoBottomSheetBinding includeBottomView;

  @NonNull
  public final PlayerView exoPlayer;

  /**
   * Written by the subclass setters; the getters below return them, and they are null until a
   * setter runs.
   */
  @Bindable
  protected PreviewItemVo mPreviewItem;

  @Bindable
  protected BottomSheetFileInfoVo mFileInfo;

  @Bindable
  protected PreviewFileInfoPresenter mPresenter;

  protected VideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablVideo, PreviewNestedScrollView bottomSheet,
      PlayerView exoPlayer, FileInfoBottomSheetBinding includeBottomView) {
    // _localFieldCount is the number of observable objects the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablVideo = ablVideo;
    this.bottomSheet = bottomSheet;
    this.exoPlayer = exoPlayer;
    this.includeBottomView = includeBottomView;
  }

  public abstract void setPreviewItem(@Nullable PreviewItemVo previewItem);

  @Nullable
  public PreviewItemVo getPreviewItem() {
    return mPreviewItem;
  }

  public abstract void setFileInfo(@Nullable BottomSheetFileInfoVo fileInfo);

  @Nullable
  public BottomSheetFileInfoVo getFileInfo() {
    return mFileInfo;
  }

  public abstract void setPresenter(@Nullable PreviewFileInfoPresenter presenter);

  @Nullable
  public PreviewFileInfoPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the app-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<VideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and no parent layout params apply.
   */
  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<VideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_video_preview; the result is cast to this type.
   */
  public static VideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPreviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video_preview);
  }
}
