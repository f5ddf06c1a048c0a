/*
 * Item state for the HSL control row that only holds a tools listener.
 */
package tr.com.sysabex.ui.photoedit

class PhotoEditHslControlItemVo(
  val clickListener: PhotoEditToolsListener
) : BasePhotoEditControlItemVo()
