/*
 * Base type for the binding of the include_toolbar_preview layout. It exposes the toolbar, its
 * title text and its back, favorite and more icons, and holds the bound title, whose setter the
 * concrete subclass implements. setShowActions changes icon visibility directly, outside the
 * binding pass. The static inflate and bind methods create an instance from the layout, by
 * inflating it or by wrapping an existing view, with the default binding component unless one is
 * given.
 */
package tr.com.sysabex.ui.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class PreviewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * The preview screen's binding sets its selected state from the current media item's favorite
   * flag.
   */
  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivMore;

  /**
   * A null title makes the concrete binding hide the title view while keeping its space.
   */
  @Bindable
  protected String mTitle;

  protected PreviewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvToolbarTitle, ImageView ivToolbarBack, ImageView ivFavorite,
      ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.ivToolbarBack = ivToolbarBack;
    this.ivFavorite = ivFavorite;
    this.ivMore = ivMore;
  }

  /**
   * Shows or hides the item actions (favorite, more); the back arrow stays.
   */
  public void setShowActions(boolean showActions) {
    // Uses GONE rather than INVISIBLE, so hidden icons take no space. No binding step sets the
    // visibility of these icons, so the choice holds across rebinds.
    int visibility = showActions ? View.VISIBLE : View.GONE;
    ivFavorite.setVisibility(visibility);
    ivMore.setVisibility(visibility);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Inflates using root for layout parameters and adds the view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PreviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PreviewToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar_preview, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, leaving the view for the caller to attach.
   */
  @NonNull
  public static PreviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PreviewToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar_preview, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an include_toolbar_preview layout that is already inflated.
   */
  public static PreviewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PreviewToolbarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_toolbar_preview);
  }
}
