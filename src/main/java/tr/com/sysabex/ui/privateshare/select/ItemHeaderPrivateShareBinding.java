package tr.com.sysabex.ui.privateshare.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.HeaderPrivateShareVo;

/**
 * Binding for the item_header_private_share layout; the generated subclass holds the views and
 * applies mHeaderVo to them.
 */
public abstract class ItemHeaderPrivateShareBinding extends ViewDataBinding {
  @Bindable
  protected HeaderPrivateShareVo mHeaderVo;

  protected ItemHeaderPrivateShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must register the value for change tracking, mark it dirty and request a
   * rebind, so a later property change on the same object also refreshes the view.
   */
  public abstract void setHeaderVo(@Nullable HeaderPrivateShareVo headerVo);

  @Nullable
  public HeaderPrivateShareVo getHeaderVo() {
    // Returns the last value given to setHeaderVo, or null before any was set.
    return mHeaderVo;
  }

  /**
   * Inflate the view using the viewGroup layout inflater and return the binding for the inflated
   * view.
   *
   * @param inflater The layout inflater.
   * @return The binding for the inflated view.
   */
  @NonNull
  public static ItemHeaderPrivateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so only adapters reachable without a component apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the view using the viewGroup layout inflater and return the binding for the inflated
   * view.
   *
   * @param inflater The layout inflater.
   * @param _bindingComponent The bindingComponent containing binding adapters.
   * @return The binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderPrivateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach, so layout params from a parent are not applied; the
    // caller adds the view itself.
    return (ItemHeaderPrivateShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_header_private_share, null, false, _bindingComponent);
  }

  /**
   * Inflate the view using the viewGroup layout inflater and return the binding for the inflated
   * view.
   *
   * @param inflater The layout inflater.
   * @param parent the parent view group to appended the view.
   * @param attachToParent attach the view to the parentGroup.
   * @return The binding for the inflated view.
   */
  @NonNull
  public static ItemHeaderPrivateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the view to parent at once; a RecyclerView item needs false
    // here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the view using the viewGroup layout inflater and return the binding for the inflated
   * view.
   *
   * @param inflater The layout inflater.
   * @param parent the parent view group to appended the view.
   * @param attachToParent attach the view to the parentGroup.
   * @param _bindingComponent The bindingComponent containing binding adapters.
   * @return The binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderPrivateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast holds only because the layout resource is tied to this binding class by the data
    // binding library.
    return (ItemHeaderPrivateShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_header_private_share, parent, attachToParent, _bindingComponent);
  }

  /**
   * Binds the view to the data binding.
   *
   * @param view The view to bind to the data binding.
   * @return The binding for the view.
   */
  public static ItemHeaderPrivateShareBinding bind(@NonNull View view) {
    // The view must be the root of an item_header_private_share layout, or the binding cannot be
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view to the data binding.
   *
   * @param view The view to bind to the data binding.
   * @param _bindingComponent The bindingComponent containing binding adapters.
   * @return The binding for the view.
   */
  @Deprecated
  public static ItemHeaderPrivateShareBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binding the same view again returns the binding already tagged on it rather than a new one.
    return (ItemHeaderPrivateShareBinding)bind(_bindingComponent, view, R.layout.item_header_private_share);
  }
}
