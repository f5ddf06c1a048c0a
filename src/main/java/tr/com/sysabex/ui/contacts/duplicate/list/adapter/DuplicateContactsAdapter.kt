/*
 * Feeds a fixed list of duplicate contact items to a RecyclerView. Each row holder is inflated
 * with the context's inflater and bound to the item at its position. The same listener goes to
 * every row, and rows call it to delete a contact.
 */
package tr.com.sysabex.ui.contacts.duplicate.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.DuplicateContactItemVo

class DuplicateContactsAdapter(
        val context: Context,
        var items: List<DuplicateContactItemVo>,
        val listener: Listener
) : RecyclerView.Adapter<DuplicateContactViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateContactViewHolder {
        return DuplicateContactViewHolder.inflate(LayoutInflater.from(context), parent)
    }

    override fun onBindViewHolder(holder: DuplicateContactViewHolder, position: Int) {
        holder.setVo(items[position], listener)
    }

    override fun getItemCount(): Int = items.count()

    interface Listener {

        fun deleteDuplicateContact(vo: DuplicateContactItemVo)

    }

}
