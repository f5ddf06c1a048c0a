/*
 * Binds one MediaItemVo and a click listener into a row inflated from item_change_cover for a
 * RecyclerView. The companion inflate builds the holder from the data-binding layout, and setVo
 * then fills it for each item it is bound to.
 */
package tr.com.sysabex.ui.main.recognition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverAdapter
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverItemBinding

class ChangeCoverViewHolder(var binding: ChangeCoverItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setVo(
        vo: MediaItemVo,
        listener: ChangeCoverAdapter.ItemClickListener
    ) {
        binding.mediaItemVo = vo
        binding.listener = listener
        // Pushes the new values onto the views now rather than on the next frame, so a recycled
        // row never briefly shows its previous item.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): ChangeCoverViewHolder {
            // attachToParent is false because RecyclerView adds the row view itself.
            return ChangeCoverViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_change_cover,
                    parent,
                    false
                )
            )
        }
    }


}
