/*
 * Base binding for the item_tab_files layout, whose only bindable value is an ItemTabFilesVo and
 * which exposes no view fields. Instances come from the static inflate and bind factories, which
 * pass the layout id to ViewDataBinding so the library builds the concrete subclass. setItemVo is
 * abstract and implemented there.
 */
package tr.com.sysabex.ui.main.files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ItemTabFilesVo;

public abstract class ItemTabFilesBinding extends ViewDataBinding {
  /**
   * Returned by getItemVo as last stored by the subclass setter; it is null before any set.
   */
  @Bindable
  protected ItemTabFilesVo mItemVo;

  protected ItemTabFilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemVo(@Nullable ItemTabFilesVo ItemVo);

  @Nullable
  public ItemTabFilesVo getItemVo() {
    return mItemVo;
  }

  @NonNull
  public static ItemTabFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabFilesBinding>inflateInternal(inflater, R.layout.item_tab_files, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabFilesBinding>inflateInternal(inflater, R.layout.item_tab_files, null, false, component);
  }

  /**
   * Binds an existing view inflated from item_tab_files instead of creating a new one.
   */
  public static ItemTabFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabFilesBinding)bind(component, view, R.layout.item_tab_files);
  }
}
