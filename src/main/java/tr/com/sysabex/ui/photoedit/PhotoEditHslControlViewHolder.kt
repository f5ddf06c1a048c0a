/*
 * Holds the HSL control row. inflate builds the data binding from the control layout without
 * attaching it to the parent. setVo binds a PhotoEditHslItemVo and flushes the binding at once, so
 * the row is current before layout.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R

class PhotoEditHslControlViewHolder private constructor(
  private val binding: PhotoEditHslBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun setVo(itemVo: PhotoEditHslItemVo) {
    binding.setItemVo(itemVo)
    binding.executePendingBindings()
  }

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoEditHslControlViewHolder {
      val binding = DataBindingUtil.inflate<PhotoEditHslBinding>(inflater,
          R.layout.item_photo_edit_hsl_control, parent, false)
      return PhotoEditHslControlViewHolder(binding)
    }
  }
}
