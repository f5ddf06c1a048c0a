/*
 * Supplies DiffUtil with the sizes of an old and a new PeopleItemVo list and two per-position
 * checks: identity by equal getPersonInfoId2 values, and content by Intrinsics.g on the two items.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import tr.com.sysabex.data.ui.PeopleItemVo;
import org.jetbrains.annotations.NotNull;

/**
 * An implementation of DiffUtil.Callback used to calculate the difference between two
 * People styled item lists.
 */

public final class  PeopleItemDiffCallback extends DiffUtil.Callback {

    @NotNull
    private final List<PeopleItemVo> oldList;
    @NotNull
    private final List<PeopleItemVo> newList;

    public PeopleItemDiffCallback(@NotNull List<PeopleItemVo> oldList, @NotNull List<PeopleItemVo> newList) {
        super();
        Intrinsics.p(oldList, "oldList");
        Intrinsics.p(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }


    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.g(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    /**
     * Two rows are the same entity when their getPersonInfoId2 values compare equal with ==, even
     * if other fields differ; areContentsTheSame then decides whether that row needs redrawing.
     */
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        PeopleItemVo oldVo = this.oldList.get(oldItemPosition);
        PeopleItemVo newVo = this.newList.get(newItemPosition);
        return oldVo.getPersonInfoId2() == newVo.getPersonInfoId2();
    }

    public int getNewListSize() {
        return this.newList.size();
    }

    public int getOldListSize() {
        return this.oldList.size();
    }


}
