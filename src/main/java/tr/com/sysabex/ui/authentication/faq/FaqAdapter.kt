/*
 * Shows a fixed list of FaqItemVo rows in a RecyclerView. It inflates each holder with the given
 * context and passes every bound holder the same click listener together with its item.
 */
package tr.com.sysabex.ui.authentication.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FaqAdapter(private val context: Context, private val items: List<FaqItemVo>, private val listener: FaqAdapter.OnItemClickListener) : RecyclerView.Adapter<FaqViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder.inflate(LayoutInflater.from(context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.setVo(listener,items[position])
    }

    /**
     * This is a fun interface, so callers can pass a lambda that takes the clicked id.
     */
    fun interface OnItemClickListener {
        fun onItemClick(id: Int)
    }

}
