/*
 * Tells a RecyclerView grid how many columns each history row covers. Ordinary items fill one
 * cell, while footer items and positions past the end of the list stretch across the whole span
 * count.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.data.ui.BaseInstaPickHistoryItemVo;
import tr.com.sysabex.data.ui.InstaPickFooterItemVo;
import org.jetbrains.annotations.NotNull;

public final class InstaPickSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   @NotNull
   private final List<BaseInstaPickHistoryItemVo> items;
   private final int spanCount;

   @Override
   public int getSpanSize(int position) {
      // With spanCount 3 and items [a, b, footer], positions 0 and 1 give 1, position 2 gives 3,
      // and position 3, past the end, also gives 3.
      if (position < this.items.size() && !(this.items.get(position) instanceof InstaPickFooterItemVo)) {
         return 1;
      } else {
         return this.spanCount;
      }
   }

   public InstaPickSpanSizeLookup(@NotNull List<? extends BaseInstaPickHistoryItemVo> historyItemBases, int spanCount) {
      super();
      Intrinsics.checkNotNullParameter(historyItemBases, "historyItemBases");
      // The list is held by reference, so later changes to it affect span lookups.
      this.items = (List<BaseInstaPickHistoryItemVo>) historyItemBases;
      this.spanCount = spanCount;
   }
}
