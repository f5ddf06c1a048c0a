/*
 * Backs an analysis-details dialog made of a list of InstaPickDetailsVo items, a selected item,
 * two counters and a free flag. The selected item, the counters and the flag live in
 * BindableDelegate instances reached by index into $$delegatedProperties, while items is a plain
 * field. setItems ties the two together by making the list's first element the selection. The
 * per-item helpers use the list and each item's media item to decide whether an item is first,
 * whether it can be selected and which icon it gets. Two more helpers give the item's URL and
 * cache key, and fall back to an empty string instead of returning null.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension({"SMAP\nInstaPickAnalyzeDetailsDialogVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InstaPickAnalyzeDetailsDialogVo.kt\ntr/com/sysabex/data/ui/InstaPickAnalyzeDetailsDialogVo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,69:1\n827#2:70\n855#2,2:71\n*S KotlinDebug\n*F\n+ 1 InstaPickAnalyzeDetailsDialogVo.kt\ntr/com/sysabex/data/ui/InstaPickAnalyzeDetailsDialogVo\n*L\n57#1:70\n57#1:71,2\n*E\n"})
public final class InstaPickAnalyzeDetailsDialogVo extends BaseObservable {

    static final KProperty<Object>[] $$delegatedProperties;

    @Nullable
    private List<InstaPickDetailsVo> items;

    @NotNull
    private final BindableDelegate isFreeDelegate;

    @NotNull
    private final BindableDelegate leftAnalysesCountDelegate;

    @NotNull
    private final BindableDelegate selectedItemDelegate;

    @NotNull
    private final BindableDelegate totalAnalysesCountDelegate;

    static {
        // Index 0 is selectedItem, 1 is totalAnalysesCount, 2 is isFree and 3 is
        // leftAnalysesCount, an order unlike the field declarations. Each accessor hard-codes its
        // index.
        KProperty[] kPropertyArr = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickAnalyzeDetailsDialogVo.class, "selectedItem", "getSelectedItem()Ltr/com/sysabex/data/ui/InstaPickDetailsVo;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickAnalyzeDetailsDialogVo.class, "totalAnalysesCount", "getTotalAnalysesCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickAnalyzeDetailsDialogVo.class, "isFree", "isFree()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickAnalyzeDetailsDialogVo.class, "leftAnalysesCount", "getLeftAnalysesCount()I", 0))};
        $$delegatedProperties = kPropertyArr;
    }

    public InstaPickAnalyzeDetailsDialogVo() {
        // The selection starts as a fresh InstaPickDetailsVo rather than null, so getSelectedItem
        // returns a non-null value even before setItems runs.
        this.selectedItemDelegate = BindableDelegateKt.bindable(new InstaPickDetailsVo(), 335);
        // The same Integer zero seeds both counters; sharing it is fine because Integer is
        // immutable.
        Integer tempL = 0;
        this.totalAnalysesCountDelegate = BindableDelegateKt.bindable(tempL, 423);
        Boolean tempIsFree = false;
        this.isFreeDelegate = BindableDelegateKt.bindable(tempIsFree, 166);
        this.leftAnalysesCountDelegate = BindableDelegateKt.bindable(tempL, 319);
    }

    @NotNull
    public final String getMediumCacheKey(@Nullable InstaPickDetailsVo instaPickDetailsVo) {
        Pair mediumUrlWithCacheKey;
        String second;
        MediaItemVo mediaItemVo = instaPickDetailsVo == null ? null : instaPickDetailsVo.getMediaItemVo();
        // Any null along the chain yields an empty string: the item, its media item, the pair or
        // the pair's second value. Otherwise the pair's second element is returned as the cache
        // key.
        return (mediaItemVo == null || (mediumUrlWithCacheKey = mediaItemVo.getMediumUrlWithCacheKey()) == null || (second = (String) mediumUrlWithCacheKey.second) == null) ? "" : second;
    }

    @NotNull
    public final String getMediumUrl(@Nullable InstaPickDetailsVo instaPickDetailsVo) {
        Pair mediumUrlWithCacheKey;
        String first;
        MediaItemVo mediaItemVo = instaPickDetailsVo == null ? null : instaPickDetailsVo.getMediaItemVo();
        // Follows the same null chain as getMediumCacheKey but returns the pair's first element.
        return (mediaItemVo == null || (mediumUrlWithCacheKey = mediaItemVo.getMediumUrlWithCacheKey()) == null || (first = (String) mediumUrlWithCacheKey.first) == null) ? "" : first;
    }

    public final boolean hasMediaItem(@NotNull InstaPickDetailsVo instaPickDetailsVo) {
        Intrinsics.checkNotNullParameter(instaPickDetailsVo, "item");
        return instaPickDetailsVo.getMediaItemVo() != null;
    }

    public final boolean isFirstItem(@NotNull InstaPickDetailsVo instaPickDetailsVo) {
        Intrinsics.checkNotNullParameter(instaPickDetailsVo, "item");
        List<InstaPickDetailsVo> list = this.items;
        // If items is null, the comparison is against null and yields false for this non-null
        // item. An empty list makes first throw NoSuchElementException.
        return Intrinsics.areEqual(instaPickDetailsVo, list != null ? CollectionsKt.first(list) : null);
    }

    public final boolean canSelectItem(@NotNull InstaPickDetailsVo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // True only for the first item when it has a media item and the list holds more than one
        // entry. For example, [A with media, B] gives true for A, while [A] alone gives false.
        if (!isFirstItem(item) || !hasMediaItem(item)) {
            return false;
        }
        List<InstaPickDetailsVo> list = this.items;
        // Cannot fail here, because isFirstItem returning true means items was non-null.
        Intrinsics.checkNotNull(list);
        return list.size() > 1;
    }

    @NotNull
    public final Drawable getIconDrawable(@NotNull Context context, @NotNull InstaPickDetailsVo item) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        // An item without a media item gets the analyze-details icon. With a media item, the first
        // item gets one resource id and every other item gets another.
        int drawableRes = !hasMediaItem(item) ? R.drawable.ic_insta_pick_analyze_details_dialog : isFirstItem(item) ? 2131231867 : 2131231099;
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Throws NullPointerException if the resource cannot be loaded, which keeps the return
        // value non-null.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    @Nullable
    public final List<InstaPickDetailsVo> getItems() {
        return this.items;
    }

    @NotNull
    public final List<InstaPickDetailsVo> getItemsExcludingSelected() {
        List<InstaPickDetailsVo> list = this.items;
        // Throws NullPointerException when items was never set.
        Intrinsics.checkNotNull(list);
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Matches by equals, so every entry equal to the selection is dropped. For example,
            // [A, B, C] with B selected gives a new list [A, C] and leaves items itself unchanged.
            if (!Intrinsics.areEqual((InstaPickDetailsVo) obj, getSelectedItem())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Bindable
    public final int getLeftAnalysesCount() {
        BindableDelegate propertyDelegate = this.leftAnalysesCountDelegate;
        KProperty<?>[] kPropertyArr = $$delegatedProperties;
        return ((Number) propertyDelegate.getValue(this, kPropertyArr[3])).intValue();
    }

    @Bindable
    @NotNull
    public final InstaPickDetailsVo getSelectedItem() {
        KProperty<?> property = $$delegatedProperties[0];
        return (InstaPickDetailsVo) this.selectedItemDelegate.getValue(this, property);
    }

    @Bindable
    public final int getTotalAnalysesCount() {
        KProperty<?> property = $$delegatedProperties[1];
        return ((Number) this.totalAnalysesCountDelegate.getValue(this, property)).intValue();
    }

    @Bindable
    public final boolean isFree() {
        KProperty<?> property = $$delegatedProperties[2];
        return ((Boolean) this.isFreeDelegate.getValue(this, property)).booleanValue();
    }

    public final void setFree(boolean free) {
        BindableDelegate propertyDelegate = this.isFreeDelegate;
        KProperty<?> property = $$delegatedProperties[2];
        propertyDelegate.setValue(this, property, free);
    }

    // the first item of the new list becomes the selected one
    public final void setItems(@Nullable List<InstaPickDetailsVo> list) {
        // Throws NullPointerException for null despite the annotation. The selection is set before
        // items, so an empty list makes first throw and items keeps its old value.
        Intrinsics.checkNotNull(list);
        setSelectedItem(CollectionsKt.first(list));
        this.items = list;
    }

    public final void setLeftAnalysesCount(int leftAnalysesCount) {
        BindableDelegate propertyDelegate = this.leftAnalysesCountDelegate;
        KProperty<?>[] kPropertyArr = $$delegatedProperties;
        propertyDelegate.setValue(this, kPropertyArr[3], leftAnalysesCount);
    }

    public final void setSelectedItem(@NotNull InstaPickDetailsVo value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        BindableDelegate propertyDelegate = this.selectedItemDelegate;
        KProperty<?> property = $$delegatedProperties[0];
        propertyDelegate.setValue(this, property, value);
    }

    public final void setTotalAnalysesCount(int totalAnalysesCount) {
        BindableDelegate propertyDelegate = this.totalAnalysesCountDelegate;
        KProperty<?> property = $$delegatedProperties[1];
        propertyDelegate.setValue(this, property, totalAnalysesCount);
    }
}
