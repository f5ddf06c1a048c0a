package tr.com.sysabex.ui.spotify.playlists

import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.ui.main.common.SelectableItemClickListener

/**
 * Adds a selection-toggle callback to the base selectable-item click listener.
 */
interface SelectionItemClickListener<T : BaseSelectableItemVo> : SelectableItemClickListener<T> {

    fun onItemSelectionChangedClick(item: T)
}
