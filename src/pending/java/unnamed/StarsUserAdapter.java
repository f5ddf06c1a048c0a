/*
 * Provides a RecyclerView adapter that shows a list of StarsUserVo. onCreateViewHolder inflates a
 * StarsUserItemBinding without attaching it to the parent. onBindViewHolder passes the item at
 * each position to the inner holder, which sets it on the binding and applies it immediately. The
 * list is held by reference, so the item count and contents follow any changes the caller makes to
 * that same list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.StarsUserVo;
import org.jetbrains.annotations.NotNull;

public final class StarsUserAdapter extends RecyclerView.Adapter<StarsUserAdapter.StarsUserViewHolder> {
   @NotNull
   private List<StarsUserVo> items;

   public StarsUserAdapter(@NotNull List<StarsUserVo> starsUser) {
      super();
      Intrinsics.checkNotNullParameter(starsUser, "starsUser");
      // Assigns the caller's list directly; any changes to it become visible on screen only after
      // the adapter is notified.
      this.items = starsUser;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(@NotNull StarsUserViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Relies on RecyclerView passing a position below getItemCount; any other index makes
      // List.get throw.
      holder.bind(this.items.get(position));
   }

   @Override
   @NotNull
   public StarsUserViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row itself.
      StarsUserItemBinding binding = StarsUserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // Throws if inflation returned null, instead of creating a holder without a binding.
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      // The holder is an inner class, so every instance keeps a reference to this adapter.
      return this.new StarsUserViewHolder(binding);
   }

   public final class StarsUserViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final StarsUserItemBinding binding;

      public StarsUserViewHolder(@NotNull StarsUserItemBinding binding) {
         // The binding's root view becomes the holder's itemView.
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      public final void bind(@NotNull StarsUserVo participants) {
         Intrinsics.checkNotNullParameter(participants, "participants");
         this.binding.setStarsUser(participants);
         // Applies the new user at once, so a recycled row does not show the previous entry for a
         // frame.
         this.binding.executePendingBindings();
      }
   }
}
