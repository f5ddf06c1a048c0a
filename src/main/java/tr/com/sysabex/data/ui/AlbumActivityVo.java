/*
 * A single observable flag that starts false and lives in a delegate. The delegate is given the
 * property reference at index 0 of $$delegatedProperties on every read and write.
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

/**
 * Holds whether the album screen's options bar is shown, notifying binding id 365 when that
 * changes.
 */
public final class AlbumActivityVo extends BaseObservable {
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumActivityVo.class, "showOptionsBar",
                    "getShowOptionsBar()Z", 0))};
    @NotNull
    private final BindableDelegate showOptionsBar$delegate = BindableDelegateKt.bindable(Boolean.valueOf(false), 365);

    @Bindable
    public final boolean getShowOptionsBar() {
        return ((Boolean) showOptionsBar$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final void setShowOptionsBar(boolean z) {
        // The value is boxed and handed to the delegate; this class keeps no field of its own for
        // it.
        showOptionsBar$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }
}
