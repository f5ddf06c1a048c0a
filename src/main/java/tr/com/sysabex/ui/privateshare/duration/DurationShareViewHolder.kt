/*
 * Wraps one data-binding row for a duration choice. inflate builds the row from its layout, and
 * setVo hands the row its item and the click listener as binding variables.
 */
package tr.com.sysabex.ui.privateshare.duration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.DurationPrivateShareVo

class DurationShareViewHolder private constructor(private val binding: DurationShareItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setVo(durationVo: DurationPrivateShareVo, listener: OnItemClickListener) {
        binding.durationVo = durationVo
        binding.listener = listener
        // Applies the new variables now rather than on the next frame, so a recycled row shows its
        // new item before it is drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): DurationShareViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding = DataBindingUtil.inflate<DurationShareItemBinding>(layoutInflater, R.layout.item_duration_private_share,
                                                                            parent, false)
            return DurationShareViewHolder(binding)
        }
    }
}
