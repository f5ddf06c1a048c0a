/*
 * Callbacks for a clicked MediaItemVo and for reaching the selection maximum.
 */
package tr.com.sysabex.ui.createstory.choosephotos

import tr.com.sysabex.data.ui.MediaItemVo

interface ChoosePhotoClickListener {
    fun onItemClick(mediaItemVo: MediaItemVo)
    fun onMaxCountElementsSelected()
}
