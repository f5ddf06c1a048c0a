/*
 * Declares the binding type for the backup-contacts card layout, exposing only the tvBackupNow
 * TextView and no bindable variables. The inflate overloads inflate that layout, with or without a
 * parent and an explicit component. The bind overloads attach to an already inflated view of it.
 * The overloads without a component pass DataBindingUtil's default one.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class IncludeContactCardBackupContactsBinding extends ViewDataBinding {

    /**
     * The binding itself only applies a font to this view.
     */
    @NonNull
    public final TextView tvBackupNow;

    protected IncludeContactCardBackupContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBackupNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBackupNow = tvBackupNow;
    }

    @NonNull
    public static IncludeContactCardBackupContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContactCardBackupContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // still supplies layout parameters.
        return ViewDataBinding.<IncludeContactCardBackupContactsBinding>inflateInternal(inflater, R.layout.include_contact_card_backup_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeContactCardBackupContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContactCardBackupContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given a container's layout
        // parameters.
        return ViewDataBinding.<IncludeContactCardBackupContactsBinding>inflateInternal(inflater, R.layout.include_contact_card_backup_contacts, null, false, component);
    }

    public static IncludeContactCardBackupContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeContactCardBackupContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout's view to this type.
        return (IncludeContactCardBackupContactsBinding)bind(component, view, R.layout.include_contact_card_backup_contacts);
    }
}
