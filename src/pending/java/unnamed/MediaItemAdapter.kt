/*
 * Shows a mixed list of file items, with one of two row layouts per item. The list is stored once
 * at construction. getItemViewType picks a type code from each item's runtime class,
 * onCreateViewHolder builds the holder for that code, and onBindViewHolder reads the code again to
 * cast both the item and the holder before binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo

class MediaItemAdapter(
    private val context: Context,
    items: List<BaseFileItemVo>,
    private val listenerAlbum: ItemSelectionListener<BaseFileItemVo>
) : BaseFileAdapter<BaseFileItemVo>() {

    /**
     * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder, so the
     * branches in all three must agree on them.
     */
    companion object {
        private const val TYPE_RECOGNITION = 0
        private const val TYPE_STREAM = 1
    }

    /**
     * Hands the constructor list to the base class, which exposes it as items for counting, typing
     * and binding.
     */
    init {
        setItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(context)
        when (type) {
            TYPE_RECOGNITION -> {
                return RecognitionItemViewHolder2.create(inflater!!, parent)
            }
            TYPE_STREAM -> {
                return StreamItemViewHolder.create(inflater!!, parent)
            }
        }
        throw RuntimeException("Unknown item type: $type")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is MyStreamItemVo) {
            TYPE_STREAM
        } else if (item is RecognitionItemVo) {
            TYPE_RECOGNITION
        } else {
            TYPE_STREAM
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (getItemViewType(position)) {
            TYPE_RECOGNITION -> {
                val vo = items[position] as RecognitionItemVo
                // Copies the adapter's current selectionMode onto the item before binding, so the
                // row shows the mode in effect at bind time.
                vo.selectionMode = selectionMode
                (holder as RecognitionItemViewHolder2).bindItem(vo, listenerAlbum)
            }
            TYPE_STREAM -> {
                val vo = items[position] as MyStreamItemVo
                vo.selectionMode = selectionMode
                (holder as StreamItemViewHolder).bindItem(vo, listenerAlbum)
            }
        }
    }
}
