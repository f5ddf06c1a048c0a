/*
 * A data-binding class for the layout layout_contacts_sync_binding2. It exposes the permission
 * banner LinearLayout and four TextViews as final fields, and holds one bindable ContactsSyncVo.
 * The bind overloads wrap a view that already exists, and the inflate overloads build a new view
 * from the layout. Each overload that takes no component fills it in with
 * DataBindingUtil.getDefaultComponent() and then delegates to the overload that takes one. A
 * generated subclass supplies setContactsSyncVo, while getContactsSyncVo only reads the protected
 * field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ContactsSyncVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Abstract because the subclass that pushes contactsSyncVo into the views is supplied elsewhere;
 * callers obtain instances only through bind or inflate.
 */
public abstract class ContactsSyncBinding2 extends ViewDataBinding {
   @NonNull
   public final LinearLayout contactPermissionBanner;
   @NonNull
   public final TextView textView6;
   @NonNull
   public final TextView tvAutoBackUp;
   @NonNull
   public final TextView tvBackup;
   @NonNull
   public final TextView tvSeeContacts;
   @Bindable
   protected ContactsSyncVo contactsSyncVo;

   /**
    * Receives view references the subclass has already located and stores them unchanged; the
    * three leading arguments go straight to ViewDataBinding.
    */
   protected ContactsSyncBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contactPermissionBanner, TextView textView6, TextView tvAutoBackUp, TextView tvBackup, TextView tvSeeContacts) {
      super(_bindingComponent, _root, _localFieldCount);
      this.contactPermissionBanner = contactPermissionBanner;
      this.textView6 = textView6;
      this.tvAutoBackUp = tvAutoBackUp;
      this.tvBackup = tvBackup;
      this.tvSeeContacts = tvSeeContacts;
   }

   public static ContactsSyncBinding2 bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ContactsSyncBinding2 bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view was inflated from layout_contacts_sync_binding2; the layout id
      // is passed so ViewDataBinding can match the view to this binding type.
      return (ContactsSyncBinding2)bind(component, view, R.layout.layout_contacts_sync_binding2);
   }

   @NonNull
   public static ContactsSyncBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ContactsSyncBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ContactsSyncBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The root and attachToRoot arguments mean the same as for LayoutInflater: root supplies
      // layout params, and attachToRoot decides whether the new view is added to root.
      return (ContactsSyncBinding2)inflateInternal(inflater, R.layout.layout_contacts_sync_binding2, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ContactsSyncBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null root and attachToRoot false, the returned view is detached and gets no layout
      // params from any parent.
      return (ContactsSyncBinding2)inflateInternal(inflater, R.layout.layout_contacts_sync_binding2, null, false, component);
   }

   @Nullable
   public ContactsSyncVo getContactsSyncVo() {
      return this.contactsSyncVo;
   }

   /**
    * Implemented by the generated subclass, which stores the value and schedules the views to
    * refresh.
    */
   public abstract void setContactsSyncVo(@Nullable ContactsSyncVo contactsSyncVo);
}
