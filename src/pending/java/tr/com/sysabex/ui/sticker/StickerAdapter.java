/*
 * RecyclerView adapter for the sticker picker. Each row binds its sticker and the click listener
 * through StickerViewHolder, then loads the sticker image into the row's photo view. The thumbnail
 * request is shown while the full image loads. The item list is held by reference and can be read
 * or replaced through its accessors.
 */
package tr.com.sysabex.ui.sticker;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.StickerItemVo;

import unnamed.CacheStrategy;
import unnamed.GlideBitmapRequest;
import unnamed.GlideRequestManager;
import unnamed.ImageTransform;
import unnamed.Intrinsics;
import unnamed.LoadPriority;
import org.jetbrains.annotations.NotNull;

public final class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {
   @NotNull
   private final StickerFragment.StickerItemListener listener;
   @NotNull
   private List<StickerItemVo> items;

   public StickerAdapter(@NotNull StickerFragment.StickerItemListener clickListener) {
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      super();
      this.listener = clickListener;
      this.items = (List<StickerItemVo>)(new ArrayList<StickerItemVo>());
   }

   private final GlideBitmapRequest<Drawable> loadThumbnail(View view, StickerItemVo vo) {
      // Uses the same disk cache strategy and transform as the full-image request in
      // onBindViewHolder.
      GlideBitmapRequest<Drawable> request = GlideRequestManager.with(view).load(vo.getThumbnail()).diskCacheStrategy(CacheStrategy.PRIMARY).transform(new ImageTransform());
      Intrinsics.checkNotNullExpressionValue(request, "transform(...)");
      return request;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @NotNull
   public final List<StickerItemVo> getItems() {
      // Returns the live list, not a copy, so changes made through it are the adapter's own data.
      return this.items;
   }

   @Override
   public void onBindViewHolder(@NotNull StickerViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // position must be within items; an out-of-range value throws from get.
      StickerItemVo vo = this.items.get(position);
      holder.bind(vo, this.listener);
      // Full image with the thumbnail request shown while it loads.
      GlideRequestManager.with(holder.itemView).load(vo.getPath()).priority(LoadPriority.PREFERRED).thumbnail(this.loadThumbnail(holder.itemView, vo)).diskCacheStrategy(CacheStrategy.PRIMARY).transform(new ImageTransform()).into(holder.getBinding().photoView);
   }

   @Override
   @NotNull
   public StickerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      StickerViewHolder.Creator creator = StickerViewHolder.creator;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
      return creator.create(inflater, parent);
   }

   public final void setItems(@NotNull List<StickerItemVo> items) {
      Intrinsics.checkNotNullParameter(items, "<set-?>");
      // Only the reference is swapped. Nothing here notifies the RecyclerView, so rows redraw only
      // after a change notification made elsewhere.
      this.items = items;
   }
}
