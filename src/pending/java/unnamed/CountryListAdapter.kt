/*
 * Shows a mixed list of header and country rows. Each item's viewType chooses the holder class
 * when a row is created and the casts when it is bound, so viewType 0 must pair with
 * HeaderCountryItemVo and viewType 1 with CountryItemVo.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BaseCountryItemVo
import tr.com.sysabex.data.ui.CountryItemVo
import tr.com.sysabex.data.ui.HeaderCountryItemVo

class CountryListAdapter(
    private val context: Context,
    private val onItemCountryClick: CountryClickListener
) : RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so rows only refresh after a separate
     * notify call.
     */
    var items: List<BaseCountryItemVo> = ArrayList()

    override fun getItemCount(): Int = items.count()
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Any viewType other than 0 or 1 yields null here, and the trailing `!!` then throws
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder =
        when (viewType) {
            0 ->
                HeaderViewHolder.create(LayoutInflater.from(context), parent)

            1 ->
                CountryViewHolder.create(LayoutInflater.from(context), parent)

            else -> null
        }!!

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Other view types are not bound at all; a holder whose type does not match its item
        // throws ClassCastException.
        when (getItemViewType(position)) {
            0 -> {
                (holder as HeaderViewHolder).bind(items[position] as HeaderCountryItemVo)
            }
            1 -> {
                (holder as CountryViewHolder).bind(items[position] as CountryItemVo, onItemCountryClick)
            }
        }
    }
}
