/*
 * Backs a RecyclerView with a mutable list of printed-photo items, each carrying its own copy
 * count, checked flag and print suitability. A LiveData caches the total count across items;
 * incrementCount and decrementCount change one item and the total together, with maxCount as the
 * ceiling. Changes that can affect suitability report to SuitabilityListener whether every item is
 * suitable. replaceItem and the position handed to each view holder are 1-based, while
 * decrementCount and the RecyclerView notifications use 0-based indices.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import tr.com.sysabex.data.ui.PrintedPhotoItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: PrintedPhotosAdapter.kt */
@SourceDebugExtension({"SMAP\nPrintedPhotosAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PrintedPhotosAdapter.kt\ntr/com/sysabex/ui/main/photoPrint/printed/list/adapter/PrintedPhotosAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,107:1\n1863#2,2:108\n1734#2,3:110\n*S KotlinDebug\n*F\n+ 1 PrintedPhotosAdapter.kt\ntr/com/sysabex/ui/main/photoPrint/printed/list/adapter/PrintedPhotosAdapter\n*L\n35#1:108,2\n51#1:110,3\n*E\n"})
public final class PrintedPhotosAdapter extends RecyclerView.Adapter<PrintedPhotoViewHolder> {

    @NotNull
    private final Context context;

    // Caches the sum of all item counts; it starts with no value and is filled lazily by
    // getTotalCount, and because it is written with setValue those writes must happen on the main
    // thread.
    @NotNull
    private MutableLiveData<Integer> countLiveData;

    @NotNull
    private ArrayList<PrintedPhotoItemVo> items;

    @NotNull
    private final Listener listener;
    // Ceiling for the total count; incrementCount ignores requests once the total has reached it.
    private final int maxCount;

    @NotNull
    private final SuitabilityListener suitabilityListener;

