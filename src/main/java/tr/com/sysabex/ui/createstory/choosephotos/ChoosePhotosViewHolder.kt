/*
 * Wraps the data-bound row layout for one selectable media item. Rows are built only through
 * inflate, which creates the binding without attaching it, so the RecyclerView can add the row
 * itself.
 */
package tr.com.sysabex.ui.createstory.choosephotos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MediaItemVo

class ChoosePhotosViewHolder private constructor(private val binding: ChoosePhotoBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ChoosePhotosViewHolder {
            val binding = DataBindingUtil.inflate<ChoosePhotoBinding>(inflater, R.layout.item_choose_photo_create_story, parent, false)
            return ChoosePhotosViewHolder(binding)
        }
    }

    fun setVo(mediaItemVo: MediaItemVo, listener: ChoosePhotoClickListener) {
        binding.mediaItemVo = mediaItemVo
        binding.listener = listener
        // Applies the bindings immediately, so a recycled row shows its new item now rather than
        // on a later frame.
        binding.executePendingBindings()
    }
}
