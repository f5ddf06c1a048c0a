/*
 * Holds one HSL color item row. inflate builds the data binding from the item layout without
 * attaching it to the parent, and setVo binds an item to it.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R

class PhotoEditHslColorViewHolder private constructor(
  private val binding: PhotoEditHslColorsBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun setVo(itemVo: PhotoEditHslColorsItemVo) {
    binding.setItemVo(itemVo)
    // Flushes pending bindings now, so the row shows the new item before it is laid out rather
    // than on a later frame.
    binding.executePendingBindings()
  }

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoEditHslColorViewHolder {
      val binding = DataBindingUtil.inflate<PhotoEditHslColorsBinding>(inflater,
          R.layout.item_photo_edit_hsl_colors, parent, false)
      return PhotoEditHslColorViewHolder(binding)
    }
  }
}
