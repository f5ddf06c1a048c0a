/*
 * Shows a list of filter previews, one PhotoEditFilterViewHolder per PhotoEditFilterItemVo, all
 * bound with the same click listener.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PhotoEditFilterAdapter(
    private val items: List<PhotoEditFilterItemVo>,
    private val listener: PhotoEditFilterItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same view type, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PhotoEditFilterViewHolder.inflate(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder makes only this holder type.
        val vo = items[position]
        (holder as PhotoEditFilterViewHolder).setVo(vo, listener)
    }
}
