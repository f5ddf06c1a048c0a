/*
 * Binds one personal album row. inflate creates the row's data binding, and setVo sets the item
 * and click listener, then applies them at once.
 */
package tr.com.sysabex.ui.main.recognition.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.PersonalAlbumItemVo

class PersonalAlbumViewHolder(var binding: PersonalAlbumItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setVo(vo: PersonalAlbumItemVo, listener: PersonalAlbumAdapter.ItemClickListener) {
        binding.personalAlbumItemVo = vo
        binding.listener = listener
        // Runs pending bindings now so that a reused row shows its new item immediately.
        binding.executePendingBindings()
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PersonalAlbumViewHolder {
            // The view is not attached to the parent here, because RecyclerView adds row views
            // itself.
            val binding: PersonalAlbumItemBinding = DataBindingUtil.inflate(inflater,
                    R.layout.item_personal_album, parent, false)
            return PersonalAlbumViewHolder(binding)
        }
    }

}
