/*
 * Declares the abstract data-binding type for one layout resource. It holds a presenter listener
 * and contact data as bindable fields, leaves their setters to a concrete subclass, and offers
 * static inflate and bind factories. The non-deprecated inflate and bind overloads fill in the
 * default binding component and delegate to the deprecated overloads, which all use the same
 * layout resource id.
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

import tr.com.sysabex.data.ui.ContactDataPrivateShareVo;
import java.lang.Deprecated;

public abstract class ContactShareBinding extends ViewDataBinding {
  @Bindable
  protected ShareListener mPresenter;

  @Bindable
  protected ContactDataPrivateShareVo mContactData;

  /**
   * _localFieldCount tells the base class how many observable local fields the concrete subclass
   * tracks.
   */
  protected ContactShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the listener and may mark the binding dirty; the getter only returns the
   * field.
   */
  public abstract void setPresenter(@Nullable ShareListener presenter);

  @Nullable
  public ShareListener getPresenter() {
    return mPresenter;
  }

  public abstract void setContactData(@Nullable ContactDataPrivateShareVo contactData);

  @Nullable
  public ContactDataPrivateShareVo getContactData() {
    return mContactData;
  }

  @NonNull
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so attachToRoot is false; the cast succeeds only if that layout
    // produces a ContactShareBinding.
    return (ContactShareBinding)ViewDataBinding.inflateInternal(inflater, 2131558895, null, false, _bindingComponent);
  }

  @NonNull
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Uses the same layout id as the parentless overload; root supplies layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return (ContactShareBinding)ViewDataBinding.inflateInternal(inflater, 2131558895, root, attachToRoot, _bindingComponent);
  }

  public static ContactShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactShareBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Returns a binding for a view inflated elsewhere, looked up by the same layout id used by
    // inflate.
    return (ContactShareBinding)ViewDataBinding.bind(_bindingComponent, view, 2131558895);
  }
}
