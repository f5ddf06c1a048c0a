/*
 * Holds one observable flag that tells data-bound views whether a shared stream has content. Its
 * value lives in a BindableDelegate keyed by a Kotlin property reference. The getter and setter
 * route through that delegate so that data binding is notified when the value changes.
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

public final class SharedStreamVo extends BaseObservable {

    @Bindable
    public final boolean isEmpty() {
        // Index 0 of delegatedProperties is the isEmpty property reference built in the static
        // block. The delegate stores the value boxed, so it is unboxed here.
        return (Boolean) isEmptyDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setEmpty(boolean value) {
        isEmptyDelegate.setValue(this, delegatedProperties[0], value);
    }

    @NotNull
    private final BindableDelegate isEmptyDelegate;
    static final KProperty<Object>[] delegatedProperties;
    static {
        KProperty<Object>[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedStreamVo.class, "isEmpty", "isEmpty()Z", 0))};
        delegatedProperties = properties;
    }

    {
        // The flag starts as true, so views treat the stream as empty until setEmpty(false) is
        // called.
        isEmptyDelegate = BindableDelegateKt.bindable(true, 123);
    }
}
