/*
 * Turns a mixed list of BaseContactItemVo into header, contact and footer rows. Each item's
 * getItemType picks the view type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder then casts both the holder and the item back to the concrete types for that
 * code, passing the listener only to contact rows.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.contacts.BaseContactItemVo
import tr.com.sysabex.data.ui.contacts.ContactItemVo
import tr.com.sysabex.data.ui.contacts.HeaderItemVo

class PersonalContactsAdapter(
        var items: List<BaseContactItemVo>,
        val context: Context,
        val listener: ContactListener
) : RecyclerView.Adapter<ContactViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The type must be 0, 1 or 2 to match onCreateViewHolder, which throws for any other value.
     */
    override fun getItemViewType(position: Int) = items[position].getItemType()

    // View types: 0 = header, 1 = contact, 2 = footer
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Footer rows (type 2) get no binding call. The casts depend on getItemType agreeing with
        // each item's class; a mismatch raises ClassCastException.
        when (type) {
            0 -> {
                val vHolder = holder as HeaderItemViewHolder
                val vo = items[position] as HeaderItemVo
                vHolder.bind(vo)
            }
            1 -> {
                val vHolder = holder as ContactItemViewHolder
                val vo = items[position] as ContactItemVo
                vHolder.bind(vo, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> HeaderItemViewHolder.create(inflater, parent)
            1 -> ContactItemViewHolder.create(inflater, parent)
            2 -> FooterViewHolder.create(inflater, parent)
            else -> throw RuntimeException("incorrect type")
        }
    }
}
