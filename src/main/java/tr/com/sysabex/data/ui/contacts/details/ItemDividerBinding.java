/*
 * Typed data-binding handle for the item_contact_details_divider layout. Every static factory here
 * ends in ViewDataBinding.bind or inflateInternal with that layout, and the one-argument forms
 * supply the default binding component.
 */
package tr.com.sysabex.data.ui.contacts.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public abstract class ItemDividerBinding extends ViewDataBinding {
   /**
    * The local field count is the number of observable fields a subclass tracks. It is passed
    * straight to ViewDataBinding.
    */
   protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public static ItemDividerBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemDividerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // Binds a view that already exists from the divider layout and casts the result to this
      // type.
      return (ItemDividerBinding)ViewDataBinding.bind(component, view, R.layout.item_contact_details_divider);
   }

   @NonNull
   public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemDividerBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Forwards with the default component. attachToRoot decides whether the inflated view is
      // added to root.
      return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemDividerBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_details_divider, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ItemDividerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent, so no parent layout params are applied and the view is left
      // unattached.
      return (ItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_details_divider, null, false, component);
   }
}
