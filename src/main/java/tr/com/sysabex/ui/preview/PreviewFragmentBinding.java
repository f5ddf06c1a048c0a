/*
 * Base type for the binding of the fragment_preview layout. It exposes the screen's views as final
 * fields and holds three bound variables, the current media item, the preview data and the
 * presenter, whose setters the concrete subclass implements. includeToolbar is itself a binding
 * for the included toolbar layout, so the toolbar's title and favorite icon are driven through it.
 * The static inflate and bind methods create an instance from that layout, by inflating it or by
 * wrapping an existing view, with the default binding component unless one is given.
 */
package tr.com.sysabex.ui.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PreviewVo;
import tr.com.sysabex.ui.view.PullBackLayout;

public abstract class PreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPreview;

  /**
   * Nested binding of the included toolbar. The concrete binding sets its title from the preview
   * data and its favorite icon's selected state from the media item, then runs its pending
   * bindings in the same pass as its own.
   */
  @NonNull
  public final PreviewToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoadListPhoto;

  @NonNull
  public final PullBackLayout pullDismiss;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final View sbView;

  @NonNull
  public final ViewPager2 vpPreview;

  @NonNull
  public final View previewContainer;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final View bottomContainer;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final View textRec;

  /**
   * The binding does not observe this object, so the icon is refreshed only when setMediaItem is
   * called, even with the same item after its favorite state changes.
   */
  @Bindable
  protected MediaItemVo mMediaItem;

  /**
   * Observed by the concrete binding; a change it reports under field id 0 or 250 refreshes the
   * toolbar title.
   */
  @Bindable
  protected PreviewVo mPreviewVo;

  /**
   * Stored only; no view reads it during binding.
   */
  @Bindable
  protected PreviewPresenter mPresenter;

  /**
   * The view fields are final, so they must be assigned here; the subclass passes each view from
   * the slots that mapBindings filled.
   */
  protected PreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPreview, PreviewToolbarBinding includeToolbar, ProgressBar pbLoadListPhoto,
      PullBackLayout pullDismiss, RecyclerView rvOption, View sbView, ViewPager2 vpPreview,
      View previewContainer, ImageView ivPreview, View bottomContainer, RecyclerView rvCards,
      View textRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPreview = ablPreview;
    this.includeToolbar = includeToolbar;
    this.pbLoadListPhoto = pbLoadListPhoto;
    this.pullDismiss = pullDismiss;
    this.rvOption = rvOption;
    this.sbView = sbView;
    this.vpPreview = vpPreview;
    this.previewContainer = previewContainer;
    this.ivPreview = ivPreview;
    this.bottomContainer = bottomContainer;
    this.rvCards = rvCards;
    this.textRec = textRec;
  }

  @Nullable
  public MediaItemVo getMediaItem() {
    return mMediaItem;
  }

  /**
   * The item the pager shows; its favorite state is shown on the toolbar's favorite icon.
   */
  public abstract void setMediaItem(@Nullable MediaItemVo mediaItem);

  @Nullable
  public PreviewVo getPreviewVo() {
    return mPreviewVo;
  }

  public abstract void setPreviewVo(@Nullable PreviewVo previewVo);

  @Nullable
  public PreviewPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable PreviewPresenter presenter);

  /**
   * Inflates using root for layout parameters and adds the view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, leaving the view for the caller to attach.
   */
  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a fragment_preview layout that is already inflated.
   */
  public static PreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PreviewFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_preview);
  }
}
