/*
 * Holds one inflated ratio row and binds a RatioItemVo and the adapter's click listener into it;
 * the private constructor leaves inflate as the only way to create one.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.RatioItemVo

class RatioImageViewHolder private constructor(private var binding: RatioImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * executePendingBindings applies both variables immediately, so a reused row shows its new
     * item without waiting for the next frame.
     */
    fun setVo(ratioItemVo: RatioItemVo, listener: RatioImageAdapter.RatioItemClickListener) {
        binding.ratioItemVo = ratioItemVo
        binding.listener = listener
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RatioImageViewHolder {
            // attachToParent is false because the RecyclerView attaches the row.
            val binding: RatioImageItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_ratio_image, parent, false)
            return RatioImageViewHolder(binding)
        }
    }
}
