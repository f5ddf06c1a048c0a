/*
 * Wraps one data-bound sticker row layout for a RecyclerView. The only way to get an instance is
 * through inflate, and setVo pushes the item and its click listener into the binding each time a
 * row is reused.
 */
package tr.com.sysabex.ui.sticker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.StickerItemVo

class StickerViewHolder private constructor(val binding: StickerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setVo(vo: StickerItemVo, listener: StickerFragment.OnStickerSelectedListener) {
        binding.item = vo
        binding.listener = listener
        // Runs the bindings at once rather than on the next frame, so a recycled row never draws
        // its previous item.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): StickerViewHolder {
            val binding =
                DataBindingUtil.inflate<StickerItemBinding>(inflater, R.layout.item_sticker, parent, false)

            return StickerViewHolder(binding)
        }
    }
}
