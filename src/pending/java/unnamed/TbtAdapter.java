/*
 * Shows a list of TbtEntity items in a RecyclerView. Each row is a TbtViewHolder over an inflated
 * TbtItemBinding. Binding a row hands the holder its entity together with the shared click
 * listener, whose callback receives an item id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.network.forYou.TbtEntity;
import org.jetbrains.annotations.NotNull;

public final class TbtAdapter extends RecyclerView.Adapter<TbtViewHolder> {
   @NotNull
   private final List<TbtEntity> items;
   @NotNull
   private final TbtAdapter.OnItemClickListener listener;
   /**
    * Holds only the most recently inflated row binding, because every onCreateViewHolder call
    * overwrites it.
    */
   private TbtItemBinding binding;

   public TbtAdapter(@NotNull List<TbtEntity> items, @NotNull TbtAdapter.OnItemClickListener listener) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // The list is stored by reference, not copied, so changes made to it by the caller show only
      // after a notify call.
      this.items = items;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(@NotNull TbtViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The same listener goes to every row, which tells items apart only by the id it reports.
      holder.bind(this.items.get(position), this.listener);
   }

   @Override
   @NotNull
   public TbtViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToParent is false because RecyclerView adds the row view itself.
      this.binding = TbtItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      TbtViewHolder.Companion companion = TbtViewHolder.Companion;
      TbtItemBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      return new TbtViewHolder(currentBinding);
   }

   public interface OnItemClickListener {
      void onItemClick(long id);
   }
}
