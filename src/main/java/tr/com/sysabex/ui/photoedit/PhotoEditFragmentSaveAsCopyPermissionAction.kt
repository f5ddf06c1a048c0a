/*
 * Deferred save-as-copy step: invoking it calls saveAsCopy on the fragment held by the wrapped
 * listener.
 */
package tr.com.sysabex.ui.photoedit

internal class PhotoEditFragmentSaveAsCopyPermissionAction(
  listener: PhotoEditFragmentSaveAsCopyListener
) : () -> Unit {
  public val listener: PhotoEditFragmentSaveAsCopyListener

  init {
    this.listener = listener
  }

  override fun invoke() = listener.fragment.saveAsCopy()
}
