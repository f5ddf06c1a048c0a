/*
 * Holds one photo tile of the latest-uploads grid. The tile shows a FileItemVo through its data
 * binding. LatestUploadsCardPhotosAdapter creates holders via inflate and rebinds them through
 * setVo.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.FileItemVo

class LatestUploadsCardPhotoViewHolder private constructor(private val binding: LatestUploadsCardPhotoItemBinding)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the given file item to the view. */
    fun setVo(fileItemVo: FileItemVo) {
        binding.fileItemVo = fileItemVo
    }

    companion object {

        /**
         * The parent is non-null, matching the one the adapter receives in onCreateViewHolder. The
         * tile is inflated unattached so the RecyclerView can attach it.
         */
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): LatestUploadsCardPhotoViewHolder {
            val binding: LatestUploadsCardPhotoItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_latest_uploads_card_photo, parent, false)
            return LatestUploadsCardPhotoViewHolder(binding)
        }
    }

}
