/*
 * Builds and tracks the app's dialogs from one shared `DialogManager`, obtained through
 * `getInstance`. Alert dialogs, bottom sheets, a custom dialog and a tagged preload
 * `DialogFragment` each keep a reference to the one currently shown. Before opening a new dialog
 * of a kind, a show method checks that reference. If the old dialog belongs to the same activity,
 * the new request is dropped; otherwise the old one is cancelled or dismissed. Message, simple and
 * error dialogs share the `messageDialog` slot, so any one of them replaces another. Preload
 * dialogs are found first by their fragment tag and then through one of two fields, and each
 * dismiss method reads the same field its show method wrote.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.ErrorDialogVo
import timber.log.Timber
import tr.com.sysabex.akillidepo.R

/**
 * Holds at most one live dialog per reference field below, so repeated calls replace or skip
 * rather than stack dialogs.
 */
class DialogManager {
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var messageDialog: AlertDialog? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Written by `showPreloadForTarget` and `showFallbackPreload`, cleared by their dismiss
     * listener and by the two `dismissPreloadFragment*` methods.
     */
    private var preloadFragment: PreloadDialogFragment? = null
    /**
     * Written by `showPreloadDialog` and cleared by its dismiss listener or by
     * `dismissPreloadDialog`; the other preload methods never read it.
     */
    private var preloadDialog: PreloadDialogFragment? = null

    private var customDialog: CustomDialog? = null

    fun showCustomDialog(
        context: Context,
        title: Int = 0,
        onOneClicked: (() -> Unit)? = null,
        onTwoClicked: (() -> Unit)? = null,
        onThreeClicked: (() -> Unit)? = null
    ) {
        // A second request while the custom dialog is on screen is ignored rather than queued.
        if (customDialog?.isShowing == true) return

        customDialog = CustomDialog(context, title, onOneClicked, onTwoClicked, onThreeClicked).apply {
            // Clearing the reference on dismiss is what lets the next call build a fresh dialog;
            // without it the `isShowing` check would be the only guard.
            setOnDismissListener {
                customDialog = null
            }
        }
        customDialog?.show()
    }

    companion object {
        private const val TAG = "TAG_PRELOAD_DIALOG"
        /**
         * Created on the first `getInstance` call and kept for the process's lifetime, so the
         * dialog references it holds outlive any single activity.
         */
        private var instance: DialogManager? = null

        fun getInstance(): DialogManager {
            if (instance == null) {
                instance = DialogManager()
            }

            return instance!!
        }
    }

    /**
     * Shows the permission warning with no listener, so the OK button only closes the dialog.
     */
    fun showSimpleAlert(activity: Activity) {
        showAlertDialog(activity, null)
    }

    fun showAlertDialog(activity: Activity, listener: DialogInterface.OnClickListener?) {
        // If the current alert belongs to this same activity, the call returns and the visible one
        // stays. A dialog with no owner is cancelled, and an `IllegalArgumentException` from a
        // detached window is logged and ignored. A dialog whose owner is destroyed is left alone,
        // and its reference is simply overwritten below.
        if (alertDialog != null && alertDialog!!.isShowing) {
            if (alertDialog!!.ownerActivity == activity) return
            if (alertDialog!!.ownerActivity == null) {
                try {
                    alertDialog!!.cancel()
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                }
                alertDialog = null
            } else if (!alertDialog!!.ownerActivity!!.isDestroyed) {
                alertDialog!!.dismiss()
            }
        }

        // No dialog is built for a finishing activity, and `alertDialog` then keeps whatever value
        // the block above left.
        if (!activity.isFinishing) {
            val builder = AlertDialog.Builder(activity, R.style.AppAlertDialog)

            alertDialog = DialogUtils.setContent(
                builder,
                R.drawable.ic_warning,
                activity.getString(R.string.permission_warning),
                activity.getString(R.string.please_select_allow_from_settings_and_permit_all_permissions),
                false
            ).setCancelable(false)
                .setNegativeButton(R.string.str_ok, listener)
                .show()
        }
    }

