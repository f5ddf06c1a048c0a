/*
 * A RecyclerView adapter that shows a list of SortListVo rows through SortListItemBinding. Each
 * row holder binds its item, and a click on the row reports the adapter-wide MusicItemVo together
 * with the clicked row's SortListVo to the listener. The holder is an inner class, so it reads the
 * adapter's current list, itemVo and listener when a click happens.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.data.ui.files.SortListVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SortListAdapter3 extends RecyclerView.Adapter<SortListAdapter3.SortListViewHolder> {
   @NotNull
   private List<SortListVo> list;
   /**
    * The same MusicItemVo is passed with every click, whatever row was tapped.
    */
   @NotNull
   private final MusicItemVo itemVo;
   @NotNull
   private final OnItemClickListener listener;

   public SortListAdapter3(@NotNull List<SortListVo> list, @NotNull MusicItemVo itemVo, @NotNull OnItemClickListener listener) {
      Intrinsics.p(list, "list");
      Intrinsics.p(itemVo, "itemVo");
      Intrinsics.p(listener, "listener");
      super();
      this.list = list;
      this.itemVo = itemVo;
      this.listener = listener;
   }

   @NotNull
   public SortListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.p(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row view itself.
      SortListItemBinding binding = (SortListItemBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558977, parent, false);
      Intrinsics.m(binding);
      return new SortListViewHolder(binding);
   }

   public void onBindViewHolder(@NotNull SortListViewHolder holder, int position) {
      Intrinsics.p(holder, "holder");
      // position is assumed to be within the current list, which getItemCount bounds.
      holder.bind(this.list.get(position));
   }

   public int getItemCount() {
      return this.list.size();
   }

   /**
    * Only replaces the list reference and does not notify the adapter, so the caller has to signal
    * the change for visible rows to refresh.
    */
   public final void setList(@NotNull List<SortListVo> _list) {
      Intrinsics.p(_list, "_list");
      this.list = _list;
   }

   public interface OnItemClickListener {
      void onItemClick(@NotNull MusicItemVo itemVo, @NotNull SortListVo item);
   }

   /**
    * Non-static, so a click reaches the enclosing adapter's listener, itemVo and list.
    */
   public final class SortListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      @NotNull
      private final SortListItemBinding binding;

      public SortListViewHolder(@NotNull SortListItemBinding binding) {
         Intrinsics.p(binding, "binding");
         super(binding.getRoot());
         this.binding = binding;
         // The whole row view acts as the click target.
         itemView.setOnClickListener(this);
      }

      public final void bind(@NotNull SortListVo item) {
         Intrinsics.p(item, "item");
         this.binding.setItem(item);
      }

      public void onClick(@Nullable View v) {
         // The item is looked up by layout position in the list held at click time, so after
         // setList a click reads the new list.
         listener.onItemClick(itemVo, list.get(this.getLayoutPosition()));
      }
   }
}
