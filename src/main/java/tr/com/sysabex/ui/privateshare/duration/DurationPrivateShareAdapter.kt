/*
 * Shows a list of duration choices in a RecyclerView and acts as each row's click listener, so a
 * click makes the chosen item the checked one.
 */
package tr.com.sysabex.ui.privateshare.duration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.DurationPrivateShareVo

class DurationPrivateShareAdapter : RecyclerView.Adapter<DurationShareViewHolder>(), OnItemClickListener {

    /**
     * Null gives zero rows in getItemCount, but binding a row or handling a click needs it set
     * first.
     */
    var items: List<DurationPrivateShareVo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DurationShareViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DurationShareViewHolder.inflate(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: DurationShareViewHolder, position: Int) {
        holder.setVo(items!![position], this)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onItemClick(durationVo: DurationPrivateShareVo) {
        // Clearing every item first leaves only the clicked one checked, so the choice is single.
        for (vo in items!!) {
            vo.isChecked = false
        }
        durationVo.isChecked = true
    }
}
