/*
 * Shows one stream item as a data-bound album row: setVo hands the item and an optional click
 * listener to the generated binding and applies them at once. Instances come only from the
 * companion's inflate, because the constructor is private.
 */
package tr.com.sysabex.ui.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.ui.hidden.AlbumItemBinding
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener

class AlbumViewHolder private constructor(private val photoBinding: AlbumItemBinding) :
    BaseViewHolder<BaseSelectableItemVo>(photoBinding) {

    fun setVo(vo: MyStreamItemVo, listener: SelectableItemClickListener<BaseSelectableItemVo>?) {
        photoBinding.myStreamItemVo = vo
        photoBinding.listener = listener
        // Bindings are applied synchronously here, so a recycled row shows the new item in the
        // current layout pass rather than briefly keeping the old one.
        photoBinding.executePendingBindings()
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AlbumViewHolder {
            // The parent is used only for layout parameters; passing false leaves attaching the
            // row to the RecyclerView.
            val binding = DataBindingUtil.inflate<AlbumItemBinding>(
                inflater,
                R.layout.item_hidden_album,
                parent,
                false
            )
            return AlbumViewHolder(binding)
        }
    }
}
