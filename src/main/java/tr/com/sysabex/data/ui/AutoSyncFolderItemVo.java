/*
 * Holds one folder row of the automatic sync settings as an observable data-binding model, which
 * Parceler serializes through its bean getters and setters. Title, selection, enabled state, path
 * and path visibility live in BindableDelegate instances reached through the $$delegatedProperties
 * table. The id is a plain field. A click flips the selection only while the row is enabled. The
 * colour and tick helpers take enabled and selected as arguments instead of reading the item's own
 * state.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class AutoSyncFolderItemVo extends BaseObservable {
    /**
     * Property handles indexed by position: 0 title, 1 selection, 2 enabled, 3 path, 4 path
     * visibility. Each getter and setter must pass the handle at its own index, or it reads or
     * writes another property's delegate.
     */
    @SuppressWarnings("unchecked")
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AutoSyncFolderItemVo.class, "title", "getTitle()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AutoSyncFolderItemVo.class, "isSelected", "isSelected()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AutoSyncFolderItemVo.class, "isEnabled", "isEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AutoSyncFolderItemVo.class, "path", "getPath()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AutoSyncFolderItemVo.class, "isPathVisible", "isPathVisible()Z", 0))};

    /**
     * Plain field outside the delegates, so setting it goes through no delegate and triggers no
     * change notification of its own.
     */
    @Nullable
    private String id;

    @NotNull
    private final BindableDelegate titleDelegate = BindableDelegateKt.bindable("", 417);

    @NotNull
    private final BindableDelegate isSelectedDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 467);

    @NotNull
    private final BindableDelegate isEnabledDelegate;

    @NotNull
    private final BindableDelegate pathDelegate;

    @NotNull
    private final BindableDelegate isPathVisibleDelegate;

    /**
     * Field initialisers have already built the title and selection delegates; the other three
     * start here. A fresh item therefore has an empty title and path, and all three flags are
     * false.
     */
    public AutoSyncFolderItemVo() {
        Boolean bool = Boolean.FALSE;
        this.isEnabledDelegate = BindableDelegateKt.bindable(bool, 183);
        this.pathDelegate = BindableDelegateKt.bindable("", 263);
        this.isPathVisibleDelegate = BindableDelegateKt.bindable(bool, 264);
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    @Bindable
    public final String getPath() {
        return (String) this.pathDelegate.getValue(this, $$delegatedProperties[3]);
    }

    @NotNull
    @Bindable
    public final String getTitle() {
        return (String) this.titleDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Bindable
    public final boolean isEnabled() {
        return (Boolean) this.isEnabledDelegate.getValue(this, $$delegatedProperties[2]);
    }

    @Bindable
    public final boolean isPathVisible() {
        return (Boolean) this.isPathVisibleDelegate.getValue(this, $$delegatedProperties[4]);
    }

    @Bindable
    public final boolean isSelected() {
        return (Boolean) this.isSelectedDelegate.getValue(this, $$delegatedProperties[1]);
    }

    /** A disabled folder's texts are greyed. */
    public final int getTextColor(@NotNull android.content.Context context, boolean enabled) {
        // Chooses between the settings text colour and the disabled grey from the enabled argument
        // alone, not from isEnabled.
        return androidx.core.content.ContextCompat.getColor(context, enabled ? tr.com.sysabex.akillidepo.R.color.text_settings_item : tr.com.sysabex.akillidepo.R.color.gray_privacy_settings_disabled);
    }

    /** The folder's tick: checked when selected, empty otherwise; a disabled folder shows none. */
    @Nullable
    public final android.graphics.drawable.Drawable getTickImage(@NotNull android.content.Context context, boolean enabled, boolean selected) {
        if (!enabled) {
            return null;
        }
        return androidx.core.content.ContextCompat.getDrawable(context, selected ? tr.com.sysabex.akillidepo.R.drawable.ic_circle_cb_selected : tr.com.sysabex.akillidepo.R.drawable.ic_unselected);
    }

    /**
     * Taps on a disabled folder change nothing. On an enabled one the selection flips, false to
     * true and back to false on the next tap.
     */
    public final void onItemClicked() {
        if (isEnabled()) {
            setSelected(!isSelected());
        }
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabledDelegate.setValue(this, $$delegatedProperties[2], Boolean.valueOf(enabled));
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setPath(@Nullable String path) {
        this.pathDelegate.setValue(this, $$delegatedProperties[3], path);
    }

    public final void setPathVisible(boolean pathVisible) {
        this.isPathVisibleDelegate.setValue(this, $$delegatedProperties[4], Boolean.valueOf(pathVisible));
    }

    public final void setSelected(boolean selected) {
        this.isSelectedDelegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(selected));
    }

    public final void setTitle(@NotNull String title) {
        // Throws NullPointerException for a null title, keeping the title's non-null contract that
        // getTitle relies on.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.titleDelegate.setValue(this, $$delegatedProperties[0], title);
    }
}
