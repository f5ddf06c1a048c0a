package tr.com.sysabex.ui.view.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;

/**
 * Span sizes of a grid of items with section headers: a header or footer row, and any cell past the
 * items (a progress or logo cell), takes the whole row; every other item takes one column.
 */
public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /** Must stay in step with the adapter's data: spans are looked up by adapter position. */
    private final List<? extends BaseSelectableItemVo> items;
    private final int spanCount;

    public GridSpanSizeLookup(@NonNull List<? extends BaseSelectableItemVo> items, int spanCount) {
        this.items = items;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // A position past the items, or an item that is not a data item, takes the whole row, e.g.
        // 4 spans out of 4.
        if (position < 0 || position >= items.size() || !items.get(position).isDataItem()) {
            return spanCount;
        }
        return 1;
    }
}
