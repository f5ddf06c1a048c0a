/*
 * Adapts a list of selectable item vos into header, file-row and footer view holders. Each vo's
 * type id serves as its view type. onCreateViewHolder maps that id to a holder kind, and
 * onBindViewHolder casts both the vo and the holder back before binding. The selectable mode and
 * three-dots-menu state come from the base adapter and are applied on every bind.
 */
package tr.com.sysabex.ui.main.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo

/**
 * @param items List of item vos to show
 * @param context
 * @param listener receives the actions of the file items
 * @param showSharedIcon indicates whether shared files icon should be shown on files
 */
class FilesLinearAdapter(
        items: List<BaseSelectableItemVo>,
        private val context: Context,
        private val listener: SelectableItemActionsClickListener<FileItemVo>,
        private val showSharedIcon: Boolean = false) :
        BaseSelectableAdapter() {

    init {
        // Stored in the base-class field that the count, view-type and bind methods all index.
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ids switched on below (0, 7, 25, 26, 20) must match the vo type ids, or creation
        // throws.
        return items[position].type.typeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out BaseSelectableItemVo> {
        // Any type id not listed here throws, so a new item type needs a branch both here and in
        // onBindViewHolder.
        when (viewType) {
            // header
            0 -> return HeaderViewHolder.inflate(LayoutInflater.from(context), parent)

            // file rows
            7, 25, 26 -> return FileLinearViewHolder.inflate(LayoutInflater.from(context), parent, showSharedIcon)

            // footer
            20 -> return FooterViewHolder.inflate(LayoutInflater.from(context), parent)

            else -> throw RuntimeException("Unknown type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out BaseSelectableItemVo>, position: Int) {
        val vo = items[position]
        // Set before the type switch, so headers and footers get the flag too.
        vo.setThreeDotsMenuEnabled(isThreeDotsMenuForItemsEnabled)

        when (getItemViewType(position)) {
            7, 25, 26 -> {
                // Both casts assume the type id matches the vo class and holder kind; a mismatch
                // throws ClassCastException.
                val fileVo = vo as FileItemVo

                val fileLinearViewHolder = holder as FileLinearViewHolder
                fileLinearViewHolder.setSelectableMode(isInSelectableMode)
                fileLinearViewHolder.setVo(fileVo, listener)
            }

            20 -> {
                // Footers are bound with a null listener, so they take no item actions.
                val footerVo = vo as FooterVo

                (holder as FooterViewHolder).setVo(footerVo, null)
            }

            0 -> {
                // Headers also follow the selectable mode, like file rows.
                val headerViewHolder = holder as HeaderViewHolder
                headerViewHolder.setSelectableMode(isInSelectableMode)
                headerViewHolder.setVo(vo as HeaderVo, null)
            }
        }
    }
}
