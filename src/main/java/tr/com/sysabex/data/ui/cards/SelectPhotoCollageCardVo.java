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

/**
 * Card that holds a bindable total count and selected count, both starting at 0, in
 * BindableDelegates keyed by the two entries of $$delegatedProperties. Two labels are derived from
 * them. One formats both numbers. The other chooses between two fixed resource strings by
 * comparing selected with total. isEnabled returns true whatever the counts are.
 */
public final class SelectPhotoCollageCardVo extends CardVo {


    @NotNull
    private final BindableDelegate totalCount$delegate;
    @NotNull
    private final BindableDelegate selectedCount$delegate;


    /**
     * Entry 0 belongs to totalCount and entry 1 to selectedCount, matching the indices the
     * accessors pass.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectPhotoCollageCardVo.class, "totalCount", "getTotalCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectPhotoCollageCardVo.class, "selectedCount", "getSelectedCount()I", 0))};

    /**
     * Returns true on every call; it does not read either counter.
     */
    public final boolean isEnabled() {
        boolean enabled = true;
        return enabled;
    }

    public SelectPhotoCollageCardVo() {
        super("SELECT_PHOTO_COLLAGE");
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
        // Formats selected before total; for example, 2 of 6 passes 2 and then 6.
        String label = context.getString(2131952010, this.getSelectedCount(), this.getTotalCount());
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }
    @NotNull
    public final String getCollageLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String label;
        // Strictly less picks the first string: 2 selected of 5 takes this branch, while 5 of 5, 0
        // of 0 or a selected count above the total all fall to the else branch.
        if (this.getSelectedCount() < this.getTotalCount()) {
            label = context.getString(2131951935);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            return label;
        } else {
            label = context.getString(R.string.select_photo_collage_card_vo_text);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            return label;
        }
    }

}
