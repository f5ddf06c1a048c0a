/*
 * Binds one private-share member row through data binding. The adapter creates holders with
 * inflate, then calls setVo for each position to push the member, the click listener and the index
 * into the layout.
 */
package tr.com.sysabex.ui.privateshare.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo

class PrivateShareMemberInfoItemViewHolder private constructor(private val binding: PrivateShareContactInfoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * executePendingBindings applies the new values right away instead of on the next frame, so a
     * recycled row never briefly shows the previous member.
     */
    fun setVo(
        memberVo: PrivateShareMemberInfoVo,
        listener: PrivateShareMembersAdapter.OnItemClickListener,
        position: Int
    ) {
        binding.contactVo = memberVo
        binding.listener = listener
        binding.position = position
        binding.executePendingBindings()
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself, and parent only
         * supplies layout params.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            PrivateShareMemberInfoItemViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_private_share_member,
                    parent,
                    false
                )
            )
    }
}
