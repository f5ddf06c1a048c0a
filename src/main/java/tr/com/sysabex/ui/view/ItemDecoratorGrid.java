/*
 * Adds spacing around grid cells based on each item's type, read from a list shared with the
 * adapter. Regular items get the spacing on their left and top. A header (type id 0) gets a
 * negative bottom equal to the spacing, which cancels the top spacing of the row below it. The
 * list is read at layout time, so it must match the adapter's contents.
 */
package tr.com.sysabex.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;

/**
 * Takes size of the grid for the dimens and add to image item
 */

public class ItemDecoratorGrid extends RecyclerView.ItemDecoration {

    private final List<? extends BaseSelectableItemVo> items;
    private int mSizeGridSpacingPx;
    /**
     * When true, the last adapter position gets no offsets at all.
     */
    boolean shouldShowUgglaLogo = false;

    public ItemDecoratorGrid(@NonNull List<? extends BaseSelectableItemVo> items, int spacing) {
        this.items = items;
        mSizeGridSpacingPx = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // This can be RecyclerView.NO_POSITION (-1), which the range check below skips.
        int position = params.getViewAdapterPosition();
        int lastPosition = parent.getLayoutManager().getItemCount() - 1;

        if (shouldShowUgglaLogo && position == lastPosition) {
            return;
        }

        // Positions outside the list, such as extra adapter rows, keep whatever outRect already
        // held.
        if (position >= 0 && position < items.size()) {
            outRect.right = 0;
            if (isHeaderItem(position)) {
                outRect.top = 0;
                outRect.left = 0;
                // With spacing 8, the header's bottom of -8 plus the next cell's top of 8 leaves
                // no gap under the header.
                outRect.bottom = -1 * mSizeGridSpacingPx;
            } else {
                outRect.left = outRect.top = mSizeGridSpacingPx;
                outRect.bottom = 0;
            }
        }
    }

    private boolean isHeaderItem(int position) {
        if (position >= items.size()) {
            return false;
        } else {
            // The type id 0 check matches the one the linear decorator uses for headers.
            int viewType = items.get(position).getType().typeId;
            // type 0 marks a header item
            return items.size() > position && viewType == 0;
        }
    }

    public void setShouldShowUgglaLogo(boolean shouldShowUgglaLogo) {
        this.shouldShowUgglaLogo = shouldShowUgglaLogo;
    }
}
