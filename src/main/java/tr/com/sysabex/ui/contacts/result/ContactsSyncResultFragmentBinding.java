/*
 * Declares the typed binding for the contacts sync result layout. It exposes the three included
 * sub-bindings (toolbar, auto backup card, backup contacts card) and one bindable
 * ContactsSyncResultVo, and offers static factories that either inflate
 * R.layout.fragment_contacts_sync_result or wrap an already inflated view. A concrete subclass
 * receives the sub-bindings through the protected constructor and implements the setter. Callers
 * get an instance from inflate or bind, then call setContactsSyncResultVo so the next binding pass
 * fills the views.
 */
package tr.com.sysabex.ui.contacts.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeContactCardAutoBackUpBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeContactCardBackupContactsBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.ContactsSyncResultVo;

public abstract class ContactsSyncResultFragmentBinding extends ViewDataBinding {

    /**
     * Sub-binding of the auto backup card include; the subclass forwards the view object to it.
     */
    @NonNull
    public final IncludeContactCardAutoBackUpBinding includeContactCardAutoBackUp;

    @NonNull
    public final IncludeContactCardBackupContactsBinding includeContactCardBackupContacts;

    /**
     * Sub-binding of the toolbar include; the subclass sets its title from the view object.
     */
    @NonNull
    public final IncludeToolbarWithHomeButtonBinding includeToolbar;

    /**
     * Current view object, read by getContactsSyncResultVo and written by the subclass setter;
     * null until a value is set.
     */
    @Bindable
    protected ContactsSyncResultVo mContactsSyncResultVo;

    /**
     * Stores the include bindings that the subclass pulls out of its mapped view array;
     * _localFieldCount is the number of observable slots the base class tracks.
     */
    protected ContactsSyncResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                IncludeContactCardAutoBackUpBinding includeContactCardAutoBackUp,
                                                IncludeContactCardBackupContactsBinding includeContactCardBackupContacts,
                                                IncludeToolbarWithHomeButtonBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeContactCardAutoBackUp = includeContactCardAutoBackUp;
        this.includeContactCardBackupContacts = includeContactCardBackupContacts;
        this.includeToolbar = includeToolbar;
    }

    /**
     * Implementations must store the value, mark it dirty and schedule a rebind; the views do not
     * change until that binding pass runs.
     */
    public abstract void setContactsSyncResultVo(@Nullable ContactsSyncResultVo contactsSyncResultVo);

    @Nullable
    public ContactsSyncResultVo getContactsSyncResultVo() {
        return mContactsSyncResultVo;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ContactsSyncResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactsSyncResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding attached to its root
        // view.
        return ViewDataBinding.<ContactsSyncResultFragmentBinding>inflateInternal(inflater, R.layout.fragment_contacts_sync_result, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root has no layout parameters from a container.
     */
    @NonNull
    public static ContactsSyncResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactsSyncResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactsSyncResultFragmentBinding>inflateInternal(inflater, R.layout.fragment_contacts_sync_result, null, false, component);
    }

    public static ContactsSyncResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsSyncResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was inflated from this same layout id.
        return (ContactsSyncResultFragmentBinding)bind(component, view, R.layout.fragment_contacts_sync_result);
    }
}
