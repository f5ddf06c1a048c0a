/*
 * Shows the tool items in a RecyclerView with one view type, and each position binds its item
 * together with the single listener shared by every row.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PhotoEditToolsAdapter(
        private var items: List<PhotoEditToolItemVo>,
        private val listener: PhotoEditToolsListener) : RecyclerView.Adapter<PhotoEditToolViewHolder>() {

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoEditToolViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PhotoEditToolViewHolder.inflate(layoutInflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PhotoEditToolViewHolder, position: Int) {
        holder.setVo(items[position], listener)
    }
}
