/*
 * Music card state with one extra observable flag for showing the options bar. The flag is kept in
 * a BindableDelegate that starts false and is read and written through delegatedProperties entry
 * 0. The class is a Parceler bean, so FileActionActivityVo$$Parcelable copies this flag, along
 * with the inherited fields, through their getters and setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class FileActionActivityVo extends MusicCardVo {
    static final KProperty<?>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FileActionActivityVo.class, "isShowOptionsBar",
                    "isShowOptionsBar()Z", 0))};

    @NotNull
    private final BindableDelegate isShowOptionsBarDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 365);

    @Bindable
    public final boolean isShowOptionsBar() {
        return (Boolean) this.isShowOptionsBarDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setShowOptionsBar(boolean z) {
        this.isShowOptionsBarDelegate.setValue(this, delegatedProperties[0], z);
    }
}
