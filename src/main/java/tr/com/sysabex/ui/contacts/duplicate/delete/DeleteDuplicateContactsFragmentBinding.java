/*
 * Exposes the included toolbar binding of the fragment_delete_duplicate_contact layout and holds
 * the bindable DeleteDuplicateContactsVo, whose setter a subclass must implement. The inflate
 * overloads create the layout, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component delegate to the overloads that take one, passing DataBindingUtil's
 * default component. The layout's other views are reached only through the concrete subclass.
 */
package tr.com.sysabex.ui.contacts.duplicate.delete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.DeleteDuplicateContactsVo;

public abstract class DeleteDuplicateContactsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding toolbar;

  /**
   * Holds the value last passed to setDuplicateVo. getDuplicateVo returns it unchanged, and it is
   * null until the setter runs.
   */
  @Bindable
  protected DeleteDuplicateContactsVo mDuplicateVo;

  protected DeleteDuplicateContactsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Subclasses store the value, watch it for changes and schedule a rebind.
   */
  public abstract void setDuplicateVo(@Nullable DeleteDuplicateContactsVo DuplicateVo);

  @Nullable
  public DeleteDuplicateContactsVo getDuplicateVo() {
    return mDuplicateVo;
  }

  @NonNull
  public static DeleteDuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteDuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree and its binding together, and attaches the tree to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DeleteDuplicateContactsFragmentBinding>inflateInternal(inflater, R.layout.fragment_delete_duplicate_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteDuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteDuplicateContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<DeleteDuplicateContactsFragmentBinding>inflateInternal(inflater, R.layout.fragment_delete_duplicate_contact, null, false, component);
  }

  public static DeleteDuplicateContactsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteDuplicateContactsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DeleteDuplicateContactsFragmentBinding)bind(component, view, R.layout.fragment_delete_duplicate_contact);
  }
}
