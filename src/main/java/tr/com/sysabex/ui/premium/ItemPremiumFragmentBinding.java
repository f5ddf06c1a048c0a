/*
 * Declares the typed binding for one premium item row, built from include_item_premium. It holds a
 * nullable icon Drawable and a nullable title String, with getters and abstract setters that
 * ItemPremiumFragmentBindingImpl implements. It exposes no views as fields. The inflate overloads
 * build the row from the layout and bind wraps an existing one, each falling back to
 * DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.premium;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPremiumFragmentBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * The row's views are kept only inside ItemPremiumFragmentBindingImpl, so nothing beyond the
   * base arguments is passed up.
   */
  protected ItemPremiumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPremiumFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_item_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ItemPremiumFragmentBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_item_premium, null, false, component);
  }

  public static ItemPremiumFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPremiumFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_item_premium.
    return (ItemPremiumFragmentBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_item_premium);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);
}
