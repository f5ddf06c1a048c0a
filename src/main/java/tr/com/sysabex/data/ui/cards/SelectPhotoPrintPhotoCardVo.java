/*
 * Card that holds a bindable total count and selected count, both starting at 0, each in its own
 * BindableDelegate keyed by the matching entry of $$delegatedProperties. hasSelection and
 * getSelectedCountLabel read the counts only through the getters. The label formats selected and
 * total into a resource string, with no check that selected stays within total.
 */
package tr.com.sysabex.data.ui.cards;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class SelectPhotoPrintPhotoCardVo extends CardVo {


    @NotNull
    private final BindableDelegate totalCount$delegate;
    @NotNull
    private final BindableDelegate selectedCount$delegate;



    /**
     * Entry 0 is totalCount and entry 1 is selectedCount; the getters and setters below depend on
     * this order.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectPhotoPrintPhotoCardVo.class, "totalCount", "getTotalCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectPhotoPrintPhotoCardVo.class, "selectedCount", "getSelectedCount()I", 0))};

    public final boolean hasSelection() {
        // True only for a positive count; a count of 0 or a negative count set through
        // setSelectedCount gives false.
        return this.getSelectedCount() > 0;
    }

    public SelectPhotoPrintPhotoCardVo() {
        super("SELECT_PHOTO_PHOTO_PRINT");
        this.totalCount$delegate = BindableDelegateKt.bindable(0, 567);
        this.selectedCount$delegate = BindableDelegateKt.bindable(0, 470);
    }
    @Bindable
    public final int getTotalCount() {
        return ((Number)totalCount$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final void setTotalCount(int totalCount) {
        totalCount$delegate.setValue(this, $$delegatedProperties[0], totalCount);
    }
    @Bindable
    public final int getSelectedCount() {
        return ((Number)selectedCount$delegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    public final void setSelectedCount(int selectedCount) {
        selectedCount$delegate.setValue(this, $$delegatedProperties[1], selectedCount);
    }
    @NotNull
    public final String getSelectedCountLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Arguments go in selected-then-total order; with 4 selected out of 12 the resource
        // receives 4 and then 12.
        String label = context.getString(R.string.select_photo_print_photo_card_vo_text, this.getSelectedCount(), this.getTotalCount());
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }

}
