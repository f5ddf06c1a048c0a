/*
 * Declares the views of a toolbar with a back arrow and a three-dot menu, two ImageViews and a
 * Toolbar, with the title string and menu-visibility flag meant for them. The three-argument and
 * one-argument inflate overloads pass DataBindingUtil's default component to deprecated variants.
 * Those variants inflate R.layout.include_toolbar_with_back_and_dots through
 * ViewDataBinding.inflateInternal, while bind wraps a view already built from that layout. Setting
 * either value is abstract, so a subclass decides how changes are recorded and applied.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class IncludeToolbarWithBackAndDotsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mTitle;

  /**
   * A primitive boolean, so it starts false, while mTitle starts null.
   */
  @Bindable
  protected boolean mIsMenuVisible;

  protected IncludeToolbarWithBackAndDotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, ImageView ivToolbarBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsMenuVisible(boolean isMenuVisible);

  public boolean getIsMenuVisible() {
    return mIsMenuVisible;
  }

  @NonNull
  public static IncludeToolbarWithBackAndDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarWithBackAndDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarWithBackAndDotsBinding>inflateInternal(inflater, R.layout.include_toolbar_with_back_and_dots, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarWithBackAndDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarWithBackAndDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<IncludeToolbarWithBackAndDotsBinding>inflateInternal(inflater, R.layout.include_toolbar_with_back_and_dots, null, false, component);
  }

  public static IncludeToolbarWithBackAndDotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarWithBackAndDotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type; the view must come from this layout.
    return (IncludeToolbarWithBackAndDotsBinding)bind(component, view, R.layout.include_toolbar_with_back_and_dots);
  }
}
