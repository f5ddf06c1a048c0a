/*
 * Shows one recognition item as a data-bound row in the same way as the album row. setVo hands the
 * item and an optional listener to the generated binding and applies them at once. Instances come
 * only from inflate, because the constructor is private.
 */
package tr.com.sysabex.ui.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.hidden.RecognitionAlbumItemBinding
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener

class RecognitionAlbumViewHolder private constructor(private val photoBinding: RecognitionAlbumItemBinding) :
    BaseViewHolder<BaseSelectableItemVo>(photoBinding) {

    fun setVo(vo: RecognitionItemVo, listener: SelectableItemClickListener<BaseSelectableItemVo>?) {
        // The layout variable here is also named myStreamItemVo, but it receives a
        // RecognitionItemVo.
        photoBinding.myStreamItemVo = vo
        photoBinding.listener = listener
        photoBinding.executePendingBindings()
    }


    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RecognitionAlbumViewHolder {
            // The binding is inflated from item_hidden_recognition_album without attaching it, so
            // the RecyclerView can add the row itself.
            val binding = DataBindingUtil.inflate<RecognitionAlbumItemBinding>(
                inflater,
                R.layout.item_hidden_recognition_album,
                parent,
                false
            )
            return RecognitionAlbumViewHolder(binding)
        }
    }
}
