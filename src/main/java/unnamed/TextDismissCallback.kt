/*
 * Dismiss handler registered by configureTextSnackBar. When the snackbar closes it unregisters
 * itself so it fires once, removes the spacer view from its parent and passes the clicked flag, or
 * false if none, to actionOnDismiss.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.atomic.AtomicBoolean

class TextDismissCallback(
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
