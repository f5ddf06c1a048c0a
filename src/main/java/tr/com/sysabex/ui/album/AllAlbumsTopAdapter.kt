/*
 * An adapter showing recognition items and stream items in one list. getItemViewType picks a view
 * type from each item's runtime class, onCreateViewHolder inflates the matching holder for that
 * type, and onBindViewHolder casts both item and holder back to it. Every bind first copies the
 * adapter's inherited isInSelectableMode into the item, then passes the item and the shared
 * listener to the holder.
 */
package tr.com.sysabex.ui.album

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener

class AllAlbumsTopAdapter(private val context: Context, items: List<BaseSelectableItemVo>,
                          private val listenerAlbum:
                          SelectableItemClickListener<BaseSelectableItemVo>)
    : BaseSelectableAdapter() {

    companion object {
        private const val VIEW_TYPE_RECOGNITION = 0
        private const val VIEW_TYPE_ALBUM = 1
    }

    init {
        // The constructor list goes into the inherited items field, which getItemViewType,
        // onBindViewHolder and getItemCount all read.
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(context)
        // getItemViewType only returns 0 or 1, so the throwing branch is reached only by some
        // other view type value.
        when (viewType) {
            VIEW_TYPE_RECOGNITION -> return RecognitionAlbumViewHolder.inflate(inflater,
                     parent)
            VIEW_TYPE_ALBUM -> return AlbumViewHolder.inflate(inflater, parent)
            else -> throw RuntimeException("Unknown item type: " + viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            VIEW_TYPE_RECOGNITION -> {
                val vo = items[position] as RecognitionItemVo
                // The mode is set before setVo so that the holder's immediate binding reads the
                // current selection state.
                vo.setSelectionMode(isInSelectableMode)
                (holder as RecognitionAlbumViewHolder).setVo(vo, listenerAlbum)
            }
            VIEW_TYPE_ALBUM -> {
                val vo = items[position] as MyStreamItemVo
                vo.setSelectionMode(isInSelectableMode)
                (holder as AlbumViewHolder).setVo(vo, listenerAlbum)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val vo = items[position]
        // For example, a MyStreamItemVo gives 1 and a RecognitionItemVo gives 0. An item of any
        // other class also gives 1, and binding then casts it to MyStreamItemVo.
        return when (vo) {
            is MyStreamItemVo -> VIEW_TYPE_ALBUM
            is RecognitionItemVo -> VIEW_TYPE_RECOGNITION
            else -> VIEW_TYPE_ALBUM
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
