/*
 * Adds AlertDialog.Builder extensions that inflate a data-bound layout with a centred icon, a
 * title, a description, an optional divider line and an optional close button, and then set it as
 * the dialog's view. The String overload does the work, and the resource overload turns its ids
 * into strings and delegates to it. Both return the same builder, so calls can be chained.
 */
package tr.com.sysabex.util.extensions

import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.view.CustomViewAlertDialogBinding

fun AlertDialog.Builder.setCustomView(@DrawableRes icon: Int,
                                      title: String,
                                      text: String,
                                      isLineVisible: Boolean,
                                      cancelListener: CancelAlertDialogInterface? = null
): AlertDialog.Builder {
    // The binding is inflated with no parent and without attaching it, because the builder later
    // takes its root view through setView.
    with(DataBindingUtil.inflate<CustomViewAlertDialogBinding>(LayoutInflater.from(context),
            R.layout.view_alert_dialog_icon_center, null, false)) {
        ivIcon.setBackgroundResource(icon)
        tvTitle.text = title
        tvDesc.text = text
        setIsLineVisible(isLineVisible)
        // The close button is shown only when a listener is passed, so a dialog built without one
        // has no close control.
        setIsCloseButtonVisible(cancelListener != null)
        // A click on the close icon calls cancel on the listener; with a null listener the click
        // does nothing.
        RxView.clicks(ivClose).subscribe {
            cancelListener?.cancel()
        }
        setView(root)
    }
    return this
}

fun AlertDialog.Builder.setCustomView(@DrawableRes icon: Int,
                                      @StringRes title: Int,
                                      @StringRes text: Int,
                                      isLineVisible: Boolean,
                                      cancelListener: CancelAlertDialogInterface? = null): AlertDialog.Builder {
    // Resolves both string ids through the builder's context before delegating, so invalid ids
    // fail here with a resource lookup error.
    return setCustomView(icon, context.getString(title), context.getString(text), isLineVisible, cancelListener)
}
