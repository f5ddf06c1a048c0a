/*
 * Wraps one inflated tool row and binds its item and the tools listener through data binding; the
 * private constructor leaves inflate as the only way to create one.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R

class PhotoEditToolViewHolder private constructor(private val binding: PhotoEditToolItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoEditToolViewHolder {
            // attachToParent is false because the RecyclerView attaches the row.
            val binding: PhotoEditToolItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_photo_edit_tool, parent, false)
            return PhotoEditToolViewHolder(binding)
        }
    }

    /**
     * Called on every bind, so a reused row gets both variables replaced before
     * executePendingBindings applies them at once.
     */
    fun setVo(itemVo: PhotoEditToolItemVo, listener: PhotoEditToolsListener) {
        binding.item = itemVo
        binding.listener = listener
        binding.executePendingBindings()
    }
}
