/*
 * Shows sheet items in a RecyclerView, each row with a title, an icon and a click that reports the
 * item to a callback supplied by the caller. ListAdapter diffs the rows with
 * SheetItemDiffCallback. Rows are inflated as BottomSheetBinding3 views and filled in by the view
 * holder's bind. The inner holder reaches the adapter's private callback through the static
 * accessor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomSheetItemAdapter extends ListAdapter<SheetItem, BottomSheetItemAdapter.ItemViewHolder> {

  @NotNull
  private final Function1<SheetItem, Unit> onItemClick;

  /**
   * The callback is stored with a narrowed type parameter; it only ever receives SheetItem values,
   * so the cast holds.
   */
  public BottomSheetItemAdapter(@NotNull Function1<? super SheetItem, Unit> onClick) {
    super(new SheetItemDiffCallback());
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    this.onItemClick = (Function1<SheetItem, Unit>) onClick;
  }

  /**
   * Static accessor that lets the inner view holder read the private click callback.
   */
  public static final Function1 access$getOnItemClick$p(BottomSheetItemAdapter adapter) {
    return adapter.onItemClick;
  }

  @Override
  public void onBindViewHolder(@NotNull BottomSheetItemAdapter.ItemViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // getItem reads from the list last submitted to ListAdapter, so position must fall within that
    // list.
    Object item = getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
    holder.bind((SheetItem) item);
  }

  @Override
  @NotNull
  public BottomSheetItemAdapter.ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    BottomSheetBinding3 binding = BottomSheetBinding3.inflate(LayoutInflater.from(parent.getContext()));
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new ItemViewHolder(binding);
  }

  @SourceDebugExtension("SMAP\nBottomSheetDialogContainerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BottomSheetDialogContainerAdapter.kt\ntr/com/sysabex/util/android/bottom_sheet_dialog/BottomSheetDialogContainerAdapter$BottomSheetDialogContainerViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,56:1\n257#2,2:57\n*S KotlinDebug\n*F\n+ 1 BottomSheetDialogContainerAdapter.kt\ntr/com/sysabex/util/android/bottom_sheet_dialog/BottomSheetDialogContainerAdapter$BottomSheetDialogContainerViewHolder\n*L\n39#1:57,2\n*E\n")
  public final class ItemViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final BottomSheetBinding3 binding;

    public ItemViewHolder(@NotNull BottomSheetBinding3 binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    private static final Unit bind$lambda$2(BottomSheetItemAdapter adapter, SheetItem item) {
      BottomSheetItemAdapter.access$getOnItemClick$p(adapter).invoke(item);
      return Unit.INSTANCE;
    }

    /**
     * Sets every shown property on each call, because a recycled holder may still carry a previous
     * item's title, icon, visibility and click target.
     */
    public final void bind(@NotNull SheetItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.binding.bottomSheetTitle.setText(item.getTitle());
      BottomSheetBinding3 $this$bind_u24lambda_u240 = this.binding;
      $this$bind_u24lambda_u240.imgViewIcon.setImageDrawable(ContextCompat.getDrawable($this$bind_u24lambda_u240.getRoot().getContext(),
              item.getIconResId()));
      View root = this.binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // 8 and 0 are View.GONE and View.VISIBLE: a hidden item keeps its adapter position but takes
      // no space on screen.
      root.setVisibility(!item.isVisible() ? 8 : 0);
      View clickRoot = this.binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(clickRoot, "getRoot(...)");
      // Captures the outer adapter and the current item, so a click anywhere on the row passes
      // this exact item to onItemClick.
      BottomSheetItemAdapter adapter = BottomSheetItemAdapter.this;
      // default debounce interval (mask bit 1)
      ViewExtensionsKt.setDebouncedClickListener$default(clickRoot, 0L, () -> bind$lambda$2(adapter, item), 1, null);
    }

    @NotNull
    public final BottomSheetBinding3 getBinding() {
      return this.binding;
    }
  }
}
