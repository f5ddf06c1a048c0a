/*
 * Binds the contact sync settings layout to a ContactsAutoBackupVo through Android data binding.
 * Every static inflate and bind method ends in ViewDataBinding, which builds a concrete subclass
 * for that layout and fills the final view fields once, in the constructor. The abstract setter
 * that stores the value object is left to that subclass. Overloads that take no binding component
 * pass DataBindingUtil.getDefaultComponent(), so all of them share one creation path.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ContactsAutoBackupVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ContactSyncSettingsBinding extends ViewDataBinding {

    /**
     * Binding for the included toolbar layout, so its views are reached through this object rather
     * than looked up by id.
     */
    @NonNull
    public final IncludeToolbarBinding2 includeToolbar;

    /**
     * Holds the current value object. getContactsAutoBackup reads it, it changes only through the
     * subclass's setter, and it is null until set.
     */
    @Bindable protected ContactsAutoBackupVo mContactsAutoBackup;

    @NonNull public final LinearLayout contactSyncLayout;
    @NonNull public final RadioButton dailyPeriodButton;
    @NonNull public final RadioButton monthlyPeriodButton;
    @NonNull public final RadioButton weeklyPeriodButton;
    @NonNull public final SwitchCompat autoSyncSwitch;

    protected ContactSyncSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeToolbarBinding2 includeToolbar, LinearLayout contactSyncLayout,
        RadioButton dailyPeriodButton, RadioButton monthlyPeriodButton,
        RadioButton weeklyPeriodButton, SwitchCompat autoSyncSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.contactSyncLayout = contactSyncLayout;
        this.dailyPeriodButton = dailyPeriodButton;
        this.monthlyPeriodButton = monthlyPeriodButton;
        this.weeklyPeriodButton = weeklyPeriodButton;
        this.autoSyncSwitch = autoSyncSwitch;
    }

    /**
     * Implementations store the value in mContactsAutoBackup and refresh the bound views; null is
     * accepted.
     */
    public abstract void setContactsAutoBackup(@Nullable ContactsAutoBackupVo contactsAutoBackup);

    @Nullable
    public ContactsAutoBackupVo getContactsAutoBackup() {
        return mContactsAutoBackup;
    }

    @NonNull
    public static ContactSyncSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.contact_sync_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ContactSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.contact_sync_settings, null, false, bindingComponent);
    }

    public static ContactSyncSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactSyncSettingsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds views that already exist, such as a view inflated elsewhere from
        // contact_sync_settings; the cast relies on the layout id given here.
        return (ContactSyncSettingsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.contact_sync_settings);
    }
}
