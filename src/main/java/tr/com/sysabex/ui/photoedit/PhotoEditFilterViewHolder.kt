/*
 * Binds one filter preview row. It sets the item and click listener on the layout binding, then
 * loads the item's image with Glide, adding CenterCrop and a PhotoEditFilterTransformation built
 * from the item's filter and cache index.
 */
package tr.com.sysabex.ui.photoedit

import com.bumptech.glide.Glide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import tr.com.sysabex.akillidepo.R

class PhotoEditFilterViewHolder private constructor(private val binding: PhotoEditFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setVo(itemVo: PhotoEditFilterItemVo, listener: PhotoEditFilterItemClickListener) {
        binding.itemVo = itemVo
        binding.listener = listener
        // Applied before the image load so selection colours and text match the new item at once
        // when a row is recycled.
        binding.executePendingBindings()
        val context = binding.gpuImageView.context

        Glide.with(context)
                .load(itemVo.imageUri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_LEAST)
                .transform(CenterCrop())
                .transform(
                        PhotoEditFilterTransformation(context, itemVo.filter, itemVo.imageCacheIndex)
                )
                .into(binding.gpuImageView)
    }

    companion object {
        /**
         * Inflates without attaching, since RecyclerView attaches the row itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoEditFilterViewHolder {
            val binding = DataBindingUtil.inflate<PhotoEditFilterItemBinding>(inflater, R.layout.item_photo_edit_filter, parent, false)
            return PhotoEditFilterViewHolder(binding)
        }
    }
}
