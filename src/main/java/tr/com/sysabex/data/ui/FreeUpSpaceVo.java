/*
 * Holds free-up-space state on top of SortAndAllocationVo: three observable properties (the
 * empty-view flag, the duplicates count and the duplicated-count-view flag) backed by
 * BindableDelegate, plus plain fields for filesToDeleteRequestedByIntentSender, the deleted files,
 * a missing-items count and a last-request flag. Each @Bindable getter and setter goes through its
 * delegate with the KProperty at a fixed index in $$delegatedProperties, so the order of that
 * array and those indices must stay aligned.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FreeUpSpaceVo extends SortAndAllocationVo {

    /**
     * Nullable list that callers set and read; the getter returns it typed as
     * List<BaseFileItemVo>.
     */
    @Nullable
    private List<? extends BaseFileItemVo> filesToDeleteRequestedByIntentSender;

    private int missingItemsCount;
    private boolean isLastDeleteRequestSent;

    /**
     * Starts as an empty mutable list, so getDeletedFiles does not return null on a new instance;
     * the setter rejects null through checkNotNullParameter.
     */
    @NotNull
    private List<BaseFileItemVo> deletedFiles = (List)(new ArrayList());

    @Bindable
    public final boolean isShowEmptyView() {
        // The delegate lookup uses index 0, which is the isShowEmptyView entry of
        // $$delegatedProperties.
        return (Boolean)isShowEmptyView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setShowEmptyView(boolean value) {
        isShowEmptyView$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    @Nullable
    public final List<BaseFileItemVo> getFilesToDeleteRequestedByIntentSender() {
        return (List)this.filesToDeleteRequestedByIntentSender;
    }

    public final void setFilesToDeleteRequestedByIntentSender(@Nullable List<? extends BaseFileItemVo> value) {
        this.filesToDeleteRequestedByIntentSender = value;
    }

    @NotNull
    public final List<BaseFileItemVo> getDeletedFiles() {
        return this.deletedFiles;
    }

    public final void setDeletedFiles(@NotNull List<BaseFileItemVo> deletedFiles) {
        Intrinsics.checkNotNullParameter(deletedFiles, "<set-?>");
        this.deletedFiles = deletedFiles;
    }

    public final int getMissingItemsCount() {
        return this.missingItemsCount;
    }

    public final void setMissingItemsCount(int missingItemsCount) {
        this.missingItemsCount = missingItemsCount;
    }

    @Bindable
    public final int getDuplicatesCount() {
        // Index 1 pairs with duplicatesCount, and the boxed value is unwrapped to an int.
        return ((Number)duplicatesCount$delegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    public final void setDuplicatesCount(int value) {
        duplicatesCount$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    @Bindable
    public final boolean isShowDuplicatedCountView() {
        // Index 2 pairs with isShowDuplicatedCountView.
        return (Boolean)isShowDuplicatedCountView$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setShowDuplicatedCountView(boolean value) {
        isShowDuplicatedCountView$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    public final boolean isLastDeleteRequestSent() {
        return this.isLastDeleteRequestSent;
    }

    public final void setLastDeleteRequestSent(boolean lastDeleteRequestSent) {
        this.isLastDeleteRequestSent = lastDeleteRequestSent;
    }

    /**
     * Property references handed to the delegates; their positions 0, 1 and 2 are hard-coded in
     * the accessors above.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(FreeUpSpaceVo.class, "isShowEmptyView", "isShowEmptyView()Z", 0)), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(FreeUpSpaceVo.class, "duplicatesCount", "getDuplicatesCount()I", 0)), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(FreeUpSpaceVo.class, "isShowDuplicatedCountView", "isShowDuplicatedCountView()Z", 0))};
    @NotNull
    private final BindableDelegate isShowEmptyView$delegate;
    @NotNull
    private final BindableDelegate duplicatesCount$delegate;
    @NotNull
    private final BindableDelegate isShowDuplicatedCountView$delegate;

    /**
     * Creates each delegate with its starting value (false, 0 and false) and a second int that is
     * passed to BindableDelegateKt.bindable alongside it.
     */
    public FreeUpSpaceVo() {
        BindableDelegate isShowEmptyView$delegate = BindableDelegateKt.bindable(false, 359);

        this.isShowEmptyView$delegate = isShowEmptyView$delegate;
        BindableDelegate duplicatesCountDelegate = BindableDelegateKt.bindable(0, 115);

        this.duplicatesCount$delegate = duplicatesCountDelegate;
        BindableDelegate duplicatedCountViewDelegate = BindableDelegateKt.bindable(false, 356);

        this.isShowDuplicatedCountView$delegate = duplicatedCountViewDelegate;
    }
}
