/*
 * Observable state with paging values held in plain fields and ten bindable values covering
 * analysis counts, free status, selected item count, selection mode, empty screen, card setup and
 * campaign statistics. Each bindable value sits in a BindableDelegate, whose getter and setter
 * pass the Kotlin property reference at a fixed index of $$delegatedProperties. The static block
 * builds that array in index order from 0 to 9. Changing a bindable value through its setter
 * notifies data binding with the id given in the constructor, while the plain fields change
 * silently. The Parceler BEAN annotation makes the generated wrapper copy everything through the
 * no-argument constructor and the public setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.IntRange;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import androidx.annotation.Keep;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class InstaPickHistoryVo extends BaseObservable {

    /**
     * Order: analysesLeft, analysesTotal, isFree, countSelectedItems, isSelectionMode,
     * isEmptyScreen, isCardInitialized, isShowPhotoPickCampaignStatistics, then the total-used and
     * daily-remaining campaign counts.
     */
    static final KProperty<?>[] $$delegatedProperties;

    /**
     * A plain field, so setting it notifies no binding.
     */
    private boolean areItemsChanged;

    /**
     * The range is a lint annotation on the field, and setNextPage stores any int, negatives
     * included.
     */
    @IntRange(
        from = 0L
    )
    private int nextPage;
    private int pageSize;
    @NotNull
    private final BindableDelegate analysesLeft$delegate;
    @NotNull
    private final BindableDelegate analysesTotal$delegate;
    @NotNull
    private final BindableDelegate isFree$delegate;
    @NotNull
    private final BindableDelegate countSelectedItems$delegate;
    @NotNull
    private final BindableDelegate isSelectionMode$delegate;
    @NotNull
    private final BindableDelegate isEmptyScreen$delegate;
    @NotNull
    private final BindableDelegate isCardInitialized$delegate;
    @NotNull
    private final BindableDelegate isShowPhotoPickCampaignStatistics$delegate;
    @NotNull
    private final BindableDelegate photoPickCampaignStatisticsTotalUsed$delegate;
    @NotNull
    private final BindableDelegate photoPickCampaignStatisticsDailyRemaining$delegate;

    @Keep
    public InstaPickHistoryVo() {
        // the second argument is the data binding id notified on change
        Integer zero = 0;
        // Counters begin at zero.
        analysesLeft$delegate = BindableDelegateKt.bindable(zero, 17);
        analysesTotal$delegate = BindableDelegateKt.bindable(zero, 18);
        Boolean falseValue = Boolean.FALSE;
        isFree$delegate = BindableDelegateKt.bindable(falseValue, 166);
        countSelectedItems$delegate = BindableDelegateKt.bindable(zero, 123);
        isSelectionMode$delegate = BindableDelegateKt.bindable(falseValue, 337);
        // Unlike the other flags, the empty screen flag begins true, so the state reads as empty
        // until a setter clears it.
        isEmptyScreen$delegate = BindableDelegateKt.bindable(Boolean.TRUE, 125);
        isCardInitialized$delegate = BindableDelegateKt.bindable(falseValue, 51);
        isShowPhotoPickCampaignStatistics$delegate = BindableDelegateKt.bindable(falseValue, 369);
        photoPickCampaignStatisticsTotalUsed$delegate = BindableDelegateKt.bindable(zero, 280);
        photoPickCampaignStatisticsDailyRemaining$delegate = BindableDelegateKt.bindable(zero, 279);
    }

    public final boolean getAreItemsChanged() {
        return this.areItemsChanged;
    }

    public final void setAreItemsChanged(boolean areItemsChanged) {
        this.areItemsChanged = areItemsChanged;
    }

    @Bindable
    public final int getAnalysesLeft() {
        // Index 0 holds analysesLeft; the delegate keeps a boxed Integer, which is read back
        // through Number.intValue.
        return ((Number)this.analysesLeft$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final void setAnalysesLeft(int analysesLeft) {
        // The int is boxed to hand it to the delegate, whose setValue carries the binding
        // notification.
        this.analysesLeft$delegate.setValue(this, $$delegatedProperties[0], analysesLeft);
    }

    @Bindable
    public final int getAnalysesTotal() {
        // Index 1, the analysesTotal entry.
        return ((Number)this.analysesTotal$delegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    public final void setAnalysesTotal(int analysesTotal) {
        this.analysesTotal$delegate.setValue(this, $$delegatedProperties[1], analysesTotal);
    }

    @Bindable
    public final boolean isFree() {
        // Index 2 must stay the isFree entry of the static block.
        return ((Boolean)this.isFree$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    public final void setFree(boolean free) {
        this.isFree$delegate.setValue(this, $$delegatedProperties[2], free);
    }

    @Bindable
    public final int getCountSelectedItems() {
        // Index 3, the countSelectedItems entry.
        return ((Number)this.countSelectedItems$delegate.getValue(this, $$delegatedProperties[3])).intValue();
    }

    public final void setCountSelectedItems(int countSelectedItems) {
        this.countSelectedItems$delegate.setValue(this, $$delegatedProperties[3], countSelectedItems);
    }

    @Bindable
    public final boolean isSelectionMode() {
        // Index 4, the isSelectionMode entry.
        return ((Boolean)this.isSelectionMode$delegate.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.isSelectionMode$delegate.setValue(this, $$delegatedProperties[4], selectionMode);
    }

    @Bindable
    public final boolean isEmptyScreen() {
        // Index 5, the isEmptyScreen entry.
        return ((Boolean)this.isEmptyScreen$delegate.getValue(this, $$delegatedProperties[5])).booleanValue();
    }

    public final void setEmptyScreen(boolean emptyScreen) {
        this.isEmptyScreen$delegate.setValue(this, $$delegatedProperties[5], emptyScreen);
    }

    @Bindable
    public final boolean isCardInitialized() {
        // Index 6, the isCardInitialized entry.
        return ((Boolean)this.isCardInitialized$delegate.getValue(this, $$delegatedProperties[6])).booleanValue();
    }

    public final void setCardInitialized(boolean cardInitialized) {
        this.isCardInitialized$delegate.setValue(this, $$delegatedProperties[6], cardInitialized);
    }

    @Bindable
    public final boolean isShowPhotoPickCampaignStatistics() {
        // Index 7, the isShowPhotoPickCampaignStatistics entry.
        return ((Boolean)this.isShowPhotoPickCampaignStatistics$delegate.getValue(this, $$delegatedProperties[7])).booleanValue();
    }

    public final void setShowPhotoPickCampaignStatistics(boolean showPhotoPickCampaignStatistics) {
        this.isShowPhotoPickCampaignStatistics$delegate.setValue(this, $$delegatedProperties[7], showPhotoPickCampaignStatistics);
    }

    @Bindable
    public final int getPhotoPickCampaignStatisticsTotalUsed() {
        // Index 8, the total-used campaign count.
        return ((Number)this.photoPickCampaignStatisticsTotalUsed$delegate.getValue(this, $$delegatedProperties[8])).intValue();
    }

    public final void setPhotoPickCampaignStatisticsTotalUsed(int totalUsed) {
        this.photoPickCampaignStatisticsTotalUsed$delegate.setValue(this, $$delegatedProperties[8], totalUsed);
    }

    @Bindable
    public final int getPhotoPickCampaignStatisticsDailyRemaining() {
        // Index 9, the daily-remaining campaign count.
        return ((Number)this.photoPickCampaignStatisticsDailyRemaining$delegate.getValue(this, $$delegatedProperties[9])).intValue();
    }

    public final void setPhotoPickCampaignStatisticsDailyRemaining(int dailyRemaining) {
        this.photoPickCampaignStatisticsDailyRemaining$delegate.setValue(this, $$delegatedProperties[9], dailyRemaining);
    }

    public final int getNextPage() {
        return this.nextPage;
    }

    public final void setNextPage(int nextPage) {
        // Stored as given, with no check against the range declared on the field.
        this.nextPage = nextPage;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setPageSize(int pageSize) {
        // A plain field like nextPage, so no binding update follows.
        this.pageSize = pageSize;
    }

    public static void getPageSize$annotations() {
    }

    static {
        // The array order fixes the indices used by the accessors, so reordering the entries means
        // updating every index above.
        KProperty<?>[] properties = new KProperty<?>[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "analysesLeft", "getAnalysesLeft()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "analysesTotal", "getAnalysesTotal()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "isFree", "isFree()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "countSelectedItems", "getCountSelectedItems()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "isSelectionMode", "isSelectionMode()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "isEmptyScreen", "isEmptyScreen()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "isCardInitialized", "isCardInitialized()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "isShowPhotoPickCampaignStatistics", "isShowPhotoPickCampaignStatistics()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "photoPickCampaignStatisticsTotalUsed", "getPhotoPickCampaignStatisticsTotalUsed()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickHistoryVo.class, "photoPickCampaignStatisticsDailyRemaining", "getPhotoPickCampaignStatisticsDailyRemaining()I", 0))};
        $$delegatedProperties = properties;
    }
}
