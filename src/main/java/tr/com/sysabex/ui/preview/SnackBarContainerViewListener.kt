/*
 * Lets a caller ask its implementer for the View that hosts snackbars.
 */
package tr.com.sysabex.ui.preview

import android.view.View

interface SnackBarContainerViewListener {
    fun getSnackBarContainerView(): View
}
