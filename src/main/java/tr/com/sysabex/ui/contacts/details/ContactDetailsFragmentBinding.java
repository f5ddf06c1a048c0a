/*
 * Binds the contact details fragment layout to a ContactItemVo and exposes the included toolbar
 * binding and the RecyclerView as fields. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_contact_details. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setContactVo, which stores
 * the value that getContactVo returns.
 */
package tr.com.sysabex.ui.contacts.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.contacts.ContactItemVo;

public abstract class ContactDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarWithHomeButtonBinding includeToolbar;
    @NonNull
    public final RecyclerView rvInfo;
    @Bindable
    protected ContactItemVo mContactVo;

    /**
     * The subclass finds includeToolbar and rvInfo in the inflated view tree and passes them here,
     * together with the number of observable local fields it tracks.
     */
    protected ContactDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            IncludeToolbarWithHomeButtonBinding includeToolbar, RecyclerView rvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.rvInfo = rvInfo;
    }

    /**
     * Implementations store the value in mContactVo and schedule a rebind; in the shown
     * implementation a null value leaves the bound texts null.
     */
    public abstract void setContactVo(@Nullable ContactItemVo contactVo);

    @Nullable
    public ContactItemVo getContactVo() {
        return mContactVo;
    }

    @NonNull
    public static ContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Delegates to the four-argument overload so that the default binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, component);
    }

    @NonNull
    public static ContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return ViewDataBinding.<ContactDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_contact_details, null, false, component);
    }

    public static ContactDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactDetailsFragmentBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast holds only if the view is the root of a fragment_contact_details layout; note
        // that ViewDataBinding.bind takes the component as its first argument.
        return (ContactDetailsFragmentBinding) bind(component, view, R.layout.fragment_contact_details);
    }
}
