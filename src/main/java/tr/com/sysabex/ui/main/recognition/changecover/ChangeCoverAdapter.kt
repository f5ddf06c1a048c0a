/*
 * Shows MediaItemVo entries in a RecyclerView. Each row comes from ChangeCoverViewHolder.inflate
 * and is bound to its item and the shared click listener; the count and each bind read items
 * directly.
 */
package tr.com.sysabex.ui.main.recognition.changecover

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.main.recognition.ChangeCoverViewHolder

class ChangeCoverAdapter(listener: ItemClickListener) :
    RecyclerView.Adapter<ChangeCoverViewHolder>() {

    val listener = listener

    /**
     * The owner may hand over a list it keeps mutating, so it must notify the adapter after every
     * change.
     */
    var items: List<MediaItemVo> = ArrayList()

    interface ItemClickListener {

        fun onItemClick(mediaItemVo: MediaItemVo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeCoverViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ChangeCoverViewHolder.inflate(inflater, parent)
    }

    override fun onBindViewHolder(holder: ChangeCoverViewHolder, position: Int) {
        val vo = items[position]
        holder.setVo(vo, listener)
    }

    override fun getItemCount() = items.size
}
