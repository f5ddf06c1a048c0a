/*
 * Adds to SortAndAllocationVo a bindable flag that says whether a file container tab shows its
 * empty screen; the flag starts false. The value lives in a BindableDelegate reached through the
 * one-entry $$delegatedProperties table, so the getter and setter both pass index 0.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class BaseFileContainerTabVo extends SortAndAllocationVo {
    @SuppressWarnings("unchecked")
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseFileContainerTabVo.class, "isShowEmptyScreen", "isShowEmptyScreen()Z", 0))};

    @NotNull
    private final BindableDelegate isShowEmptyScreenDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 358);

    @Bindable
    public final boolean isShowEmptyScreen() {
        return (Boolean) this.isShowEmptyScreenDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setShowEmptyScreen(boolean showEmptyScreen) {
        this.isShowEmptyScreenDelegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(showEmptyScreen));
    }
}
