/*
 * Bindable state for an email address input. The typed text lives in a BindableString, while the
 * error message id and the focus flag are kept in BindableDelegate holders. getErrorIcon works out
 * its drawable from those two values. Its @Bindable dependency list makes data binding re-read the
 * icon whenever errorId or focused is notified.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tr.com.sysabex.data.core.DrawableResource;
import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class EditEmailAddressVo extends BaseObservable {

    /**
     * Index 0 is errorId and 1 is isFocused; each accessor must use the matching index.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(EditEmailAddressVo.class, "errorId", "getErrorId()I", 0)), Reflection.property1(new PropertyReference1Impl(EditEmailAddressVo.class, "isFocused", "isFocused()Z", 0))};
    // initial string resource id; 189 is the data binding field id of "errorId"
    @NotNull
    private final BindableDelegate errorId$delegate = BindableDelegateKt.bindable(R.string.status_text_res_id, 189);
    @NotNull
    private BindableString email = new BindableString();
    // 229 is the data binding field id of "focused"
    @NotNull
    private final BindableDelegate isFocused$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 229);

    @NotNull
    public final BindableString getEmail() {
        return this.email;
    }

    @Bindable({"errorId", "focused"})
    @NotNull
    public final DrawableResource getErrorIcon() {
        // icon depends on whether the initial error text is shown and on focus
        int iconResId = getErrorId() != R.string.status_text_res_id ? R.drawable.ic_edit_email_address_2 : isFocused() ? R.drawable.ic_edit_email_address_3 : R.drawable.ic_edit_email_address;
        // For example, after setErrorId with any id other than status_text_res_id, the icon is the
        // _2 drawable whatever the focus. With the initial id it is _3 while focused and the plain
        // drawable otherwise.
        return new DrawableResource(iconResId);
    }

    @StringRes
    @Bindable
    public final int getErrorId() {
        return ((Number) this.errorId$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    @Bindable
    public final boolean isFocused() {
        return (Boolean) this.isFocused$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Setting the id back to status_text_res_id brings the icon back to its focus-based choice.
     */
    public final void setErrorId(int i) {
        this.errorId$delegate.setValue(this, $$delegatedProperties[0], Integer.valueOf(i));
    }

    /**
     * Focus only changes the icon while errorId still equals status_text_res_id.
     */
    public final void setFocused(boolean z) {
        this.isFocused$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(z));
    }
}
