/*
 * Shows document card entries in a RecyclerView and chooses a holder from each entry's type.
 * getItemViewType reads that type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts both holder and entry back to that type's classes before binding the
 * entry and the shared click listener.
 */
package tr.com.sysabex.ui.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BaseDocumentCardItemVo
import tr.com.sysabex.data.ui.DocumentCardImageItemVo
import tr.com.sysabex.data.ui.DocumentCardRemainingCountItemVo
import tr.com.sysabex.ui.cards.viewholder.BaseDocumentCardItemViewHolder
import tr.com.sysabex.ui.cards.viewholder.DocumentCardEmptyViewItemHolder
import tr.com.sysabex.ui.cards.viewholder.DocumentCardImageViewItemHolder
import tr.com.sysabex.ui.cards.viewholder.DocumentCardRemainingCountItemViewHolder
import tr.com.sysabex.util.annotations.DocumentCardItemTypeDef

class DocumentCardAdapter(private val listener: View.OnClickListener) : RecyclerView.Adapter<BaseDocumentCardItemViewHolder>() {
    /**
     * Callers fill this list; the adapter sends no change notice of its own when it changes.
     */
    val items: MutableList<BaseDocumentCardItemVo> = ArrayList()

    // View types: 0 - image, 1 - remaining count, 2 - empty view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDocumentCardItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0, 1 or 2 throws here.
        return when (viewType) {
            0 -> DocumentCardImageViewItemHolder.inflate(inflater, parent)
            1 -> DocumentCardRemainingCountItemViewHolder.inflate(inflater, parent)
            2 -> DocumentCardEmptyViewItemHolder.inflate(inflater, parent)
            else -> throw RuntimeException("invalid type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @DocumentCardItemTypeDef
    override fun getItemViewType(position: Int): Int {
        // The entry's own type field picks the holder, so the entry's class and its type must
        // agree or the casts in onBindViewHolder fail.
        return items[position].type
    }

    override fun onBindViewHolder(holder: BaseDocumentCardItemViewHolder, position: Int) {
        val positionType = getItemViewType(position)
        when (positionType) {
            // The empty view carries no entry data, so only the listener is set.
            2 -> {
                val viewHolder = holder as DocumentCardEmptyViewItemHolder
                viewHolder.setListener(listener)
            }
            1 -> {
                val viewHolder = holder as DocumentCardRemainingCountItemViewHolder
                val item = items[position] as DocumentCardRemainingCountItemVo
                viewHolder.setVo(item, listener)
            }
            0 -> {
                val viewHolder = holder as DocumentCardImageViewItemHolder
                val item = items[position] as DocumentCardImageItemVo
                viewHolder.setVo(item, listener)
            }
        }
    }
}
