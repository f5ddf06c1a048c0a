/*
 * Holds a section header row of the selection list and binds its item through data binding. The
 * private constructor leaves inflate as the only way to build one; it inflates
 * item_header_private_share unattached, and setVo applies the header item at once.
 */
package tr.com.sysabex.ui.privateshare.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.HeaderPrivateShareVo

class HeaderPrivateShareViewHolder private constructor(
    private val binding: ItemHeaderPrivateShareBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setVo(headerPersonalVo: HeaderPrivateShareVo) {
        binding.headerVo = headerPersonalVo
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): HeaderPrivateShareViewHolder {
            return HeaderPrivateShareViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_header_private_share, parent, false)
            )
        }
    }

}
