/*
 * Observable UI state holding one flag, showOptionsBar, which starts false and lives in a
 * BindableDelegate. The BEAN serialization mode makes Parceler copy it through the getter and
 * setter pair, which is the pair the parcelable wrapper calls.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class HiddenBinActivityVo extends BaseObservable {
    /**
     * A single property reference that both accessors pass to the delegate.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(HiddenBinActivityVo.class, "isShowOptionsBar", "isShowOptionsBar()Z", 0))};
    @NotNull
    private final BindableDelegate isShowOptionsBar$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 365);

    @Bindable
    public final boolean isShowOptionsBar() {
        return ((Boolean) this.isShowOptionsBar$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    /**
     * The delegate notifies data binding field 365, so a bound options bar updates whenever this
     * is set.
     */
    public final void setShowOptionsBar(boolean z) {
        this.isShowOptionsBar$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }
}
