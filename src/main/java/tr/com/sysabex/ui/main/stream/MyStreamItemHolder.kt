/*
 * Wraps one item_my_stream row in a view holder. inflate creates the binding and the holder
 * together, and setVo pushes an item and its click listener into that binding.
 */
package tr.com.sysabex.ui.main.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener
import tr.com.sysabex.ui.main.stream.albums.AlbumsItemBinding

class MyStreamItemHolder private constructor(
    private val photoBinding: AlbumsItemBinding
) : BaseViewHolder<MyStreamItemVo>(photoBinding) {
    companion object {
        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?
        ): MyStreamItemHolder {
            val binding: AlbumsItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_my_stream, parent, false)
            return MyStreamItemHolder(binding)
        }
    }

    fun setVo(vo: MyStreamItemVo, listener: SelectableItemClickListener<MyStreamItemVo>?) {
        photoBinding.myStreamItemVo = vo
        photoBinding.listener = listener
        // Applies the new values right away rather than on the next frame, so a recycled row does
        // not briefly show the previous item's data.
        photoBinding.executePendingBindings()
    }
}