    /**
     * Opens a non-cancelable preload fragment under the shared tag unless one is already known.
     */
    fun showPreloadDialog(
        activity: FragmentActivity,
        message: String,
        destroyListener: PreloadDialogFragment.DestroyListener? = null
    ) {
        val fm = activity.supportFragmentManager
        // Checks the fragment manager first, since it can find a fragment added earlier under the
        // same tag. The field covers a fragment whose add transaction has not run yet.
        var preloadFragment = fm.findFragmentByTag(TAG) as PreloadDialogFragment?

        if (preloadFragment == null) {
            preloadFragment = preloadDialog
        }

        // Any existing preload, found by tag or through the field, makes this a no-op, so its
        // message is not updated either.
        if (preloadFragment != null) return

        if (!activity.isFinishing) {
            preloadFragment = PreloadDialogFragment.newInstance(message)
            preloadFragment.isCancelable = false
            preloadFragment.dismissListener = (object : PreloadDialogFragment.DismissListener {
                override fun onDismiss() {
                    // Clears the field once the fragment reports it was dismissed, so a later call
                    // can show a new one.
                    preloadDialog = null
                }
            })
            preloadFragment.destroyListener = destroyListener
            // `commitAllowingStateLoss` lets the fragment be added even after the activity saved
            // its state, though then it may not be restored.
            fm.beginTransaction()
                .add(preloadFragment, TAG)
                .commitAllowingStateLoss()
        }

        // When the activity is finishing, `preloadFragment` is still null here, so this also
        // clears the field.
        preloadDialog = preloadFragment
    }

    fun showDefaultPreload(activity: FragmentActivity) {
        showPreloadDialog(activity, activity.getString(R.string.please_wait))
    }

    fun showMessageDialogByResource(
        activity: Activity,
        @StringRes title: Int,
        @StringRes message: Int,
        listener: DialogInterface.OnClickListener? = null
    ) {
        // Resolves both string resources and passes a null button text, so the button falls back
        // to the OK string.
        showMessageDialog(activity, activity.getString(title), activity.getString(message), null, listener)
    }

    fun showMessageDialog(
        activity: Activity,
        title: String,
        message: String,
        buttonText: String? = null,
        listener: DialogInterface.OnClickListener? = null
    ) {
        // Uses the same replace-or-skip rule as `showAlertDialog`, applied to the shared
        // `messageDialog` slot.
        if (messageDialog != null && messageDialog!!.isShowing) {
            if (messageDialog!!.ownerActivity == activity) return
            if (messageDialog!!.ownerActivity == null) {
                try {
                    messageDialog!!.cancel()
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                }
                messageDialog = null
            } else if (!messageDialog!!.ownerActivity!!.isDestroyed) {
                messageDialog!!.dismiss()
            }
        }

        // The layout is inflated and bound even when the activity is finishing, and then it is
        // simply never shown.
        val binding = DataBindingUtil.inflate<ErrorDialogBinding2>(
            LayoutInflater.from(activity), R.layout.error_dialog2, null, false
        )

        val errorDialog = ErrorDialogVo()
        errorDialog.message = message
        errorDialog.title = title
        binding.errorDialog = errorDialog

        if (!activity.isFinishing) {
            messageDialog = AlertDialog.Builder(activity, R.style.AppAlertDialog)
                .setView(binding.root)
                .setCancelable(false)
                .show()
        }


        // A null `buttonText` selects the default OK label.
        binding.confirmButton.text = buttonText
            ?: activity.getString(R.string.str_ok)

        // Reads `messageDialog` when the button is clicked, not when the dialog is built, so it
        // acts on whatever the field holds at that moment.
        binding.confirmButton.setOnClickListener {
            listener?.onClick(messageDialog, DialogInterface.BUTTON_POSITIVE)
            messageDialog?.dismiss()
        }
    }

