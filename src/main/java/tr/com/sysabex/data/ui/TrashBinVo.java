/*
 * Tab state for the trash bin that adds one bindable flag to BaseFileContainerTabVo. The flag is
 * not a plain field: it lives in a BindableDelegate, and the getter and setter both reach it
 * through the first entry of delegatedProperties.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class TrashBinVo extends BaseFileContainerTabVo {

    @NotNull
    private final BindableDelegate isAlbumsFirstRequestFinishedDelegate = BindableDelegateKt.bindable(false, 15);

    @Bindable
    public final boolean isAlbumsFirstRequestFinished() {
        KProperty<Object> property = delegatedProperties[0];
        // The delegate returns an Object, so it is cast to Boolean and unboxed.
        return ((Boolean) isAlbumsFirstRequestFinishedDelegate.getValue(this, property));
    }

    public final void setAlbumsFirstRequestFinished(boolean value) {
        isAlbumsFirstRequestFinishedDelegate.setValue(this, delegatedProperties[0], value);
    }

    /**
     * One property reference per delegated property. Index 0 is the one the getter and setter use,
     * so that pairing must stay in step.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(TrashBinVo.class, "isAlbumsFirstRequestFinished",
                    "isAlbumsFirstRequestFinished()Z", 0))};
}
