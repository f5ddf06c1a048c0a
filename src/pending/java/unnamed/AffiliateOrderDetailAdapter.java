/*
 * Shows affiliate order detail entries in a RecyclerView. Each row's holder comes from the
 * holder's companion create method and is bound to its entity plus one shared click callback.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.network.AffiliateOrderDetailEntity;

public final class AffiliateOrderDetailAdapter extends RecyclerView.Adapter<AffiliateOrderDetailViewHolder> {
   private final List<AffiliateOrderDetailEntity> items;
   private final Function0<Unit> onItemClicked;

   public AffiliateOrderDetailAdapter(List<AffiliateOrderDetailEntity> items, Function0<Unit> onItemClicked) {
      super();
      this.items = items;
      this.onItemClicked = onItemClicked;
   }

   @Override
   public AffiliateOrderDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return AffiliateOrderDetailViewHolder.Companion.create(parent);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(AffiliateOrderDetailViewHolder holder, int position) {
      // Every row gets the same no-argument callback, so the callback itself never receives which
      // item was tapped.
      holder.bind(this.items.get(position), this.onItemClicked);
   }
}
