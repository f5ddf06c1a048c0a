/*
 * Shows a list of sticker items in a RecyclerView. Each row gets its item and the shared click
 * listener through data binding, then Glide loads the full image into the row's photo view. A
 * separate, smaller thumbnail request is shown first. The adapter reads items directly for both
 * the count and the binding.
 */
package tr.com.sysabex.ui.sticker

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import tr.com.sysabex.data.ui.StickerItemVo

class StickersAdapter(private val clickListener: StickerFragment.OnStickerSelectedListener) :
    RecyclerView.Adapter<StickerViewHolder>() {

    /**
     * Replacing this list does not by itself notify the adapter.
     */
    var items: List<StickerItemVo> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder =
        StickerViewHolder.inflate(LayoutInflater.from(parent.context), parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holderChild: StickerViewHolder, position: Int) {
        val vo = items[position]
        holderChild.setVo(vo, clickListener)

        // Tying the request to itemView and loading into the view replaces any earlier load on a
        // recycled row. DATA caches the source bytes rather than the cropped result. AT_LEAST
        // keeps the decoded image at least as large as the view before CenterCrop fills it.
        Glide.with(holderChild.itemView)
            .load(vo.path)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .thumbnail(getThumbnailRequest(holderChild.itemView, vo))
            .downsample(DownsampleStrategy.AT_LEAST)
            .transform(CenterCrop())
            .into(holderChild.binding.photoView)
    }
    /**
     * Uses the same downsampling and crop as the main load, so the thumbnail and the full image
     * line up.
     */
    private fun getThumbnailRequest(view: View, stickerItemVo: StickerItemVo): RequestBuilder<Drawable> {
        return Glide.with(view).load(stickerItemVo.thumbnail).downsample(DownsampleStrategy.AT_LEAST)
            .transform(CenterCrop())
    }

}
