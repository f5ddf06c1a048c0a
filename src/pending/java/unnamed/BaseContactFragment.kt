/*
 * Base class for contact screens that turns ContactException errors into a result screen, a help
 * dialog or the inherited handling. New screens go to a parent fragment that implements
 * SetFragmentListener, or else to the activity.
 */
package unnamed

import tr.com.sysabex.ui.main.home.SetFragmentListener

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import tr.com.sysabex.exceptions.ContactException
import tr.com.sysabex.util.constants.ContactSyncErrorType
import timber.log.Timber

abstract class BaseContactFragment : BaseMvpFragment(), BaseFragmentView {

    /**
     * Built once and reused, and dismissed in onStop.
     */
    private var errorDialog: AlertDialog? = null

    private fun onHelpClick(v: View) {
        PermissionHelper.showHelp(requireContext())
    }
    /**
     * A parent fragment that implements SetFragmentListener is preferred; otherwise the activity
     * is cast to it.
     */
    protected fun showFragment(fragment: Fragment) {
        val parentFragment = parentFragment
        if (parentFragment is SetFragmentListener) {
            parentFragment.setFragment(fragment,
                true)
            return
        }
        (activity as SetFragmentListener).setFragment(fragment, true)
    }

    protected fun showErrorDialog(@StringRes messageResId: Int) {
        // The dialog is built only on the first call, so later calls show the first message again
        // whatever messageResId they pass.
        if (errorDialog == null) {
            errorDialog = ConfirmDialogBuilder(requireContext()).Builder()
                .setIcon(com.sysabex.turkcellpay.R.drawable.cross_x)
                .setTitle(com.sysabex.turkcellpay.R.string.txt_errors_oops_alert_header)
                .setMessage(messageResId)
                .setPositiveButtonText(com.sysabex.turkcellpay.R.string.txt_restored_success_ok_button)
                .setSecondaryButtonText(com.sysabex.turkcellpay.R.string.txt_restore_error_help_button)
                .setSecondaryButtonClickListener { view -> onHelpClick(view) }.build()
        }
        errorDialog!!.show()
    }

    protected fun showResultScreen(type: Int, callbackType: Int? = null, errorType: Int? = null) {
        showFragment(ResultScreenFragment.newInstance(type, callbackType, errorType))
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is ContactException) {
            val errorType = throwable.errorType
            when(errorType) {
                0, 1, 2, 3, 5 -> {
                    // contact action 0 shows result type 3, action 1 shows result type 4
                    val action = throwable.contactAction
                    // Any other action gives result type -1, which is still passed on to the
                    // result screen.
                    val resultType = when (action) {
                        0 -> 3
                        1 -> 4
                        else -> -1
                    }

                    showResultScreen(resultType, callbackType = null,errorType = errorType)
                }
                ContactSyncErrorType.NETWORK_ERROR -> {
                    Timber.d("BaseContactsFragment showError function code : ContactSyncErrorType.NETWORK_ERROR ")
                    super.handleError(throwable)
                }
                // Error type 6 shows the dialog instead of a result screen.
                6 -> {
                    showErrorDialog(com.sysabex.turkcellpay.R.string.txt_errors_non_supported_device_message)
                }
                else -> {
                    super.handleError(throwable)
                }
            }
        }
        else {
            super.handleError(throwable)
        }
    }

    override fun onStop() {
        // Dismissing here means the dialog is not left open after the fragment stops.
        errorDialog?.dismiss()
        super.onStop()
    }
}
