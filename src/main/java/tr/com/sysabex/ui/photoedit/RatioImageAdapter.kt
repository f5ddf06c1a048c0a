/*
 * Lists ratio items in a RecyclerView with a single view type, binding each position's RatioItemVo
 * together with one click listener shared by all rows.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.IntegerRes
import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.RatioItemVo

class RatioImageAdapter(private val items: List<RatioItemVo>, private val listener: RatioItemClickListener) : RecyclerView.Adapter<RatioImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatioImageViewHolder {
        return RatioImageViewHolder.inflate(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RatioImageViewHolder, position: Int) {
        holder.setVo(items[position], listener)
    }

    /**
     * Callback the rows receive when clicked; its id is marked as an integer resource, not a list
     * position.
     */
    interface RatioItemClickListener {
        fun onRatioItemClick(@IntegerRes id: Int)
    }
}
