/*
 * Wraps one item_photo_edit_control row for a RecyclerView: inflate builds the data binding
 * without attaching it to the parent, and setVo pushes a PhotoEditControlItemVo into it.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R

class PhotoEditControlViewHolder private constructor(
    private val binding: PhotoEditControlBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setVo(itemVo: PhotoEditControlItemVo) {
        binding.itemVo = itemVo
        // Applies the binding at once so a recycled row shows the new item before the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoEditControlViewHolder {
            val binding = DataBindingUtil.inflate<PhotoEditControlBinding>(
                inflater,
                R.layout.item_photo_edit_control,
                parent,
                false
            )
            return PhotoEditControlViewHolder(binding)
        }
    }
}
