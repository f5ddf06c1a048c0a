/*
 * Shows a fixed list of cities or districts as one-line text rows and hands a tapped item to the
 * listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.network.CityAndDistrictEntity

/**
 * The list of ChooseCityPopup: one row per city or district, a tap hands the item to the listener.
 */
class ChooseCityAdapter(
    private val items: List<CityAndDistrictEntity>,
    private val listener: ItemSelectListener
) : RecyclerView.Adapter<ChooseCityAdapter.ViewHolder>() {

    interface ItemSelectListener {
        fun onItemSelected(item: CityAndDistrictEntity)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The platform's simple_list_item_1 layout has a TextView as its root, which is why the
     * inflated view can be cast directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.textView.setOnClickListener { listener.onItemSelected(item) }
    }
}
