/*
 * Draws dividers in a linear list by choosing each row's background instead of adding offsets. A
 * regular row gets the divider drawable, unless the next item is a header (type id 0); then it
 * gets plain white, so no line sits above the header. Headers and footers (type id 20) are left
 * unchanged.
 */
package tr.com.sysabex.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BaseSelectableItemVo;

/**
 * Sets item backgrounds so that a divider line is drawn unless a header follows.
 */

public class ItemDecoratorLinear extends RecyclerView.ItemDecoration {

  private final List<? extends BaseSelectableItemVo> items;

  public ItemDecoratorLinear(List<? extends BaseSelectableItemVo> items) {
    this.items = items;
  }

  @Override
  public void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    final int position = params.getViewAdapterPosition();
    // NO_POSITION must be excluded before indexing, since isHeader would call get(-1) and throw.
    if (position != RecyclerView.NO_POSITION && !isHeader(position) && !isFooter(position)) {
      final Context context = view.getContext();
      // For the last row, position + 1 equals the list size, so isHeader returns false and the
      // divider drawable is used.
      if (isHeader(position + 1)) { // if item at under position header item
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
      } else {
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.white_rectangle_with_divided_line));
      }
    }
  }

  private boolean isHeader(@IntRange(from = 0L) int position) {
    // The size check turns positions past the end into false.
    return items.size() > position && items.get(position).getType().typeId == 0;
  }

  private boolean isFooter(@IntRange(from = 0L) int position) {
    return items.size() > position && items.get(position).getType().typeId == 20;
  }
}
