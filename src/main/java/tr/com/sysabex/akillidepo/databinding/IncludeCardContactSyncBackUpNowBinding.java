/*
 * Declares the binding for the include_card_contact_sync_back_up_now layout. It holds three
 * TextViews as final fields and one bindable ContactsSyncVo, whose setter a subclass supplies. The
 * static inflate and bind methods create or attach a binding for that layout. The deprecated
 * overloads take an explicit component, and the others use DataBindingUtil's default component.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContactsSyncVo;

public abstract class IncludeCardContactSyncBackUpNowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAutoBackUp;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvSeeContacts;

  /**
   * The getter returns this field directly; only the subclass setter marks it for rebinding.
   */
  @Bindable
  protected ContactsSyncVo mContactsSyncVo;

  /**
   * Each view is assigned once, from views the subclass takes out of its binding slots.
   */
  protected IncludeCardContactSyncBackUpNowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAutoBackUp, TextView tvBackup, TextView tvSeeContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAutoBackUp = tvAutoBackUp;
    this.tvBackup = tvBackup;
    this.tvSeeContacts = tvSeeContacts;
  }

  public abstract void setContactsSyncVo(@Nullable ContactsSyncVo ContactsSyncVo);

  @Nullable
  public ContactsSyncVo getContactsSyncVo() {
    return mContactsSyncVo;
  }

  @NonNull
  public static IncludeCardContactSyncBackUpNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardContactSyncBackUpNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id; attachToRoot decides whether
    // the view joins root.
    return ViewDataBinding.<IncludeCardContactSyncBackUpNowBinding>inflateInternal(inflater, R.layout.include_card_contact_sync_back_up_now, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCardContactSyncBackUpNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardContactSyncBackUpNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IncludeCardContactSyncBackUpNowBinding>inflateInternal(inflater, R.layout.include_card_contact_sync_back_up_now, null, false, component);
  }

  public static IncludeCardContactSyncBackUpNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCardContactSyncBackUpNowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout and casts the result to this type.
    return (IncludeCardContactSyncBackUpNowBinding)bind(component, view, R.layout.include_card_contact_sync_back_up_now);
  }
}
