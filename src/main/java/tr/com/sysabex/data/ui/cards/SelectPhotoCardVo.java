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

/**
 * Card that holds two bindable counters, a total and a selected count, both starting at 0 and each
 * stored in its own BindableDelegate. Each getter and setter passes its delegate the matching
 * entry of $$delegatedProperties. getSelectedCountLabel reads both counters through their getters
 * and formats them into one resource string. Nothing here keeps the selected count within the
 * total.
 */
public final class SelectPhotoCardVo extends CardVo {
    @NotNull
    private final BindableDelegate totalCount$delegate;
    @NotNull
    private final BindableDelegate selectedCount$delegate;

    /**
     * Index 0 describes totalCount and index 1 describes selectedCount; each accessor must use its
     * own index, or the delegate receives the other property's reference.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectPhotoCardVo.class, "totalCount", "getTotalCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectPhotoCardVo.class, "selectedCount", "getSelectedCount()I", 0))};

    public SelectPhotoCardVo() {
        super("SELECT_PHOTO");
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
        // Format arguments go in selected-then-total order; with 3 selected out of 10 the resource
        // receives 3 and then 10.
        String label = context.getString(2131952010, this.getSelectedCount(), this.getTotalCount());
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }

}
