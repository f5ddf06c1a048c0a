/*
 * Holds one row of the share list. inflate builds the row from the item_share data-binding layout
 * without attaching it to the parent. setVo puts a ShareItemVo into the binding, which fills the
 * row.
 */
package tr.com.sysabex.ui.share

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.ShareItemVo

class ShareViewHolder private constructor(private val shareBinding : ShareItemBinding)
    : RecyclerView.ViewHolder(shareBinding.root){

    companion object {
        fun inflate(inflater : LayoutInflater, parent: ViewGroup?): ShareViewHolder {
            val binding = DataBindingUtil.inflate<ShareItemBinding>(inflater, R.layout.item_share, parent, false)
            return ShareViewHolder(binding)
        }
    }

    fun setVo(vo : ShareItemVo) {
        shareBinding.shareItemVo = vo
    }

}
