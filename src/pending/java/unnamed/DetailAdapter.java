/*
 * RecyclerView adapter for a list of Detail items: it inflates each row through DetailViewHolder's
 * companion factory and binds the item at a position together with the shared listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.network.Detail;
import org.jetbrains.annotations.NotNull;

public final class DetailAdapter extends RecyclerView.Adapter<DetailViewHolder> {
   @NotNull
   private final List<Detail> details;
   @NotNull
   private final DetailListener listener;

   public DetailAdapter(@NotNull DetailListener listener, @NotNull List<Detail> detailList) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      Intrinsics.checkParameterIsNotNull(detailList, "detailList");
      this.listener = listener;
      // The caller's list is stored as given, so later changes to it show only after the adapter
      // is notified.
      this.details = detailList;
   }

   @Override
   @NotNull
   public DetailViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      DetailViewHolder.Companion companion = DetailViewHolder.Companion;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkExpressionValueIsNotNull(inflater, "from(...)");
      return companion.create(inflater, parent);
   }

   @Override
   public void onBindViewHolder(@NotNull DetailViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // position must lie between 0 and getItemCount()-1; every row receives the same listener
      // instance.
      holder.bind(this.details.get(position), this.listener);
   }

   @Override
   public int getItemCount() {
      return this.details.size();
   }
}
