/*
 * Keeps two boolean view flags on top of what SortAndAllocationVo holds: an empty-screen flag and
 * an albums-first-request-finished flag. Each flag is stored in its own BindableDelegate that
 * starts at false. Every getter and setter reaches its delegate with the KProperty at a fixed
 * index of delegatedProperties.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;

public final class HiddenBinVo extends SortAndAllocationVo {

    static final KProperty<Object>[] delegatedProperties;

    @NotNull
    private final BindableDelegate isAlbumsFirstRequestFinishedDelegate;
    @NotNull
    private final BindableDelegate isEmptyScreenDelegate;

    static {
        // Index 0 is isEmptyScreen and index 1 is isAlbumsFirstRequestFinished, the reverse of the
        // field declaration order. Each accessor below hard-codes one of these indices, so
        // reordering this array would pair a delegate with the wrong property.
        KProperty[] kPropertyArr = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(HiddenBinVo.class, "isEmptyScreen", "isEmptyScreen()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(HiddenBinVo.class, "isAlbumsFirstRequestFinished", "isAlbumsFirstRequestFinished()Z", 0))};
        delegatedProperties = kPropertyArr;
    }

    public HiddenBinVo()  {
        // One shared Boolean.FALSE is enough because Boolean is immutable, so both delegates start
        // false.
        Boolean boolD = Boolean.FALSE;
        this.isEmptyScreenDelegate = BindableDelegateKt.bindable(boolD, 125);
        this.isAlbumsFirstRequestFinishedDelegate = BindableDelegateKt.bindable(boolD, 15);
    }

    @Bindable
    public final boolean isEmptyScreen() {
        KProperty<Object> property = delegatedProperties[0];
        return ((Boolean) this.isEmptyScreenDelegate.getValue(this, property)).booleanValue();
    }

    @Bindable
    public final boolean isAlbumsFirstRequestFinished() {
        KProperty<Object> property = delegatedProperties[1];
        return ((Boolean) this.isAlbumsFirstRequestFinishedDelegate.getValue(this, property)).booleanValue();
    }

    public final void setAlbumsFirstRequestFinished(boolean apirequestFinished) {
        BindableDelegate propertyDelegate = this.isAlbumsFirstRequestFinishedDelegate;
        KProperty<Object> property = delegatedProperties[1];
        propertyDelegate.setValue(this, property, apirequestFinished);
    }

    public final void setEmptyScreen(boolean isEmpty) {
        BindableDelegate propertyDelegate = this.isEmptyScreenDelegate;
        KProperty<Object> property = delegatedProperties[0];
        propertyDelegate.setValue(this, property, isEmpty);
    }
}
