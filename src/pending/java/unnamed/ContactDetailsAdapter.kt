/*
 * Feeds a RecyclerView from a mixed list of contact detail entries. Divider entries get one view
 * type and every other entry gets the item type. The public items list is the only data source:
 * getItemViewType picks the type from the entry's class, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills only item rows.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.contacts.details.BaseContactDetailsItemVo
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo
import tr.com.sysabex.data.ui.contacts.details.DividerItemVo

class ContactDetailsAdapter(private val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val TYPE_DIVIDER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Callers change this list directly, and nothing here notifies the RecyclerView, so every
     * change needs a notify call from outside.
     */
    val items = mutableListOf<BaseContactDetailsItemVo>()

    override fun getItemCount() = items.count()

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DividerItemVo -> TYPE_DIVIDER
            else -> TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Divider holders carry no data, so binding skips them.
        if (getItemViewType(position) == TYPE_DIVIDER) return
        val viewHolder = holder as ContactItemViewHolder
        val item = items[position]
        // Any entry that is not a DividerItemVo is cast to ContactDetailsItemVo, so the list may
        // hold only these two kinds; any other subclass throws ClassCastException here.
        viewHolder.bind(item as ContactDetailsItemVo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_DIVIDER) {
            DividerViewHolder.create(inflater, parent)
        } else {
            ContactItemViewHolder.create(inflater, parent)
        }
    }

}
