/*
 * Manages the app's dialogs: loading overlays added as fragments, and alert-style dialogs built
 * directly. Each tracked dialog kind is kept in its own field so that a second request is ignored
 * while one is still up, and dismiss listeners clear the field when it closes. The loading and
 * cancelable overlays are both added under the same fragment tag, so whichever is showing blocks
 * the other in that fragment manager. Callers reach one shared instance through the companion
 * object.
 */
package tr.com.sysabex.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.ErrorDialogBinding
import tr.com.sysabex.akillidepo.databinding.HiddenSuccessfullyDialogBinding
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.ErrorDialogVo
import tr.com.sysabex.ui.common.PreloadDialog
import tr.com.sysabex.ui.main.home.info.QuotaIsFullDialog
import tr.com.sysabex.util.extensions.setCustomView
import timber.log.Timber

/**
 * Holds the dialog references as per-instance state, so the guards below only work when callers go
 * through the shared companion instance.
 */
class DialogManager {
    /**
     * The two overlay fields back up the fragment-tag lookup, because a committed add is not
     * findable by tag until the transaction runs.
     */
    private var preloaderDialog: PreloadDialog? = null
    private var cancelableDialog: PreloadDialog? = null
    private var internetErrorDialog: AlertDialog? = null
    private var alertDialog: AlertDialog? = null
    private var standardUserQualityWarningDialog: AlertDialog? = null
    private var quotaIsFullDialog: QuotaIsFullDialog? = null


    /**
     * Uses the loading text and no destroy listener.
     */
    fun showPreloadDialog(activity: FragmentActivity) {
        showPreloadDialog(activity, activity.getString(R.string.loading))
    }

    fun showPreloadDialog(activity: FragmentActivity, text: String, destroyListener: PreloadDialog.DestroyListener? = null) {
        val fragmentManager = activity.supportFragmentManager
        // The cast assumes anything under the tag is a PreloadDialog, which holds for every add in
        // this class.
        val preloadDialog = (fragmentManager.findFragmentByTag(TAG_PRELOAD_DIALOG) as PreloadDialog?)
                ?: preloaderDialog

        // Don't show if already showing
        if (preloadDialog != null) return

        // Show dialog if activity is active
        if (!activity.isFinishing) {
            // The apply is labelled so the inner transaction block, whose receiver is the
            // transaction, can still add the dialog as this@dialog.
            PreloadDialog.getInstance(text).apply dialog@{
                isCancelable = false
                dismissListener = (object : PreloadDialog.DismissListener {
                    override fun onDismiss() {
                        // Clearing the field on dismiss stops a stale reference from blocking the
                        // next show call.
                        preloaderDialog = null
                    }
                })
                this.destroyListener = destroyListener
                fragmentManager?.beginTransaction()?.apply {
                    add(this@dialog, TAG_PRELOAD_DIALOG)
                    // Allowing state loss keeps the add from throwing after onSaveInstanceState,
                    // at the cost that the overlay may not be restored.
                    commitAllowingStateLoss()
                }
            }.also {
                // Stored at once, so a second call made before the asynchronous commit executes
                // still finds it and returns early.
                preloaderDialog = it
            }
        }
    }

    /**
     * Looks up the overlay by tag and falls back to the field, so it also works when the add has
     * not executed yet.
     */
    fun dismissPreloadDialog(activity: FragmentActivity) {
        try {
            val fragmentManager = activity.supportFragmentManager
            val preloadDialog = (fragmentManager.findFragmentByTag(TAG_PRELOAD_DIALOG)
                    ?: preloaderDialog) as DialogFragment?

            preloadDialog?.let {
                it.dismissAllowingStateLoss()
                preloaderDialog = null
            }
        } catch (e: Exception) {
            // Any failure while dismissing is logged and swallowed, so callers never see an
            // exception from here.
            Timber.w(e)
        }
    }

    /**
     * Defaults the text to the uploading message.
     */
    fun showCancelableDialog(fragment: Fragment, requestCode: Int) {
        showCancelableDialog(fragment, requestCode, fragment.getString(R.string.uploading_files))
    }

