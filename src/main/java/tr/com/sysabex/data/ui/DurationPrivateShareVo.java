/*
 * Holds a title, a period and a selected flag, built like a Kotlin data class, plus a checked flag
 * that data binding can observe. title, period and selected are fixed at construction and are the
 * only inputs to equals, hashCode, toString, component1 to component3 and copy. isChecked lives in
 * a separate BindableDelegate seeded from selected, so toggling it changes neither equality nor
 * hash. copy seeds the new instance's checked state from selected, not from the current isChecked.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class DurationPrivateShareVo extends BaseObservable {

    /**
     * Single KProperty at index 0, used by both isChecked and setChecked.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DurationPrivateShareVo.class, "isChecked", "isChecked()Z", 0))};
    @NotNull
    private final String title;
    @NotNull
    private final String period;
    /**
     * Never changes after construction, even when the checked state is toggled.
     */
    private final boolean selected;
    @NotNull
    private final BindableDelegate isChecked$delegate;

    /**
     * Entry point for default arguments. If bit 4 of the mask is set, selected was omitted and
     * becomes false. For example, mask 4 with z true still builds an unselected item.
     */
    public DurationPrivateShareVo(String str, String str2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, (i & 4) != 0 ? false : z);
    }

    public DurationPrivateShareVo(@NotNull String str, @NotNull String str2, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "period");
        this.title = str;
        this.period = str2;
        this.selected = z;
        // 61 is the data binding field id of "checked"
        this.isChecked$delegate = BindableDelegateKt.bindable(z, 61);
    }

    /**
     * Each mask bit replaces an argument with this instance's value: 1 keeps title, 2 keeps
     * period, 4 keeps selected. With mask 5 and period "30", the result has the old title and
     * selected flag and the new period.
     */
    public static DurationPrivateShareVo copy$default(DurationPrivateShareVo vo, String str, String str2, boolean z, int i, Object marker) {
        return vo.copy((i & 1) != 0 ? vo.title : str, (i & 2) != 0 ? vo.period : str2, (i & 4) != 0 ? vo.selected : z);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationPrivateShareVo)) {
            return false;
        }
        DurationPrivateShareVo vo = (DurationPrivateShareVo) other;
        // Intrinsics.areEqual is a null-safe equals, so fields are compared by value, not by
        // reference.
        if (!Intrinsics.areEqual(this.title, vo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, vo.period)) {
            return false;
        }
        // isChecked plays no part here, so two items differing only in checked state are equal.
        return this.selected == vo.selected;
    }

    @NotNull
    public final String getPeriod() {
        return this.period;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Combines values the way a Kotlin data class does: (title hash times 31 plus period hash)
        // times 31 plus the Boolean hash, which is 1231 for true and 1237 for false.
        return (this.title.hashCode() * 31 + this.period.hashCode()) * 31 + Boolean.hashCode(this.selected);
    }

    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final String component2() {
        return this.period;
    }

    public final boolean component3() {
        return this.selected;
    }

    @NotNull
    public final DurationPrivateShareVo copy(@NotNull String str, @NotNull String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "period");
        return new DurationPrivateShareVo(str, str2, z);
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Bindable
    public final boolean isChecked() {
        return (Boolean) this.isChecked$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    @NotNull
    public String toString() {
        return "DurationPrivateShareVo(title=" + this.title + ", period=" + this.period + ", selected=" + this.selected + ")";
    }

    /**
     * Only the delegate value changes; selected, equality and hash stay as built.
     */
    public final void setChecked(boolean z) {
        this.isChecked$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }
}