    public PrintedPhotosAdapter(@NotNull Context context, @NotNull ArrayList<PrintedPhotoItemVo> items, @NotNull Listener listener, @NotNull SuitabilityListener listenerSuitable, int maxCount) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(listenerSuitable, "listenerSuitable");
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.suitabilityListener = listenerSuitable;
        this.maxCount = maxCount;
        this.countLiveData = new MutableLiveData<>();
    }

    // True for an empty list; otherwise stops at the first item whose photo is not suitable to
    // print and returns false.
    private final boolean hasAllSuitable() {
        ArrayList<PrintedPhotoItemVo> arrayList = this.items;
        if (arrayList == null || !arrayList.isEmpty()) {
            Iterator<PrintedPhotoItemVo> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isPhotoSuitableToPrint()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    // Callback given to each view holder; it recomputes suitability over the whole list and
    // reports it, returning Unit to fit Function0.
    private static final Unit onBindViewHolder$lambda$1(PrintedPhotosAdapter printedPhotosAdapter) {
        printedPhotosAdapter.suitabilityListener.onSuitabilityChanged(printedPhotosAdapter.hasAllSuitable());
        return Unit.INSTANCE;
    }

    // i is 1-based, matching holder positions: values from 1 to size replace index i-1, anything
    // else is ignored. Example: with 3 items, i=3 replaces index 2 and i=4 does nothing.
    public final void replaceItem(int i, @NotNull PrintedPhotoItemVo vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        if (i <= 0 || this.items.size() < i) {
            return;
        }
        this.items.set(i - 1, vo);
        this.suitabilityListener.onSuitabilityChanged(hasAllSuitable());
        notifyItemChanged(i - 1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public final void incrementCount(@NotNull PrintedPhotoItemVo vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        // Called first so the cached total is filled and non-null before it is compared and
        // incremented.
        Integer totalCount = getTotalCount();
        Intrinsics.checkNotNull(totalCount);
        // Stops once the total is at least maxCount. Example: with maxCount 10 a total of 10 is
        // refused, while 9 is allowed to reach 10.
        if (totalCount.intValue() > this.maxCount - 1) {
            return;
        }
        vo.setCount(vo.getCount() + 1);
        MutableLiveData<Integer> mutableLiveData = this.countLiveData;
        Integer value = mutableLiveData.getValue();
        mutableLiveData.setValue(value != null ? Integer.valueOf(value.intValue() + 1) : null);
        // The item's position is not known here, so every row is rebound.
        notifyDataSetChanged();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final ArrayList<PrintedPhotoItemVo> getItems() {
        return this.items;
    }

    @NotNull
    public final Listener getListener() {
        return this.listener;
    }

    @NotNull
    public final MutableLiveData<Integer> getCountLiveData() {
        return this.countLiveData;
    }

    @Nullable
    public final Integer getTotalCount() {
        if (this.countLiveData.getValue() != null) {
            Integer value = this.countLiveData.getValue();
            if (value == null || value.intValue() != 0) {
                return this.countLiveData.getValue();
            }
        }
        // no cached total yet (or zero): sum the counts of all items
        int i = 0;
        Iterator<PrintedPhotoItemVo> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            i += iterator.next().getCount();
        }
        // The stored sum is returned directly by later calls until it reaches zero. Example:
        // counts 2 and 3 store and return 5.
        this.countLiveData.setValue(Integer.valueOf(i));
        return this.countLiveData.getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull PrintedPhotoViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        PrintedPhotoItemVo printedPhotoItemVo = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(printedPhotoItemVo, "get(...)");
        // Passes the 1-based position i + 1 to the holder, the same numbering replaceItem expects.
        holder.bind(printedPhotoItemVo, this.listener, i + 1, () -> onBindViewHolder$lambda$1(this));
    }

    public final void notifySuitability() {
        this.suitabilityListener.onSuitabilityChanged(hasAllSuitable());
    }

    public final void setChecked(boolean checked, @NotNull PrintedPhotoItemVo vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        // Only the item and the suitability listener are updated; no row is rebound here.
        vo.setChecked(checked);
        this.suitabilityListener.onSuitabilityChanged(hasAllSuitable());
    }

    // The view type is ignored; every row comes from the holder factory using an inflater built
    // from the adapter's context.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public PrintedPhotoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PrintedPhotoViewHolder.Factory factory = PrintedPhotoViewHolder.Factory;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.context);
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        return factory.create(layoutInflaterFrom, parent);
    }

    public final void decrementCount(@NotNull Function0<Unit> action, @NotNull PrintedPhotoItemVo vo, int i) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(vo, "vo");
        // Above one copy, the item and the total each drop by one and only row i is rebound.
        if (vo.getCount() > 1) {
            vo.setCount(vo.getCount() - 1);
            MutableLiveData<Integer> mutableLiveData = this.countLiveData;
            Integer value = mutableLiveData.getValue();
            mutableLiveData.setValue(value != null ? Integer.valueOf(value.intValue() - 1) : null);
            notifyItemChanged(i);
            return;
        }
        // At one copy with fewer than two items nothing is removed and action runs instead, so
        // this method never empties the list.
        if (this.items.size() < 2) {
            action.invoke();
            return;
        }
        // i is 0-based here. Removal shifts later rows up, so the rows from i to the end are
        // rebound to refresh their 1-based numbers. Example: with 4 items, i=1 leaves 3 and
        // rebinds 2 rows starting at 1.
        this.items.remove(i);
        MutableLiveData<Integer> mutableLiveData2 = this.countLiveData;
        Integer value2 = mutableLiveData2.getValue();
        mutableLiveData2.setValue(value2 != null ? Integer.valueOf(value2.intValue() - 1) : null);
        this.suitabilityListener.onSuitabilityChanged(hasAllSuitable());
        notifyItemRemoved(i);
        notifyItemRangeChanged(i, this.items.size() - i);
    }

    // Swaps the list without notifying the RecyclerView, recomputing suitability or touching the
    // cached total.
    public final void setItems(@NotNull ArrayList<PrintedPhotoItemVo> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.items = arrayList;
    }

    // The adapter writes only to the new instance afterwards, so observers of the old one stop
    // receiving totals.
    public final void setCountLiveData(@NotNull MutableLiveData<Integer> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.countLiveData = mutableLiveData;
    }

    /* compiled from: PrintedPhotosAdapter.kt */
    public interface Listener {
        void onAddRequested();

        void onItemCountChanged(int i, @NotNull PrintedPhotoItemVo printedPhotoItemVo);

        void onItemIncreased(@NotNull PrintedPhotoItemVo printedPhotoItemVo);

        void onItemDecreased(@NotNull PrintedPhotoItemVo printedPhotoItemVo, int i);

        void onItemRemoved(@NotNull PrintedPhotoItemVo printedPhotoItemVo);

        void onItemChecked(boolean checked, @NotNull PrintedPhotoItemVo printedPhotoItemVo);
    }

    /* compiled from: PrintedPhotosAdapter.kt */
    public interface SuitabilityListener {
        /**
         * Receives the result of hasAllSuitable: true when the list is empty or every item is
         * suitable.
         */
        void onSuitabilityChanged(boolean suitable);
    }
}