    fun showCancelableDialog(fragment: Fragment, requestCode: Int, text: String) {
        // Uses the fragment's parent manager, so only the fragment-based change and dismiss
        // methods find this overlay by tag; the activity variant reaches it only through the
        // field.
        val fragmentManager = fragment.parentFragmentManager
        val preloadDialog = (fragmentManager.findFragmentByTag(TAG_PRELOAD_DIALOG) as PreloadDialog?)
                ?: cancelableDialog

        // Don't show if already showing
        if (preloadDialog != null) return

        // Show dialog if activity is active
        val activity = fragment.requireActivity()
        if (!activity.isFinishing) {
            PreloadDialog.getInstance(text).apply dialog@{
                // Records the caller fragment and requestCode as the dialog's target.
                setTargetFragment(fragment, requestCode)
                // Unlike the loading overlay, this one can be cancelled by the user, and its
                // dismiss listener clears the field either way.
                isCancelable = true
                dismissListener = (object : PreloadDialog.DismissListener {
                    override fun onDismiss() {
                        cancelableDialog = null
                    }
                })
                fragmentManager.beginTransaction().apply {
                    add(this@dialog, TAG_PRELOAD_DIALOG)
                    commitAllowingStateLoss()
                }
            }.also {
                cancelableDialog = it
            }
        }
    }

    /**
     * Same flow as the fragment version, but on the activity's manager, with no target and a fixed
     * uploading text.
     */
    fun showCancelableDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val preloadDialog = (fragmentManager.findFragmentByTag(TAG_PRELOAD_DIALOG) as PreloadDialog?)
                ?: cancelableDialog

        // Don't show if already showing
        if (preloadDialog != null) return

