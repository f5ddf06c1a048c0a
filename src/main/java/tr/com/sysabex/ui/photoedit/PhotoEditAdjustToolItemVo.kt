package tr.com.sysabex.ui.photoedit

import tr.com.sysabex.akillidepo.R

/**
 * When this item is selected the adjust controls will appear.
 *
 * @see PhotoEditToolItemVo
 */
class PhotoEditAdjustToolItemVo :
    PhotoEditToolItemVo(R.string.photo_edit_tool_adjust, R.drawable.ic_photo_edit_adjust, 1)
