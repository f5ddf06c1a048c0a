/*
 * Shows the same mixed search results as rows in a linear RecyclerView, choosing a holder from
 * each item's getType().typeId. 0 is a header, 2 a RecognitionLinearViewHolder, 7 a
 * FileLinearViewHolder and 20 a footer. The list lives in the BaseSelectableAdapter items field.
 * One listener serves both recognition and file rows.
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
import tr.com.sysabex.ui.main.common.FileLinearViewHolder
import tr.com.sysabex.ui.main.common.FooterViewHolder
import tr.com.sysabex.ui.main.common.HeaderViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener

class SearchLinearAdapter(
    private val context: Context,
    items: List<BaseSelectableItemVo>,
    private val listener: SelectableItemActionsClickListener<out FileItemVo>
) : BaseSelectableAdapter() {

    init {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out BaseSelectableItemVo> {
        return when (viewType) {
            0 -> HeaderViewHolder.inflate(LayoutInflater.from(context), parent)
            2 -> RecognitionLinearViewHolder.inflate(LayoutInflater.from(context), parent)
            7 -> FileLinearViewHolder.inflate(LayoutInflater.from(context), parent)
            // Any other view type makes the when yield null, and !! then throws
            // NullPointerException.
            20 -> FooterViewHolder.inflate(LayoutInflater.from(context), parent)
            else -> null
        }!!
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val vo = items[position]
        // onBindViewHolder calls this with the same position, so create and bind agree on which
        // holder class an item gets.
        return vo.getType().typeId
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseSelectableItemVo>, position: Int) {
        val vo = items[position]
        // Refreshed on every bind, so toggling isThreeDotsMenuForItemsEnabled reaches rows as they
        // are rebound.
        vo.setThreeDotsMenuEnabled(isThreeDotsMenuForItemsEnabled)
        when (getItemViewType(position)) {
            0 -> (holder as HeaderViewHolder).setVo(vo as HeaderVo, null)
            2 -> (holder as RecognitionLinearViewHolder).apply {
                val recognitionItemVo = vo as RecognitionItemVo
                // Casts the shared listener to the recognition element type. This cast is
                // unchecked at runtime because of erasure.
                setVo(recognitionItemVo, listener as SelectableItemActionsClickListener<RecognitionItemVo>)
            }


            7 -> (holder as FileLinearViewHolder).apply {
                val fileItemVo = vo as FileItemVo
                // The same listener instance is cast again, this time to the file element type.
                setVo(fileItemVo, listener as SelectableItemActionsClickListener<FileItemVo>)
            }

            // Headers and footers are bound without a listener.
            20 -> (holder as FooterViewHolder).setVo(vo as FooterVo, null)
        }
    }
}
