/*
 * Shows a mixed list of shared file items in a RecyclerView, with one of two view holder kinds per
 * row. getItemViewType reads each item's type id, onCreateViewHolder maps that id to a holder
 * class, and onBindViewHolder casts both the holder and the item to the matching classes before
 * passing them the shared click listener.
 */
package tr.com.sysabex.ui.shares

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.SharedFileItemVo
import tr.com.sysabex.data.ui.SharedWithMePlusItemVo

class SharedStreamAdapter (var items : MutableList<FileItemVo>,private val listener: SharedItemClickListener): RecyclerView.Adapter<BaseSharedViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSharedViewHolder {
        return when(viewType) {
            // Only ids 25 and 27 are supported, and any other id throws here when a holder is
            // created.
            25 ->{
                SharedStreamViewHolder.inflate(LayoutInflater.from(parent.context), parent)
            }
            27 -> {
                SharedWithMePlusViewHolder.inflate(LayoutInflater.from(parent.context), parent)
            }
            else -> throw Exception("illegal type")
        }
    }

    override fun onBindViewHolder(holder: BaseSharedViewHolder, position: Int) {
        when (getItemViewType(position)) {
            25  -> {
                val ssVoItemHolder = holder as SharedStreamViewHolder
                // The item's class must match its type id, or this cast throws ClassCastException.
                val itemItemVo = items[position] as SharedFileItemVo
                ssVoItemHolder.setVo(itemItemVo, listener)
            }
            27 -> {
                val ssVoItemHolder = holder as SharedWithMePlusViewHolder
                val itemItemVo = items[position] as SharedWithMePlusItemVo
                ssVoItemHolder.setVo(itemItemVo, listener)
            }
        }
    }

    override fun getItemCount(): Int = items.size


    override fun getItemViewType(position: Int): Int {
        return items[position].type.typeId
    }
}
