/*
 * Turns a mixed list of header, contact and footer items into RecyclerView rows. Each item's
 * itemType picks one of three holder classes, inflated from the given context. Binding then casts
 * the holder and the item to the matching pair, and contact rows also get the listener.
 */
package tr.com.sysabex.ui.contacts.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.contacts.BaseContactItemVo
import tr.com.sysabex.data.ui.contacts.ContactItemVo
import tr.com.sysabex.data.ui.contacts.HeaderItemVo
import tr.com.sysabex.ui.contacts.list.holder.BaseContactViewHolder
import tr.com.sysabex.ui.contacts.list.holder.ContactViewHolder
import tr.com.sysabex.ui.contacts.list.holder.FooterContactViewHolder
import tr.com.sysabex.ui.contacts.list.holder.HeaderContactViewHolder

class ListContactsAdapter(
    var list: List<BaseContactItemVo>,
    val context: Context,
    val listener: ItemClickListener
) :
    RecyclerView.Adapter<BaseContactViewHolder>() {

    override fun getItemCount(): Int = list.size

    /**
     * The type comes straight from the item, so both create and bind depend on every item's
     * itemType being 0, 1 or 2.
     */
    override fun getItemViewType(position: Int): Int = list[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseContactViewHolder {
        with(LayoutInflater.from(context)) {
            // Any other type throws here, so a new item kind needs a new branch.
            return when (viewType) {
                // Header
                0 -> HeaderContactViewHolder.inflate(
                    this,
                    parent
                )
                // Base
                1 -> ContactViewHolder.inflate(this, parent)
                //Footer
                2 -> FooterContactViewHolder.inflate(
                    this,
                    parent
                )
                else -> throw RuntimeException("incorrect type")
            }

        }
    }

    override fun onBindViewHolder(holder: BaseContactViewHolder, position: Int) {
        // Type 2 falls through without binding, so footer rows show only what their layout
        // inflates. A holder or item of the wrong class for its type fails the cast with
        // ClassCastException.
        when (getItemViewType(position)) {
            // Header
            0 ->
                with(holder as HeaderContactViewHolder) { setVo(list[position] as HeaderItemVo) }

            // Base
            1 ->
                (holder as ContactViewHolder).setVo(list[position] as ContactItemVo, listener)
        }
    }

}
