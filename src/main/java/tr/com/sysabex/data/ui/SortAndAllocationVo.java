/*
 * Holds the observable sort choice and file arrangement for a listing. Both are ints kept in
 * BindableDelegates, and each delegate is paired by array index with a Kotlin property reference.
 * getSortTypeText turns a sort menu item id into a label, and getArrangementIconResId picks an
 * icon from the arrangement value. The Bindable dependency on arrangementFiles keeps the icon in
 * step when that value changes.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public class SortAndAllocationVo extends BaseSelectableVo {

    @Bindable
    public int getSortType() {
        // Index 0 of delegatedProperties is sortType. The delegate stores the value boxed, so it
        // is unboxed through Number.
        return ((Number)sortTypeDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public void setSortType(int value) {
        sortTypeDelegate.setValue(this, delegatedProperties[0], value);
    }

    @NotNull
    public final String getSortTypeText(@NotNull Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        String text;
        switch(position) {
            case R.id.menu_sort_type_name_z_a:
            case R.id.menu_sort_type_name_a_z:
                text = context.getString(R.string.sort_and_allocation_vo_text);
                Intrinsics.checkNotNull(text);
                return text;
            case R.id.menu_sort_type_oldest:
            case R.id.menu_sort_type_newest:
                text = context.getString(2131954329);
                Intrinsics.checkNotNull(text);
                return text;
            default:
                text = context.getString(2131954328);
                Intrinsics.checkNotNull(text);
                return text;
        }
    }

    @Bindable
    public final int getArrangementFiles() {
        // Index 1 of delegatedProperties is arrangementFiles, following the order of the array
        // built in the static block.
        return ((Number)arrangementFilesDelegate.getValue(this, delegatedProperties[1])).intValue();
    }

    public final void setArrangementFiles(int value) {
        arrangementFilesDelegate.setValue(this, delegatedProperties[1], value);
    }

    /**
     * Declaring a dependency on arrangementFiles makes data binding re-read this icon whenever
     * that property reports a change.
     */
    @Bindable({"arrangementFiles"})
    public final int getArrangementIconResId() {
        // Only an arrangement value of 1 selects arrangement_drawable. Every other value,
        // including the starting 0, selects ic_sort_and_allocation.
        return this.getArrangementFiles() != 1 ? R.drawable.ic_sort_and_allocation : R.drawable.arrangement_drawable;
    }

    @NotNull
    private final BindableDelegate sortTypeDelegate;
    @NotNull
    private final BindableDelegate arrangementFilesDelegate;
    static final KProperty<Object>[] delegatedProperties;
    static {
        // The order of this array fixes the indices the accessors use: sortType at 0 and
        // arrangementFiles at 1.
        KProperty<Object>[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SortAndAllocationVo.class, "sortType", "getSortType()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SortAndAllocationVo.class, "arrangementFiles", "getArrangementFiles()I", 0))};
        delegatedProperties = properties;
    }

    {
        // Both delegates start at 0; the second argument differs for each (380 and 22).
        Integer initialValue = 0;
        sortTypeDelegate = BindableDelegateKt.bindable(initialValue, 380);
        arrangementFilesDelegate = BindableDelegateKt.bindable(initialValue, 22);
    }

}
