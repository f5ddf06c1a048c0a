/*
 * Base class for the data binding of the item_sharing_contact layout, exposing two bindable
 * variables, a contact-info value and an int count. The setters are abstract and left to a
 * subclass, while the getters read the protected fields. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * actual inflating or binding.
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

import tr.com.sysabex.data.ui.SharingContactInfoVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SharingContactBinding extends ViewDataBinding {

    @Bindable
    protected SharingContactInfoVo mContactInfo;
    @Bindable
    protected int mCount;

    protected SharingContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContactInfo(@Nullable SharingContactInfoVo contactInfoVo);

    @Nullable
    public SharingContactInfoVo getContactInfo() {
        return mContactInfo;
    }

    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    @NonNull
    public static SharingContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SharingContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sharing_contact, root, attachToRoot, component);
    }

    @NonNull
    public static SharingContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SharingContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sharing_contact, null, false, component);
    }

    public static SharingContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharingContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from item_sharing_contact instead of inflating a new
        // one.
        return (SharingContactBinding)ViewDataBinding.bind(component, view, R.layout.item_sharing_contact);
    }
}
