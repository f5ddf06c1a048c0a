/*
 * Declares the views of a toolbar with a close button and a three-dot menu: two ImageViews and a
 * Toolbar, plus the title string and menu-visibility flag they show. Static inflate overloads
 * either take a parent and an attach flag or inflate detached. Those without a component argument
 * delegate to the deprecated ones, using DataBindingUtil's default component. bind attaches an
 * instance to a view already inflated from R.layout.include_toolbar_close_and_three_dots, and both
 * setters are left abstract.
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

public abstract class IncludeToolbarCloseAndThreeDotsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mTitle;

  /**
   * A primitive, so unlike mTitle it starts false and cannot be null.
   */
  @Bindable
  protected boolean mIsMenuVisible;

  protected IncludeToolbarCloseAndThreeDotsBinding(Object _bindingComponent, View _root,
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
  public static IncludeToolbarCloseAndThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarCloseAndThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarCloseAndThreeDotsBinding>inflateInternal(inflater, R.layout.include_toolbar_close_and_three_dots, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarCloseAndThreeDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarCloseAndThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater does not apply the root's layout attributes, and the caller
    // must add the view to a hierarchy.
    return ViewDataBinding.<IncludeToolbarCloseAndThreeDotsBinding>inflateInternal(inflater, R.layout.include_toolbar_close_and_three_dots, null, false, component);
  }

  public static IncludeToolbarCloseAndThreeDotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarCloseAndThreeDotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type; the view must come from this layout.
    return (IncludeToolbarCloseAndThreeDotsBinding)bind(component, view, R.layout.include_toolbar_close_and_three_dots);
  }
}
