/*
 * Declares the binding type for the auto-backup contact card layout, exposing its single
 * addressable TextView and the bound ContactsSyncResultVo. Subclasses supply
 * setContactsSyncResultVo and the refresh logic. The static inflate and bind methods all use the
 * same layout resource, either inflating it fresh or attaching to an existing view. The overloads
 * without a component pass DataBindingUtil's default component.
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
import tr.com.sysabex.data.ui.ContactsSyncResultVo;

public abstract class IncludeContactCardAutoBackUpBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAutoBackUp;
    @Bindable
    protected ContactsSyncResultVo mContactsSyncResultVo;

    protected IncludeContactCardAutoBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAutoBackUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAutoBackUp = tvAutoBackUp;
    }

    public abstract void setContactsSyncResultVo(@Nullable ContactsSyncResultVo contactsSyncResultVo);

    @Nullable
    public ContactsSyncResultVo getContactsSyncResultVo() {
        return mContactsSyncResultVo;
    }

    @NonNull
    public static IncludeContactCardAutoBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContactCardAutoBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<IncludeContactCardAutoBackUpBinding>inflateInternal(inflater, R.layout.include_contact_card_auto_back_up, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeContactCardAutoBackUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContactCardAutoBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without a container's layout parameters and
        // is not attached.
        return ViewDataBinding.<IncludeContactCardAutoBackUpBinding>inflateInternal(inflater, R.layout.include_contact_card_auto_back_up, null, false, component);
    }

    public static IncludeContactCardAutoBackUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeContactCardAutoBackUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (IncludeContactCardAutoBackUpBinding)bind(component, view, R.layout.include_contact_card_auto_back_up);
    }
}
