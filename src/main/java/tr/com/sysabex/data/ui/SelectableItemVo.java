/*
 * Abstract observable base for list items that can be selected. It carries an AlbumType plus three
 * booleans: selected, selection mode, and whether the three-dots menu is enabled. Each boolean
 * lives in a BindableDelegate built by bindable from an initial value and an integer id. Its
 * getter and setter both pass the matching entry of $$delegatedProperties. The type is a plain
 * field that setType keeps non-null.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class SelectableItemVo extends BaseObservable {
    /**
     * Entries 0, 1 and 2 are isSelected, isSelectionMode and isThreeDotsMenuEnabled; each accessor
     * must use the index of its own property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectableItemVo.class, "isSelected", "isSelected()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectableItemVo.class, "isSelectionMode", "isSelectionMode()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectableItemVo.class, "isThreeDotsMenuEnabled", "isThreeDotsMenuEnabled()Z", 0))};
    @NotNull
    private AlbumType type;
    @NotNull
    private final BindableDelegate isSelected$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 467);
    @NotNull
    private final BindableDelegate isSelectionMode$delegate;
    @NotNull
    private final BindableDelegate isThreeDotsMenuEnabled$delegate;

    public SelectableItemVo() {
        this.isSelectionMode$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 474);
        // The menu starts enabled, while selected and selection mode both start false.
        this.isThreeDotsMenuEnabled$delegate = BindableDelegateKt.bindable(true, 555);
        // A new item is UNDEFINED_TYPE until setType is called.
        this.type = AlbumType.UNDEFINED_TYPE;
    }

    @NotNull
    public AlbumType getType() {
        return this.type;
    }

    @Bindable
    public boolean isSelected() {
        return (Boolean)this.isSelected$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Bindable
    public boolean isSelectionMode() {
        return (Boolean)this.isSelectionMode$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Bindable
    public boolean isThreeDotsMenuEnabled() {
        return (Boolean)this.isThreeDotsMenuEnabled$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public void setSelected(boolean selected) {
        this.isSelected$delegate.setValue(this, $$delegatedProperties[0], selected);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.isSelectionMode$delegate.setValue(this, $$delegatedProperties[1], selectionMode);
    }

    public void setThreeDotsMenuEnabled(boolean enabled) {
        this.isThreeDotsMenuEnabled$delegate.setValue(this, $$delegatedProperties[2], enabled);
    }

    public void setType(@NotNull AlbumType type) {
        // Throws on null, so getType never returns null.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
