/*
 * Shows a fixed list of ShareItemVo rows in a RecyclerView. Each holder is created through
 * ShareViewHolder.inflate and filled through setVo.
 */
package tr.com.sysabex.ui.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.ShareItemVo

class ShareLinearAdapter(private val items: List<ShareItemVo>) : RecyclerView.Adapter<ShareViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ShareViewHolder.inflate(inflater, parent)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        // position indexes straight into the list given at construction, so it stays within
        // getItemCount.
        holder.setVo(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
