/*
 * Feeds a mixed search result list to a grid RecyclerView, choosing each item's holder from its
 * getType().typeId: 0 is a header, 2 a recognition cell, 7 a file cell and 20 a footer.
 * getItemViewType drives both onCreateViewHolder and onBindViewHolder, so each id must map to the
 * same holder class in both. Recognition and file cells share the one listener. Selection mode and
 * the three-dots flag are BaseSelectableAdapter state read at bind time.
 */
package tr.com.sysabex.ui.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.FileGridViewHolder
import tr.com.sysabex.ui.main.common.FooterViewHolder
import tr.com.sysabex.ui.main.common.HeaderViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener

class SearchGridAdapter(
    private val context: Context,
    items: List<BaseSelectableItemVo>,
    private val listener: SelectableItemActionsClickListener<out FileItemVo>
) : BaseSelectableAdapter() {

    init {
        // Puts the list in the base class field that every other method here reads by position.
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out BaseSelectableItemVo> {
        return when (viewType) {
            0 -> HeaderViewHolder.inflate(LayoutInflater.from(context), parent)
            2 -> RecognitionGridViewHolder.inflate(LayoutInflater.from(context), parent)
            7 -> FileGridViewHolder.inflate(LayoutInflater.from(context), parent)
            // Any other view type gives null, and the trailing !! then throws NullPointerException
            // instead of returning a holder.
            20 -> FooterViewHolder.inflate(LayoutInflater.from(context), parent)
            else -> null
        }!!
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out BaseSelectableItemVo>, position: Int) {
        val vo = items[position]
        // Set on each bind, so a change to isThreeDotsMenuForItemsEnabled reaches an item once it
        // is rebound.
        vo.setThreeDotsMenuEnabled(isThreeDotsMenuForItemsEnabled)
        when (getItemViewType(position)) {
            0 -> (holder as HeaderViewHolder).apply {
                // Selection mode is set before setVo, and headers get no listener.
                setSelectableMode(isInSelectableMode)
                setVo(vo as HeaderVo, null)
            }
            2 -> (holder as RecognitionGridViewHolder).apply {
                val recognitionItemVo = vo as RecognitionItemVo
                // The listener is typed for some FileItemVo subtype, so it is cast to the holder's
                // element type. Erasure leaves that cast unchecked at runtime.
                setVo(recognitionItemVo, listener as SelectableItemActionsClickListener<RecognitionItemVo>)
            }

            7 -> (holder as FileGridViewHolder).apply {
                // File cells also follow the adapter's current selection mode.
                setSelectableMode(isInSelectableMode)
                val fileItemVo = vo as FileItemVo
                setVo(fileItemVo, listener as SelectableItemActionsClickListener<FileItemVo>)
            }

            // Footers take no listener.
            20 -> (holder as FooterViewHolder).setVo(vo as FooterVo, null)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val vo = items[position]
        return vo.getType().typeId
    }
}
