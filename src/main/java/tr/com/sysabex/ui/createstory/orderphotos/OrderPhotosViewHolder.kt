/*
 * Holds one data-bound cell of the photo ordering grid. Holders are only built through inflate,
 * which inflates item_order_photo_create_story without attaching it to the parent. setVo binds a
 * media item. The touch-helper callbacks set the binding's isDragging flag when a drag starts and
 * clear it when the item is released.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.view.recycler.ItemTouchHelperViewHolder

class OrderPhotosViewHolder: RecyclerView.ViewHolder, ItemTouchHelperViewHolder {
    /**
     * Internal so that code in the same module can read the binding directly.
     */
    internal var binding: OrderPhotoBinding


    private constructor(binding: OrderPhotoBinding): super(binding.root){
        this.binding = binding
    }

    fun setVo(mediaItemVo: MediaItemVo){
        binding.mediaItemVo = mediaItemVo
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): OrderPhotosViewHolder {
            val binding = DataBindingUtil.inflate<OrderPhotoBinding>(
                inflater, R.layout.item_order_photo_create_story, parent, false)
            return OrderPhotosViewHolder(binding)
        }
    }

    override fun onItemSelected() {
        binding.isDragging = true
    }

    override fun onItemClear() {
        binding.isDragging = false
    }
}
