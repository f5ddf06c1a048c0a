/*
 * Holds the state of a header row: a name handed to the inherited setName, a type fixed to
 * HEADER_TYPE until setType replaces it, a plain selectable-for-month flag and an
 * in-selectable-mode flag. The in-selectable-mode value is not kept in a field of this class. It
 * lives in a BindableDelegate created with false, and both its getter and its setter pass that
 * delegate the single KProperty held at index 0 of delegatedProperties.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import unnamed.AlbumType;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderVo extends BaseSelectableItemVo {

    /**
     * Has one entry, built once in the static block; index 0 must stay the isInSelectableMode
     * reference because both accessors read that slot.
     */
    static final KProperty<Object>[] delegatedProperties;

    @NotNull
    private final BindableDelegate isInSelectableModeDelegate;
    private boolean isSelectableForMonth;
    @NotNull
    private AlbumType type;

    static {
        KProperty[] kPropertyArr = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(HeaderVo.class, "isInSelectableMode", "isInSelectableMode()Z", 0))};
        delegatedProperties = kPropertyArr;
    }

    public HeaderVo(@NotNull String name) {
        super();
        // Throws NullPointerException for a null name before anything is stored.
        Intrinsics.checkNotNullParameter(name, "name");
        setName(name);
        type = AlbumType.HEADER_TYPE;
        this.isInSelectableModeDelegate = BindableDelegateKt.bindable(false, 189);
    }

    @Override
    @NotNull
    public AlbumType getType() {
        return type;
    }

    @Bindable
    public final boolean isInSelectableMode() {
        BindableDelegate propertyDelegate = isInSelectableModeDelegate;
        KProperty[] kPropertyArr = delegatedProperties;
        return (Boolean) propertyDelegate.getValue(this, kPropertyArr[0]);
    }

    public final boolean isSelectableForMonth() {
        return isSelectableForMonth;
    }

    public final void setInSelectableMode(boolean inSelectableMode) {
        BindableDelegate propertyDelegate = isInSelectableModeDelegate;
        KProperty[] kPropertyArr = delegatedProperties;
        propertyDelegate.setValue(this, kPropertyArr[0], inSelectableMode);
    }

    /**
     * Plain field write; unlike setInSelectableMode it does not go through the delegate.
     */
    public final void setSelectableForMonth(boolean selectableForMonth) {
        isSelectableForMonth = selectableForMonth;
    }

    @Override
    public void setType(@NotNull AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "<set-?>");
        type = albumType;
    }
}
