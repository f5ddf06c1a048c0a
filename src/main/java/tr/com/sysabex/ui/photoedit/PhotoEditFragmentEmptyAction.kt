/*
 * Supplies one shared callback that does nothing when invoked.
 */
package tr.com.sysabex.ui.photoedit

internal object PhotoEditFragmentEmptyAction : () -> Unit {
  override fun invoke() {
    // Empty action
  }
}
