/*
 * Shows a mixed list of headers and contacts. getItemViewType returns 1 for contact items and 0
 * for everything else; onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * both the holder and the item by that same type. Assigning items does not notify the adapter, so
 * callers must refresh it themselves.
 */
package tr.com.sysabex.ui.privateshare.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BasePrivateShareVo
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo
import tr.com.sysabex.data.ui.HeaderPrivateShareVo

class SelectPeoplePrivateShareAdapter(internal val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null counts as an empty list.
     */
    var items: List<BasePrivateShareVo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                HeaderPrivateShareViewHolder.inflate(inflater, parent)
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                ContactDataPrivateShareViewHolder.inflate(inflater, parent)
            }
            else -> {
                // Any other view type gets a contact holder, although getItemViewType only ever
                // returns 0 or 1.
                val inflater = LayoutInflater.from(parent.context)
                ContactDataPrivateShareViewHolder.inflate(inflater, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            // Any item that is not a contact reaches this cast, so every non-contact item must be
            // a HeaderPrivateShareVo.
            0 -> (holder as HeaderPrivateShareViewHolder).setVo(items!![position] as HeaderPrivateShareVo)
            1 -> (holder as ContactDataPrivateShareViewHolder).setVo(items!![position] as ContactDataPrivateShareVo, listener)
        }

    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // 1 for contact rows, 0 for headers
    override fun getItemViewType(position: Int): Int {
        // items is non-null here because RecyclerView only asks for positions below getItemCount,
        // which is zero while items is null.
        return if (items!![position] is ContactDataPrivateShareVo)
            1
        else
            0
    }
}
