/*
 * Runs once a snackbar built by SnackBarManager's configureResSnackBar closes. It unregisters
 * itself, removes the spacer view from the container and calls actionOnDismiss with the clicked
 * flag, or with false when no flag was given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.atomic.AtomicBoolean

class ResDismissCallback(
    private val snackBar: Snackbar,
    private val parentView: ViewGroup,
    private val dummyMarginView: View,
    private val actionOnDismiss: (Boolean) -> Unit,
    private val isActionClicked: AtomicBoolean?
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
        snackBar.removeCallback(this)
        parentView.removeView(dummyMarginView)
        actionOnDismiss(isActionClicked?.get() ?: false)
    }
}
