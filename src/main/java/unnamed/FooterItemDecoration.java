package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the last adapter item a top offset so that, when the items don't fill the list, the footer
 * sits at the bottom of the RecyclerView.
 */
public class FooterItemDecoration extends RecyclerView.ItemDecoration {

  private static final int HIDDEN_OFFSET = 5000;

  private final int spacing;

  public FooterItemDecoration(int spanGrid) {
    this.spacing = spanGrid;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int itemCount = parent.getAdapter().getItemCount();

    if (isLastItem(parent, view, itemCount)) {
      // A footer that has not been measured yet after a structure change is pushed out of sight
      // and the adapter is refreshed, so the offset is computed again once it has a height
      if (view.getHeight() == 0 && state.didStructureChange()) {
        // A zero height can't be used for the sum, so this frame pushes the footer far down and
        // asks for another layout pass.
        hideFooterAndRefresh(outRect, view, parent);
      } else {
        int offset = computeFooterOffset(parent, view, itemCount);
        outRect.set(0, offset, 0, 0);
      }
    }
  }

  /**
   * The result is the gap left under the items and footer, never negative. For example, a 1000px
   * list with 700px of content gives 300; 1200px of content gives 0.
   */
  private int computeFooterOffset(RecyclerView parent, View footerView, int itemCount) {
    int offset = parent.getHeight() - computeItemsHeight(parent, footerView, itemCount);
    return offset < 0 ? 0 : offset;
  }

  private void hideFooterAndRefresh(Rect outRect, final View footerView, final RecyclerView parent) {
    outRect.set(0, HIDDEN_OFFSET, 0, 0);
    // This is posted rather than called directly, because notifying the adapter during a layout
    // pass is not allowed.
    footerView.post(() -> parent.getAdapter().notifyDataSetChanged());
  }

  private boolean isLastItem(RecyclerView parent, View view, int itemCount) {
    int pos = parent.getChildAdapterPosition(view);
    return pos == itemCount - 1;
  }

  private int computeItemsHeight(RecyclerView parent, View footerView, int itemCount) {
    final int visibleItemsCount = Math.min(parent.getChildCount(), itemCount);
    int PANEL_GRID_ITEM_COUNT = 4;
    // In a grid or a linear list the footer is one of the children, so it is dropped from the count.
    int totalItemCount = visibleItemsCount - 1;
    // For a grid, rows are the items divided by 4, rounded up. For example, 9 visible children
    // leave 8 items and 2 rows, and 10 leave 9 items and 3 rows. Only the first child of each row
    // index is measured, so this assumes that all cells in a row are the same height.
    int rowCount = parent.getLayoutManager() instanceof GridLayoutManager ? (int) Math.ceil(totalItemCount / (double) PANEL_GRID_ITEM_COUNT) : totalItemCount;
    int height = 0;
    for (int i = 0; i < rowCount; i += 1) {
      View childView = parent.getChildAt(i);
      height += childView.getHeight() + spacing;
    }
    // Each row adds its height plus one spacing. One more spacing is added before the footer.
    return height + spacing + footerView.getHeight();
  }
}
