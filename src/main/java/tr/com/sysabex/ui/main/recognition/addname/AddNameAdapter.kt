/*
 * Shows name suggestions in a RecyclerView. At bind time each row's view holder gets its item and
 * the one click listener shared by all rows, and assigning a new list redraws every row.
 */
package tr.com.sysabex.ui.main.recognition.addname

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.AddNameItemVo

class AddNameAdapter(val listener: AddNameItemClickListener) :
    RecyclerView.Adapter<AddNameViewHolder>() {

    /**
     * Must stay non-null, because getItemCount and onBindViewHolder both force-unwrap it. The
     * setter calls notifyDataSetChanged, so any replacement redraws the whole list.
     */
    var items: MutableList<AddNameItemVo>? = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddNameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AddNameViewHolder.inflate(inflater, parent)
    }

    override fun onBindViewHolder(holder: AddNameViewHolder, position: Int) {
        holder.setVo(items!![position], listener)
    }

    interface AddNameItemClickListener {
        fun onItemClick(itemVo: AddNameItemVo)
    }
}
