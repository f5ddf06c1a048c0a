/*
 * Observable holder for a single bindable int, the authority role type. The value lives in a
 * BindableDelegate created with the arguments 2 and 38. The getter and setter both pass
 * delegatedProperties[0] as the property reference when they read and write it.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public class UserRoleDetailsVo extends BaseObservable {

    @NotNull
    private final BindableDelegate authorityRoleTypeDelegate
            = BindableDelegateKt.bindable(2, 38);

    @Bindable
    public final int getAuthorityRoleType() {
        KProperty<Object> property = delegatedProperties[0];
        // The delegate's Object value is read as a Number and narrowed with intValue.
        return ((Number) authorityRoleTypeDelegate.getValue(this, property)).intValue();
    }

    public final void setAuthorityRoleType(int value) {
        authorityRoleTypeDelegate.setValue(this, delegatedProperties[0], value);
    }

    /**
     * Reference for the single delegated property. Index 0 must stay tied to authorityRoleType,
     * since both accessors read it.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(UserRoleDetailsVo.class, "authorityRoleType",
                    "getAuthorityRoleType()I", 0))};
}
