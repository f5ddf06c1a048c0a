package tr.com.sysabex.ui.album

import tr.com.sysabex.data.ui.BaseSelectableItemVo

/**
 * Interface to communicate Albums screen to remove albums from list.
 */
interface RemoveAlbumsListener {
    /**
     * Receives the removed items so the albums screen can take them out of its list.
     */
    fun albumsRemoved(lisItems: List<BaseSelectableItemVo>)
}
