/*
 * Deferred save step: invoking it saves the filtered photo using the filename, uuid and
 * destination Uri stored on the wrapped listener.
 */
package tr.com.sysabex.ui.photoedit

internal class PhotoEditFragmentSavePermissionAction(
  listener: PhotoEditFragmentSaveListener
) : () -> Unit {
  public val listener: PhotoEditFragmentSaveListener

  init {
    this.listener = listener
  }

  override fun invoke() = listener.fragment.savePhotoWithFilter(listener.filename, listener.uuid,
      listener.destUri)
}
