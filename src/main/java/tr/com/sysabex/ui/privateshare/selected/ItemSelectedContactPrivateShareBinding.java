/*
 * Declares the binding contract for one selected-contact row of the item_selected_contact layout.
 * Subclasses implement the two setters, which store into the protected bindable fields that the
 * getters simply return. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and the bind overloads wrap a view that is already inflated. The variants without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.privateshare.selected;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ContactDataPrivateShareVo;

public abstract class ItemSelectedContactPrivateShareBinding extends ViewDataBinding {

    protected ItemSelectedContactPrivateShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setters are abstract because this class never writes mContactVo or mListener itself;
     * getContactVo only reads back whatever the subclass stored.
     */
    public abstract void setContactVo(@Nullable ContactDataPrivateShareVo contactVo);

    @Nullable
    public ContactDataPrivateShareVo getContactVo() {
        return mContactVo;
    }

    public abstract void setListener(@Nullable OnSelectedItemClickListener listener);

    @Nullable
    public OnSelectedItemClickListener getListener() {
        return mListener;
    }
    /**
     * Both fields start null and stay null until a setter runs, so the getters and any click
     * handling must allow a null contact or listener.
     */
    @Nullable
    @Bindable
    protected ContactDataPrivateShareVo mContactVo;
    @Nullable
    @Bindable
    protected OnSelectedItemClickListener mListener;



    @NonNull
    public static ItemSelectedContactPrivateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers avoid the deprecated four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedContactPrivateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectedContactPrivateShareBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_selected_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectedContactPrivateShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedContactPrivateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller must attach the returned root itself.
        return ViewDataBinding.<ItemSelectedContactPrivateShareBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_selected_contact, null, false, component);
    }

    public static ItemSelectedContactPrivateShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectedContactPrivateShareBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding by the item_selected_contact layout id, and the cast narrows
        // the base type it returns.
        return (ItemSelectedContactPrivateShareBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.item_selected_contact);
    }
}
