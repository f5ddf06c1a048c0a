/*
 * RecyclerView adapter over a fixed list of FaqItem values. The item count is the list size, and
 * view holders come from ItemViewHolder2's factory using an inflater for the stored context. Each
 * bind passes the shared click listener and the item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
   @NotNull
   private final Context context;
   @NotNull
   private final List<FaqItem> items;
   @NotNull
   private final OnItemClickListener listener;

   public ItemAdapter(@NotNull Context context, @NotNull List<FaqItem> items, @NotNull OnItemClickListener listener) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.context = context;
      // The list is kept by reference, not copied, so changes made to it elsewhere need an adapter
      // notify call before the view reflects them.
      this.items = items;
      this.listener = listener;
   }

   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(@NotNull ItemViewHolder2 holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // position is assumed to lie within the list's bounds; RecyclerView supplies it from
      // getItemCount.
      holder.bind(this.listener, this.items.get(position));
   }

   @NotNull
   public ItemViewHolder2 onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(this.context);
      ItemViewHolder2.Factory factory = ItemViewHolder2.factory;
      Intrinsics.checkNotNull(inflater);
      return factory.create(inflater, parent);
   }

   public interface OnItemClickListener {
      /**
       * Receives an int position rather than the item, so the handler needs the same list to look
       * the item up.
       */
      void onItemClick(int position);
   }
}
