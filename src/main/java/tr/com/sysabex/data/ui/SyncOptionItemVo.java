/*
 * Option item that adds an observable syncing flag and keeps its own copies of title, image, tint
 * and type on top of OptionItemVo. The flag lives in a BindableDelegate created as false.
 * isSyncing and setSyncing pass delegatedProperties[0] as the property they read and write.
 * getType and setType are overridden to use this class's own type field.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;

public final class SyncOptionItemVo extends OptionItemVo {
    /**
     * One entry per delegated property; the index used by isSyncing and setSyncing must match this
     * position.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(SyncOptionItemVo.class, "isSyncing", "isSyncing()Z", 0)
            )
    };

    @DrawableRes
    private int imageRes;
    @StringRes
    private int titleRes;
    @ColorRes
    private final int tintImageRes;

    private int type;
    @NotNull
    private final BindableDelegate isSyncing$delegate;
    @Bindable
    public final boolean isSyncing() {
        // The delegate returns an Object, unboxed here to the boolean it was created with.
        return (Boolean) this.isSyncing$delegate.getValue(this, delegatedProperties[0]);
    }

    public final void setSyncing(boolean syncing) {
        this.isSyncing$delegate.setValue(this, delegatedProperties[0], syncing);
    }

    public SyncOptionItemVo(@StringRes int titleRes, @DrawableRes int imageRes, @ColorRes int tintImageRes, int type) {
        super(titleRes, imageRes, tintImageRes, type, 0, false, 48, null);
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.tintImageRes = tintImageRes;
        this.type = type;

        // Starts as not syncing until setSyncing is called.
        this.isSyncing$delegate = BindableDelegateKt.bindable(false, 405);
    }

    @Override
    @Bindable
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
