/*
 * Feeds a fixed list of FileItemVo to the latest-uploads grid, one photo holder per position.
 * Views are inflated from the context given at construction.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.FileItemVo

class LatestUploadsCardPhotosAdapter (private val context: Context, val items: List<FileItemVo>)
    : RecyclerView.Adapter<LatestUploadsCardPhotoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestUploadsCardPhotoViewHolder {
        // This uses the stored context rather than the parent's; LatestUploadCardViewHolder passes
        // the card's root context.
        val inflater = LayoutInflater.from(context)
        return LatestUploadsCardPhotoViewHolder.inflate(inflater, parent)
    }

    override fun onBindViewHolder(holder: LatestUploadsCardPhotoViewHolder, position: Int) {
        // RecyclerView binds positions from 0 up to getItemCount() - 1, so the index stays within
        // items.
        holder.setVo(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
