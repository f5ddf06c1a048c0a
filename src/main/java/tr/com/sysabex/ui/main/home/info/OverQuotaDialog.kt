/*
 * Shows a non-cancelable pop-up for an over-quota account, with freemium or premium texts chosen
 * from overQuotaStatus. show() inflates the layout through data binding and logs a screen view. It
 * then wires three buttons that each log a "POP UP" event before closing, and fills an
 * ErrorDialogVo that the layout binds. A "never show again" checkbox reports each change to the
 * caller through doNotShowAgainClickListener, and its state also tags the button events.
 */
package tr.com.sysabex.ui.main.home.info

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import org.koin.core.KoinComponent
import org.koin.core.inject
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.data.ui.ErrorDialogVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.util.DialogOverQuotaBinding
import tr.com.sysabex.util.annotations.OverQuotaStatusDef

class OverQuotaDialog(
    context: Context, @OverQuotaStatusDef private
    val overQuotaStatus: String,
    private val doNotShowAgainClickListener: (Boolean) -> Unit = {}
) : AlertDialog(context), KoinComponent {
    // Resolved lazily from Koin on first use, which happens inside show().
    private val analytics: Analytics by inject()

    override fun show() {
        val dialogBinding: DialogOverQuotaBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_over_quota, null, false)

        // Only the exact string "OVER_QUOTA_FREEMIUM" picks the freemium names and description;
        // any other status is treated as premium.
        val actionName =
            if (overQuotaStatus == "OVER_QUOTA_FREEMIUM") "Over Quota Freemium Pop up"
            else "Over Quota Premium Pop up"
        val screenName =
            if (overQuotaStatus == "OVER_QUOTA_FREEMIUM") "Quota Freemium Pop up"
            else "Quota Premium Pop up"
        analytics.firebaseAnalytics.logScreen(screenName)

        dialogBinding.ivClose.setOnClickListener {

            // The suffix reflects the checkbox at the moment of the click, so a checked box logs
            // "Cancel - Checked".
            val eventCategoryName =
                if (dialogBinding.cbNeverShowAgain.isChecked) "Cancel - Checked"
                else "Cancel"

            analytics.firebaseAnalytics.logEvent(
                "POP UP",
                actionName,
                eventCategoryName
            )
            dismiss()
        }

        dialogBinding.tvDeleteFiles.setOnClickListener {

            val eventCategoryName =
                if (dialogBinding.cbNeverShowAgain.isChecked) {
                    "Delete Files - Checked"
                } else {
                    "Delete Files"
                }

            analytics.firebaseAnalytics.logEvent(
                "POP UP",
                actionName,
                eventCategoryName
            )
            // Opens MainActivity at the "photos_videos" target so the user can free space, then
            // closes the dialog.
            context.startActivity(MainActivity.newNotificationIntent(context, "photos_videos"))
            dismiss()
        }

        dialogBinding.tvExpandStorage.setOnClickListener {
            val eventCategoryName =
                if (dialogBinding.cbNeverShowAgain.isChecked) {
                    "Expand My Storage - Checked"
                } else {
                    "Expand My Storage"
                }

            analytics.firebaseAnalytics.logEvent(
                "POP UP",
                actionName,
                eventCategoryName
            )
            context.startActivity(SubscriptionsActivity.newIntent(context))
            dismiss()
        }

        // Fires on every toggle, so checking and then unchecking calls the listener with true and
        // then false; nothing is stored here.
        dialogBinding.cbNeverShowAgain.setOnCheckedChangeListener { _, isChecked ->
            doNotShowAgainClickListener.invoke(isChecked)
        }

        dialogBinding.dialogVo = ErrorDialogVo().apply {
            message = if (overQuotaStatus == "OVER_QUOTA_FREEMIUM") {
                context.getString(R.string.dialog_over_quota_freemium_description)
            } else {
                context.getString(R.string.dialog_over_quota_premium_description)
            }
        }.apply {
            title = context.getString(R.string.dialog_over_quota_title)
        }

        // The view is attached before super.show() so it is in place when the dialog is created;
        // with setCancelable(false), back presses and outside touches are ignored and only the
        // three buttons close it.
        setView(dialogBinding.root)
        setCancelable(false)
        super.show()
    }
}
