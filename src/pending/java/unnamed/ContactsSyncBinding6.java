/*
 * Binding for a fixed layout that exposes three included child bindings and one bindable
 * ContactsSyncResultVo variable. Every inflate and bind overload ends in a base call that passes
 * the same resource id. The shorter overloads fill in DataBindingUtil's default component, and an
 * inflate without a parent uses a null root and does not attach. Subclasses must implement the
 * setter, while the getter only returns the protected field.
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

import tr.com.sysabex.data.ui.ContactsSyncResultVo;
import java.lang.Deprecated;

public abstract class ContactsSyncBinding6 extends ViewDataBinding {
  @NonNull
  public final AutoBackupStatusBindingBase includeContactCardAutoBackUp;

  @NonNull
  public final BackupNowBinding includeContactCardBackupContacts;

  @NonNull
  public final IncludeToolbarBinding2 includeToolbar;

  /**
   * Read back by getContactsSyncResultVo. Because the setter is abstract, it is assigned only by
   * subclass code.
   */
  @Bindable
  protected ContactsSyncResultVo contactsSyncResultVo;

  protected ContactsSyncBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBackupStatusBindingBase includeContactCardAutoBackUp,
      BackupNowBinding includeContactCardBackupContacts,
      IncludeToolbarBinding2 includeToolbar) {
    // The base class gets the component, root view and local field count before the three child
    // bindings are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContactCardAutoBackUp = includeContactCardAutoBackUp;
    this.includeContactCardBackupContacts = includeContactCardBackupContacts;
    this.includeToolbar = includeToolbar;
  }

  public abstract void setContactsSyncResultVo(@Nullable ContactsSyncResultVo contactsSyncResultVo);

  @Nullable
  public ContactsSyncResultVo getContactsSyncResultVo() {
    return contactsSyncResultVo;
  }

  @NonNull
  public static ContactsSyncBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload, which passes a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsSyncBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsSyncBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsSyncBinding6>inflateInternal(inflater, 2131558602, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactsSyncBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactsSyncBinding6>inflateInternal(inflater, 2131558602, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component, going through the deprecated
   * overload that names the resource id.
   */
  public static ContactsSyncBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsSyncBinding6 bind(@NonNull View view, @Nullable Object component) {
    return (ContactsSyncBinding6)bind(component, view, 2131558602);
  }
}
