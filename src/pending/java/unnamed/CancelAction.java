/*
 * Wraps a CancelHandle in a HeldReference; when the onRelease hook runs with the held handle, the
 * handle is cancelled.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class CancelAction extends HeldReference<CancelHandle> {

  private static final long serialVersionUID = -707001650852963139L;

  //---------------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------------

  CancelAction(CancelHandle cancelable) {
    super(cancelable);
  }


  //---------------------------------------------------------------------
  // Overrides
  //---------------------------------------------------------------------

  @Override
  protected void onRelease(@NotNull CancelHandle cancelable) {
    // The handle arrives as the reference's own held value, passed in through the constructor's
    // super call.
    cancelable.cancel();
  }
}
