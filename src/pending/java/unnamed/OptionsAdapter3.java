/*
 * RecyclerView adapter for a single-choice list of strings. selectedPosition is the shared state:
 * onBindViewHolder compares each row with it, and a row click moves it to that row. The click then
 * rebinds only the old and new rows. Each row receives its text plus selected and last flags
 * through OptionViewHolder.bindOption.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OptionsAdapter3 extends RecyclerView.Adapter<OptionsAdapter3.OptionViewHolder> {
   @NotNull
   private final List<String> options;
   /**
    * Not checked against the list, so a value outside 0..size-1, such as -1, leaves every row
    * unselected until a click.
    */
   private int selectedPosition;

   public OptionsAdapter3(@NotNull List<String> options, int initialSelectedPosition) {
      super();
      Intrinsics.checkNotNullParameter(options, "options");
      this.options = options;
      this.selectedPosition = initialSelectedPosition;
   }

   /**
    * Static accessors that the holder's click handler uses to read and replace the selection.
    */
   public static final int readSelectedPosition(OptionsAdapter3 adapter) {
      return adapter.selectedPosition;
   }

   public static final void writeSelectedPosition(OptionsAdapter3 adapter, int position) {
      adapter.selectedPosition = position;
   }

   @Override
   public int getItemCount() {
      return this.options.size();
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   @Override
   public void onBindViewHolder(@NotNull OptionViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // last is true only for index size-1: with three options, only position 2 gets it.
      holder.bindOption(this.options.get(position), position == this.selectedPosition, position == this.options.size() - 1);
   }

   @Override
   @NotNull
   public OptionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches row views itself.
      ItemBindingBase binding = ItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new OptionViewHolder(binding);
   }

   public final class OptionViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final ItemBindingBase binding;

      public OptionViewHolder(@NotNull ItemBindingBase binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         OptionViewHolder holder = this;
         // Set once per holder, not per bind; the position is looked up at click time, so recycled
         // holders act on their current row.
         binding.getRoot().setOnClickListener(view -> onItemClick(holder, OptionsAdapter3.this, view));
      }

      // selects the clicked option and refreshes both the old and the new selection
      private static final void onItemClick(OptionViewHolder holder, OptionsAdapter3 adapter, View view) {
         // Gives -1 (RecyclerView.NO_POSITION) while the holder has no adapter position, and the
         // click is then ignored.
         int position = holder.getBindingAdapterPosition();
         if (position != -1) {
            int oldSelected = OptionsAdapter3.readSelectedPosition(adapter);
            OptionsAdapter3.writeSelectedPosition(adapter, position);
            // Clicking the row that is already selected notifies the same position twice, which
            // just rebinds it.
            adapter.notifyItemChanged(oldSelected);
            adapter.notifyItemChanged(position);
         }
      }

      public final void bindOption(@NotNull String option, boolean selected, boolean last) {
         Intrinsics.checkNotNullParameter(option, "option");
         this.binding.setOption(option);
         this.binding.setSelected(selected);
         this.binding.setLast(last);
         // Applies the three values at once, so the row shows the right state during this bind
         // rather than on a later frame.
         this.binding.executePendingBindings();
      }
   }
}
