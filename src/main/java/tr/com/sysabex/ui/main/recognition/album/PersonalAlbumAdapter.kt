/*
 * Shows personal album items in a RecyclerView. Each row is inflated through
 * PersonalAlbumViewHolder and bound to its item plus the shared click listener.
 */
package tr.com.sysabex.ui.main.recognition.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.PersonalAlbumItemVo

class PersonalAlbumAdapter(val listener: ItemClickListener) : RecyclerView.Adapter<PersonalAlbumViewHolder>() {
    /**
     * Assigning a new list redraws every row. Changing the existing list in place does not notify
     * the adapter.
     */
    var items: MutableList<PersonalAlbumItemVo>? = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalAlbumViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PersonalAlbumViewHolder.inflate(inflater, parent)
    }

    override fun onBindViewHolder(holder: PersonalAlbumViewHolder, position: Int) {
        holder.setVo(items!![position], listener)
    }

    /**
     * Implemented by the screen and handed unchanged to every bound row.
     */
    interface ItemClickListener {
        fun onItemClick(itemVo: PersonalAlbumItemVo)
    }
}
