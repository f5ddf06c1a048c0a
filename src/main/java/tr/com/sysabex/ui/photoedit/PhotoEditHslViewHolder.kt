/*
 * Holds one inflated HSL control row whose only bound variable is the tools listener; the private
 * constructor leaves inflate as the only way to create one.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R

class PhotoEditHslViewHolder private constructor(private val binding: PhotoEditHslControlBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoEditHslViewHolder {
            // attachToParent is false because the RecyclerView adds the row to its parent itself.
            val binding: PhotoEditHslControlBinding = DataBindingUtil.inflate(inflater, R.layout.item_photo_edit_hsl, parent, false)
            return PhotoEditHslViewHolder(binding)
        }
    }

    /**
     * Binds no item, only the listener; executePendingBindings applies it immediately instead of
     * on the next frame.
     */
    fun setVo(listener: PhotoEditToolsListener) {
        binding.listener = listener
        binding.executePendingBindings()
    }
}
