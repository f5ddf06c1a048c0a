/*
 * Binds one row of the contact details list to a ContactDetailsItemVo, which is held in
 * mDetailsVo. The static inflate and bind overloads all use R.layout.item_contact_details. Those
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setDetailsVo, and getDetailsVo returns whatever it last stored.
 */
package tr.com.sysabex.ui.contacts.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo;

public abstract class ItemContactDetailsBinding extends ViewDataBinding {
    @Bindable
    protected ContactDetailsItemVo mDetailsVo;

    /**
     * No view fields are exposed here; _localFieldCount tells the base class how many observables
     * the subclass listens to.
     */
    protected ItemContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value in mDetailsVo, observe it and schedule a rebind.
     */
    public abstract void setDetailsVo(@Nullable ContactDetailsItemVo detailsVo);

    @Nullable
    public ContactDetailsItemVo getDetailsVo() {
        return mDetailsVo;
    }

    @NonNull
    public static ItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Delegates with the default component, as do the other overloads that take no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactDetailsBinding>inflateInternal(inflater, R.layout.item_contact_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must attach it itself.
        return ViewDataBinding.<ItemContactDetailsBinding>inflateInternal(inflater, R.layout.item_contact_details, null, false, component);
    }

    public static ItemContactDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactDetailsBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast holds only if the view is the root of an item_contact_details layout.
        return (ItemContactDetailsBinding) bind(component, view, R.layout.item_contact_details);
    }
}
