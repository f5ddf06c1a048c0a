/*
 * Binds the verified_popup layout to two typed view fields: a message TextView and the
 * LinearLayout held in verifiedPopup. It declares no bindable variables, so callers set view
 * content directly through the fields. The inflate overloads build the view tree together with its
 * binding, and bind attaches to an existing view. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class VerifiedPopupBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout verifiedPopup;

    /**
     * Only stores view references the caller has already located; the local field count goes to
     * the base class unchanged.
     */
    protected VerifiedPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, LinearLayout verifiedPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.verifiedPopup = verifiedPopup;
    }

    @NonNull
    public static VerifiedPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifiedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifiedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VerifiedPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.verified_popup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VerifiedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is inflated unattached, and the caller must add it to a
        // hierarchy.
        return (VerifiedPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.verified_popup, (ViewGroup)null, false, component);
    }

    public static VerifiedPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifiedPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (VerifiedPopupBinding)bind(component, view, R.layout.verified_popup);
    }
}
