/*
 * Provides shorthand extensions for showing error and no-internet dialogs from an activity or a
 * fragment. Activity versions forward to the DialogManager singleton with the activity itself.
 * Fragment versions call requireActivity and then the matching activity version, so both paths
 * show the same dialog.
 */
package tr.com.sysabex.util.extensions

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.DialogManager

fun FragmentActivity.showErrorDialog(@StringRes titleRes: Int,
                                     @StringRes messageRes: Int, onClickListener: DialogInterface.OnClickListener? = null) {
    DialogManager.getInstance().showErrorDialog(this, titleRes, messageRes, onClickListener)
}

fun FragmentActivity.showErrorDialog(title: String,
                                     message: String, onClickListener: DialogInterface.OnClickListener? = null) {
    DialogManager.getInstance().showErrorDialog(this, title, message, onClickListener)
}

fun FragmentActivity.showInternetErrorDialog() {
    DialogManager.getInstance().showInternetErrorDialog(this)
}

/**
 * The title defaults to R.string.error, but because messageRes has no default, a caller who leaves
 * out the title must pass the message as a named argument, for example showErrorDialog(messageRes
 * = R.string.x).
 */
fun Fragment.showErrorDialog(@StringRes titleRes: Int = R.string.error,
                             @StringRes messageRes: Int,
                             onClickListener: DialogInterface.OnClickListener? = null) {
    // requireActivity throws IllegalStateException when the fragment is not attached, so these
    // must not be called after detach.
    requireActivity().showErrorDialog(titleRes, messageRes, onClickListener)
}

fun Fragment.showErrorDialog(title: String,
                             message: String,
                             onClickListener: DialogInterface.OnClickListener? = null) {
    requireActivity().showErrorDialog(title, message, onClickListener)
}


fun Fragment.showInternetErrorDialog() {
    requireActivity().showInternetErrorDialog()
}