        // Show dialog if activity is active
        if (!activity.isFinishing) {
            PreloadDialog.getInstance(activity.getString(R.string.uploading_files)).apply dialog@{
                isCancelable = true
                dismissListener = (object : PreloadDialog.DismissListener {
                    override fun onDismiss() {
                        cancelableDialog = null
                    }
                })
                fragmentManager?.beginTransaction()?.apply {
                    add(this@dialog, TAG_PRELOAD_DIALOG)
                    commitAllowingStateLoss()
                }
            }.also {
                cancelableDialog = it
            }
        }
    }

    /**
     * Updates whichever PreloadDialog sits under the shared tag, so it can also change a loading
     * overlay from showPreloadDialog; nothing happens when none is found.
     */
    fun changeCancelableDialogText(fragment: Fragment, text: String) {
        val fragmentManager = fragment.parentFragmentManager
        val preloadDialog = (fragmentManager.findFragmentByTag(TAG_PRELOAD_DIALOG)
                ?: cancelableDialog) as PreloadDialog?
        preloadDialog?.setDescriptionText(text)
    }

    /**
     * Mirrors dismissPreloadDialog but clears cancelableDialog and searches the fragment's parent
     * manager.
     */
    fun dismissCancelableDialog(fragment: Fragment) {
        try {
            val fragmentManager = fragment.parentFragmentManager
            val preloadDialog = (fragmentManager.findFragmentByTag(TAG_PRELOAD_DIALOG)
                    ?: cancelableDialog) as DialogFragment?

            preloadDialog?.let {
                it.dismissAllowingStateLoss()
                cancelableDialog = null
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Searches the activity's manager, then the field; exceptions are logged, not thrown.
     */
    fun dismissCancelableDialog(activity: FragmentActivity) {
        try {
            val fragmentManager = activity.supportFragmentManager
            val preloadDialog = (fragmentManager.findFragmentByTag(TAG_PRELOAD_DIALOG)
                    ?: cancelableDialog) as DialogFragment?

            preloadDialog?.let {
                it.dismissAllowingStateLoss()
                cancelableDialog = null
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Shows the dialog without an OK callback.
     */
    fun showInternetErrorDialog(activity: Activity) {
        showInternetErrorDialog(activity, null)
    }

    /**
     * Show internet error dialog.
     */
    fun showInternetErrorDialog(activity: Activity, okClickListener: DialogInterface.OnClickListener?) {
        // if dialog is showing don't show again
        if (internetErrorDialog != null && internetErrorDialog!!.isShowing) {

            // Decides what to do with a dialog that is still showing: if it belongs to the same
            // activity, nothing new is shown; if it has no owner, it is cancelled and forgotten;
            // if its owner is alive, it is dismissed and then replaced. If the owner is destroyed,
            // no branch runs and the field is simply overwritten.
            when {
                internetErrorDialog!!.ownerActivity == activity -> return

                internetErrorDialog!!.ownerActivity == null -> {
                    try {
                        internetErrorDialog!!.cancel()
                    } catch (e: IllegalArgumentException) {
                        // Cancelling a dialog whose window is already detached can throw
                        // IllegalArgumentException; it is only logged.
                        Timber.w(e)
                    }

                    internetErrorDialog = null
                }
                !internetErrorDialog!!.ownerActivity!!.isDestroyed -> internetErrorDialog!!.dismiss()
            }
        }

        // Show alertDialog on top of activity
        if (!activity.isFinishing) {
            // Built only for a live activity, so after a finishing check fails the field keeps the
            // previous dialog or null.
            internetErrorDialog = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setCustomView(R.drawable.info, activity.getString(R.string.internet_error), activity.getString(R.string.check_internet_connection), false)
                    .setCancelable(false)
                    .setNegativeButton(R.string.ok, okClickListener)
                    .show()
        }
    }

    /** A plain message with an OK button (the share screen's "downloaded to" note). */
    fun showSimpleDialog(activity: Activity, message: String, okClickListener: DialogInterface.OnClickListener?) {
        // Not stored in any field, so repeated calls stack separate dialogs.
        if (!activity.isFinishing) {
            AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, okClickListener)
                    .show()
        }
    }

    /**
     * Resolves both string resources and delegates to the text overload.
     */
    fun showErrorDialog(activity: Activity, @StringRes titleRes: Int, @StringRes messageRes: Int, onClickListener: DialogInterface.OnClickListener? = null) {
        showErrorDialog(activity, activity.getString(titleRes), activity.getString(messageRes), onClickListener)
    }

    fun showErrorDialog(activity: Activity, title: String, message: String, onClickListener: DialogInterface.OnClickListener? = null) {
        // if dialog is showing don't show again
        if (alertDialog != null && alertDialog!!.isShowing) {

            // Same replacement rules as the internet error dialog, applied to alertDialog.
            when {
                alertDialog!!.ownerActivity == activity -> return

                alertDialog!!.ownerActivity == null -> {
                    try {
                        alertDialog!!.cancel()
                    } catch (e: IllegalArgumentException) {
                        Timber.w(e)
                    }

                    alertDialog = null
                }
                !alertDialog!!.ownerActivity!!.isDestroyed -> alertDialog!!.dismiss()
            }
        }

        // Show alertDialog on top of activity
        val dialogBinding = DataBindingUtil.inflate<ErrorDialogBinding>(LayoutInflater.from(activity), R.layout.dialog_error, null, false)
        // The title and message reach the layout only through this bound value object.
        dialogBinding.errorDialogVo = ErrorDialogVo().apply {
            this.message = message
            this.title = title
        }

        if (!activity.isFinishing) {
            // The dialog is non-cancelable, so the layout's confirm view is the only way to close
            // it.
            alertDialog = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setView(dialogBinding.root)
                    .setCancelable(false)
                    .show()
        }

        // Captured locally so the click closes the dialog made by this call even if the field is
        // later replaced.
        val dialog = alertDialog
        dialogBinding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss and receives BUTTON_POSITIVE as its button id.
            onClickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            dialog!!.dismiss()
        }
    }

    /**
     * Only an already-showing dialog blocks a new one; there is no owner check and no dismiss
     * listener, so the field keeps the last dialog.
     */
    fun showStandardUserQualityWarningDialog(context: Context, positiveListener: DialogInterface.OnClickListener) {
        // if dialog is showing don't show again
        if (standardUserQualityWarningDialog != null && standardUserQualityWarningDialog!!.isShowing) {
            return
        }

        // Title, message and icon come from resource ids through the custom view extension; the
        // negative button just closes the dialog.
        standardUserQualityWarningDialog = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setPositiveButton(R.string.dialog_standard_user_quality_warning_positive, positiveListener)
                .setNegativeButton(R.string.dialog_standard_user_quality_warning_negative, null)
                .setCancelable(false)
                .apply { setCustomView(R.drawable.info, R.string.info_dialog_title, R.string.dialog_standard_user_quality_warning_text, false) }
                .show()

        // The button exists only after show(), and the cast assumes the button bar lays it out
        // with LinearLayout parameters, otherwise it throws ClassCastException.
        val okButton = standardUserQualityWarningDialog!!.getButton(AlertDialog.BUTTON_POSITIVE) as Button
        (okButton.layoutParams as LinearLayout.LayoutParams).let { buttonLayoutParams ->
            buttonLayoutParams.leftMargin = context.resources.getDimension(R.dimen.dialog_standard_user_quality_warning_button_margin).toInt()
            // Reassigning the params applies the new left margin, which is read as a dimension and
            // truncated to whole pixels.
            okButton.layoutParams = buttonLayoutParams
        }
    }

    /**
     * dialogType is passed through unchanged, with 0 as the default.
     */
    fun showQuotaIsFullDialog(context: Context, dialogType: Int = 0) {
        // if dialog is showing don't show again
        if (quotaIsFullDialog != null && quotaIsFullDialog!!.isShowing) {
            return
        }

        quotaIsFullDialog = QuotaIsFullDialog(context, dialogType)
        // Clearing the field on dismiss lets the next call build a fresh dialog.
        quotaIsFullDialog?.setOnDismissListener {
            quotaIsFullDialog = null
        }
        quotaIsFullDialog?.show()
    }

    fun showHideAlbumDialog(context: Context, analytics: Analytics, items: List<BaseFileItemVo>, onOkClick: (DialogInterface) -> Unit) {
        // The screen is reported before the dialog is built, whether or not the user confirms.
        analytics.firebaseAnalytics.logScreen("Hide Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("bsa")

        // items.size only selects the plural form, for example one item gives the singular and
        // three the plural text; no count is formatted in.
        val sizeStr = context.resources.getQuantityString(R.plurals.confirm_hide_albums, items.size)

        AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(R.string.hide_album)
                .setMessage(sizeStr)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    // Analytics are sent first, then onOkClick runs with the dialog; the builder
                    // closes the dialog after a button click.
                    override fun onClick(di: DialogInterface, i: Int) {
                        analytics.firebaseAnalytics.logEvent("POP UP", "Hide Pop up", "OK")
                        analytics.sendFirebaseEventWithItemsByTypeCount(items, "Hide")
                        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Hide"))

                        onOkClick(di)
                    }
                })
                .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                    // Cancel only logs an event; the dialog closes by itself.
                    override fun onClick(di: DialogInterface, i: Int) {
                        analytics.firebaseAnalytics.logEvent("POP UP", "Hide Pop up", "Cancel")
                    }
                })
                .show()
    }

    /**
     * Both callbacks default to no-ops; the dialog is not tracked, so repeated calls stack.
     */
    fun showHiddenSuccessfullyDialog(context: Context, title: String, onOkClick: (DialogInterface) -> Unit = {}, onLinkClick: () -> Unit = {}) {
        val binding = HiddenSuccessfullyDialogBinding.inflate(LayoutInflater.from(context))
        binding.title = title

        val dialog = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setView(binding.root)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        onOkClick(di)
                    }
                })
                .show()

        // Stretches the OK button across the button bar and centers it, using the same
        // LinearLayout cast as the warning dialog.
        val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        (okButton.layoutParams as LinearLayout.LayoutParams).let { buttonLayoutParams ->
            buttonLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            buttonLayoutParams.gravity = Gravity.CENTER
            okButton.layoutParams = buttonLayoutParams
        }

        // The link dismisses the dialog first, then calls onLinkClick; onOkClick is not called on
        // this path.
        binding.tvHiddenPhotosLink.setOnClickListener {
            dialog.dismiss()
            onLinkClick()
        }
    }

    companion object {
        /**
         * Shared by both overlay kinds, so one fragment manager holds at most one of them.
         */
        private const val TAG_PRELOAD_DIALOG = "TAG_PRELOAD_DIALOG"

        private var sInstance: DialogManager? = null

        /**
         * Creates the instance on first call and returns the same one afterwards.
         */
        fun getInstance(): DialogManager = (sInstance
                ?: DialogManager().also { sInstance = it })

        /** The same shared instance, for the callers that read it as a property. */
        @get:JvmName("sharedInstance")
        val instance: DialogManager
            get() = getInstance()
    }
}
