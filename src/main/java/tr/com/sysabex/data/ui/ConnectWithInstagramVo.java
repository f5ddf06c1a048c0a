/*
 * Observable state for an Instagram connection screen. The "don't show this again" checkbox and
 * the enabled flag go through BindableDelegate instances paired with delegatedProperties entries 0
 * and 1, and their getters are marked @Bindable. The username and the connected flag are plain
 * fields that go through no delegate.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ConnectWithInstagramVo extends BaseObservable {
    /**
     * Index 0 is the checkbox property and index 1 is the enabled property; the getters and
     * setters of each flag rely on this order.
     */
    static final KProperty<?>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectWithInstagramVo.class,
                    "isDontShowThisAgainChecked", "isDontShowThisAgainChecked()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConnectWithInstagramVo.class,
                    "isInstagramEnabled", "isInstagramEnabled()Z", 0))};

    @Nullable
    private String instagramUsername;
    private boolean isInstagramAccountConnected;

    @NotNull
    private final BindableDelegate isDontShowThisAgainCheckedDelegate;
    @NotNull
    private final BindableDelegate isInstagramEnabledDelegate;

    /**
     * Both flags start false; the one boxed Boolean.FALSE serves as the initial value for both
     * delegates.
     */
    public ConnectWithInstagramVo() {
        Boolean bool = Boolean.FALSE;
        this.isDontShowThisAgainCheckedDelegate = BindableDelegateKt.bindable(bool, 111);
        this.isInstagramEnabledDelegate = BindableDelegateKt.bindable(bool, 195);
    }

    @Nullable
    public final String getInstagramUsername() {
        return this.instagramUsername;
    }

    @Bindable
    public final boolean isDontShowThisAgainChecked() {
        return (Boolean) this.isDontShowThisAgainCheckedDelegate.getValue(this, delegatedProperties[0]);
    }

    public final boolean isInstagramAccountConnected() {
        return this.isInstagramAccountConnected;
    }

    @Bindable
    public final boolean isInstagramEnabled() {
        return (Boolean) this.isInstagramEnabledDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setDontShowThisAgainChecked(boolean z) {
        this.isDontShowThisAgainCheckedDelegate.setValue(this, delegatedProperties[0], z);
    }

    public final void setInstagramAccountConnected(boolean z) {
        this.isInstagramAccountConnected = z;
    }

    public final void setInstagramEnabled(boolean z) {
        this.isInstagramEnabledDelegate.setValue(this, delegatedProperties[1], z);
    }

    public final void setInstagramUsername(@Nullable String str) {
        this.instagramUsername = str;
    }
}