    fun showBottomSheetDialog(
        activity: Activity,
        title: String = "",
        message: String,
        icon: Int? = null,
        buttonText: String? = null,
        listener: DialogInterface.OnClickListener? = null
    ) {
        // Applies the same replace-or-skip rule to the bottom sheet slot before building a new
        // sheet.
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            if (bottomSheetDialog!!.ownerActivity == activity) return
            if (bottomSheetDialog!!.ownerActivity == null) {
                try {
                    bottomSheetDialog!!.cancel()
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)

                }
                bottomSheetDialog = null
            } else if (!bottomSheetDialog!!.ownerActivity!!.isDestroyed) {
                bottomSheetDialog!!.dismiss()
            }
        }

        val binding = DataBindingUtil.inflate<BottomSheetBinding2>(
            LayoutInflater.from(activity),
            R.layout.bottom_sheet, null, false
        )

        binding.messageText.text = message

        // A null icon keeps whatever image the layout defines.
        icon?.let {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(activity, it)
            )
        }

        binding.title.apply {
            // An empty title collapses the title view with `GONE`, so it takes no space in the
            // sheet.
            visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = title
        }

        if (!activity.isFinishing) {
            bottomSheetDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogSytle)
        } else {
            bottomSheetDialog = null
        }
        // The click handler works on the dialog that was current when this sheet was built
        val dialog = bottomSheetDialog
        dialog?.setContentView(binding.root)
        binding.actionButton.apply {
            text = buttonText ?: activity.getString(R.string.str_ok)

            // The debounced listener is there so quick repeat taps are not all handled; on a click
            // the listener runs before the sheet is dismissed.
            setDebouncedClickListener {
                listener?.onClick(
                    dialog, DialogInterface.BUTTON_POSITIVE
                )
                dialog?.dismiss()
            }
        }

        // When the activity was finishing, `dialog` is null and nothing is shown.
        dialog?.show()
    }

    fun showSimpleDialog(
        activity: Activity,
        message: String,
        listener: DialogInterface.OnClickListener? = null
    ) {
        // Shares the `messageDialog` slot with the message and error dialogs, so one of those from
        // another activity is closed here.
        if (messageDialog != null && messageDialog!!.isShowing) {
            if (messageDialog!!.ownerActivity == activity) return
            if (messageDialog!!.ownerActivity == null) {
                try {
                    messageDialog!!.cancel()
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                }
                messageDialog = null
            } else if (!messageDialog!!.ownerActivity!!.isDestroyed) {
                messageDialog!!.dismiss()
            }
        }

        val binding = DataBindingUtil.inflate<SimpleDialogBinding>(
            LayoutInflater.from(activity),
            R.layout.simple_dialog, null, false
        )

        binding.messageText.text = message

        if (!activity.isFinishing) {
            messageDialog =
                AlertDialog.Builder(activity, R.style.AppAlertDialog).setView(binding.root)
                    .setCancelable(false)
                    .show()
        }

        // The dialog is captured here, so the OK button closes the dialog built by this call.
        val dialog = messageDialog
        binding.okButton.setOnClickListener {
            listener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            dialog?.dismiss()
        }
    }

    /**
     * Builds an untracked dialog: there is no replace-or-skip check and no field, so repeated
     * calls stack dialogs.
     */
    fun showTitledDialog(
        context: Context,
        title: String,
        onOkClick: (DialogInterface) -> Unit = { _ -> },
        onLinkClick: () -> Unit = {},
    ) {
        val binding = TitledDialogBinding.inflate(LayoutInflater.from(context)).apply {
            this.title = title
        }

        val alertDialog = AlertDialog.Builder(context, R.style.AppAlertDialog)
            .setView(binding.root)
            .setCancelable(false)
            .setPositiveButton(R.string.str_ok) { dialog, _ ->
                onOkClick(dialog)
            }
            .show()

        // Buttons exist only after `show()`, so the positive button is stretched to full width and
        // centred at this point.
        val btn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val layoutParams = btn.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        btn.layoutParams = layoutParams

        // The dialog is dismissed before `onLinkClick` runs, so the callback can open other UI
        // without this dialog still on top.
        binding.linkView.setOnClickListener {
            alertDialog.dismiss()
            onLinkClick()
        }
    }

    fun showErrorDialog(
        activity: Activity,
        title: String,
        message: String,
        okMessage: String? = activity.getString(R.string.str_ok),
        listener: DialogInterface.OnClickListener? = null
    ) {
        if (messageDialog != null && messageDialog!!.isShowing) {
            if (messageDialog!!.ownerActivity == activity) return
            if (messageDialog!!.ownerActivity == null) {
                try {
                    messageDialog!!.cancel()
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                }
                messageDialog = null
            } else if (!messageDialog!!.ownerActivity!!.isDestroyed) {
                messageDialog!!.dismiss()
            }
        }

        val binding = DataBindingUtil.inflate<ErrorDialogBinding>(
            LayoutInflater.from(activity), R.layout.error_dialog, null, false
        )

        val errorDialog = ErrorDialogVo()
        errorDialog.message = message
        errorDialog.title = title
        binding.errorDialog = errorDialog

        if (!activity.isFinishing) {
            messageDialog = AlertDialog.Builder(activity, R.style.AppAlertDialog)
                .setView(binding.root)
                .setCancelable(false)
                .show()

            (messageDialog?.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            messageDialog?.setView(binding.root, 0, 0, 0, 0)
        }

        // The close icon dismisses the dialog without calling `listener`, so callers only hear
        // about confirm taps.
        binding.iconClose.setOnClickListener {
            messageDialog?.dismiss()
        }

        binding.tvConfirm.text = okMessage
        binding.tvConfirm.setOnClickListener {
            listener?.onClick(messageDialog, DialogInterface.BUTTON_POSITIVE)
            messageDialog?.dismiss()
        }
    }

    /**
     * Looks up the tag in the given fragment's parent manager, then falls back to
     * `preloadFragment`; the `preloadDialog` field is never consulted.
     */
    fun updatePreloadText(fragment: Fragment, message: String) {
        val tag: Fragment? =
            fragment.parentFragmentManager.findFragmentByTag(TAG) ?: preloadFragment
        if (tag != null) (tag as PreloadDialogFragment).setDescription(message)
    }

    /**
     * Any exception is logged rather than thrown, including the one `parentFragmentManager` raises
     * for a fragment that is not attached.
     */
    fun dismissPreloadFragment(fragment: Fragment) {
        try {
            val tag = fragment.parentFragmentManager.findFragmentByTag(TAG) ?: preloadFragment

            if (tag != null) {
                (tag as DialogFragment).dismissAllowingStateLoss()
                preloadFragment = null
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Same as `dismissPreloadFragment`, but it uses the activity's own fragment manager instead of
     * a fragment's parent manager.
     */
    fun dismissPreloadFragmentForActivity(activity: FragmentActivity) {
        try {
            val tag = activity.supportFragmentManager.findFragmentByTag(TAG) ?: preloadFragment

            if (tag != null) {
                (tag as DialogFragment).dismissAllowingStateLoss()
                preloadFragment = null
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Pairs with `showPreloadDialog`: it falls back to `preloadDialog` and clears that field
     * rather than `preloadFragment`.
     */
    fun dismissPreloadDialog(activity: FragmentActivity) {
        try {
            val tag = activity.supportFragmentManager.findFragmentByTag(TAG) ?: preloadDialog

            if (tag != null) {
                (tag as DialogFragment).dismissAllowingStateLoss()
                preloadDialog = null
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Unlike `showPreloadDialog`, this preload is cancelable and carries `fragment` as its target
     * with `code` as the request code. An existing preload makes the call a no-op.
     */
    fun showPreloadForTarget(fragment: Fragment, code: Int, message: String) {
        val fm = fragment.parentFragmentManager
        var preloadFragment = fm.findFragmentByTag(TAG) as PreloadDialogFragment?

        if (preloadFragment == null) {
            preloadFragment = this.preloadFragment
        }

        if (preloadFragment == null) {
            val activity = fragment.requireActivity()
            if (!activity.isFinishing) {
                preloadFragment = PreloadDialogFragment.newInstance(message)
                preloadFragment.setTargetFragment(fragment, code)
                preloadFragment.isCancelable = true
                preloadFragment.dismissListener = (object : PreloadDialogFragment.DismissListener {
                    override fun onDismiss() {
                        this@DialogManager.preloadFragment = null
                    }
                })
                fm.beginTransaction()
                    .add(preloadFragment, TAG)
                    .commitAllowingStateLoss()
                // The field is set only when a new fragment was created, so a finishing activity
                // leaves it untouched.
                this.preloadFragment = preloadFragment
            }
        }
    }

    /**
     * Shows a cancelable still-loading preload with no target, using the same lookup and
     * `preloadFragment` slot as `showPreloadForTarget`.
     */
    fun showFallbackPreload(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        var preloadFragment = fm.findFragmentByTag(TAG) as PreloadDialogFragment?

        if (preloadFragment == null) {
            preloadFragment = this.preloadFragment
        }

        if (preloadFragment == null && !activity.isFinishing) {
            preloadFragment =
                PreloadDialogFragment.newInstance(activity.getString(R.string.str_still_loading))
            preloadFragment.isCancelable = true
            preloadFragment.dismissListener = (object : PreloadDialogFragment.DismissListener {
                override fun onDismiss() {
                    this@DialogManager.preloadFragment = null
                }
            })
            fm.beginTransaction()
                .add(preloadFragment, TAG)
                .commitAllowingStateLoss()
            this.preloadFragment = preloadFragment
        }
    }

    fun showDefaultPreloadForFragment(fragment: Fragment, code: Int) {
        showPreloadForTarget(fragment, code, fragment.getString(R.string.str_still_loading))
    }

    fun showFragmentDialog(fragment: Fragment) {
        // Each call creates and shows a new sheet, with the class name as the tag; nothing checks
        // for one already shown.
        val quotaBottomSheetDialog = QuotaBottomSheetDialog.create()
        quotaBottomSheetDialog.show(
            fragment.parentFragmentManager,
            QuotaBottomSheetDialog::class.java.name
        )
    }

    fun showHideConfirmDialog(
        context: Context,
        analytics: Analytics,
        selectedList: List<BaseFileItemVo>,
        onOkClick: (DialogInterface) -> Unit
    ) {
        // Both screen views are tracked as soon as the dialog is requested, before the user
        // answers.
        analytics.eventTracker()
            .trackScreen("Hide Confirm Pop up")
        analytics.obsalioTracker()
            .trackScreen("bsa")
        // The plural form is chosen by count, so a list of 1 item and a list of 3 items select
        // different forms of `hide_confirm_message`.
        val message = context.resources.getQuantityString(R.plurals.hide_confirm_message, selectedList.size)
        AlertDialog.Builder(context, R.style.AppAlertDialog)
            .setTitle(R.string.hide_story)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.str_ok) { dialog, _ ->
                analytics.eventTracker().trackEvent(
                    "POP UP",
                    "Hide Pop up",
                    "OK"
                )
                // The analytics calls all run before `onOkClick`, so they are recorded even if the
                // callback changes or clears `selectedList`.
                analytics.trackFilesAction(selectedList, "Hide")
                analytics.obsalioTracker().sendEvent(ButonClickObsalioEvent("Hide"))
                onOkClick(dialog)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                analytics.eventTracker().trackEvent(
                    "POP UP",
                    "Hide Pop up",
                    "Cancel"
                )
            }
            .show()
    }
}
