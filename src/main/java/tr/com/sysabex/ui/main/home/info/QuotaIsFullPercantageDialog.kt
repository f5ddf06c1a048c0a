/*
 * Warns that storage is almost or fully used, with a non-cancelable pop-up that shows
 * usagePercentage in its title. show() inflates the layout and logs the "Quota Almost Full Pop up"
 * screen. It wires a skip button and an expand-storage button that each log a "POP UP" event, and
 * binds an ErrorDialogVo holding the title and message.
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
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.util.QuotaIsFullPercentageWiseBinding

class QuotaIsFullPercantageDialog(
    context: Context,
    private val usagePercentage: Int
) : AlertDialog(context), KoinComponent {

    private val analytics: Analytics by inject()

    override fun show() {
        val dialogBinding: QuotaIsFullPercentageWiseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_storage_warning,
                null,
                false
            )
        analytics.firebaseAnalytics.logScreen("Quota Almost Full Pop up")

        dialogBinding.tvSkip.setOnClickListener {
            analytics.firebaseAnalytics.logEvent(
                "POP UP",
                "Quota Almost Full Pop up",
                "Skip"
            )
            dismiss()
        }

        dialogBinding.tvExpandStorage.setOnClickListener {
            analytics.firebaseAnalytics.logEvent(
                "POP UP",
                "Quota Almost Full Pop up",
                "Expand My Storage"
            )
            // Only the expand button navigates, to SubscriptionsActivity; skip just closes the
            // dialog.
            context.startActivity(SubscriptionsActivity.newIntent(context))
            dismiss()
        }

        dialogBinding.dialogVo = ErrorDialogVo().apply {
            // Only exactly 100 switches to the reached-limit title; a value such as 85 is
            // formatted into the percentage string, and so is any value above 100.
            title = if (usagePercentage != 100) {
                context.getString(R.string.your_lifebox_storage_full, usagePercentage)
            } else {
                context.getString(R.string.you_have_reached_memory_limit)
            }
        }.apply {
            message = context.getString(R.string.quota_is_full)
        }

        // Attached before super.show() so the view exists when the dialog is created; the two
        // buttons are then the only way to close it.
        setView(dialogBinding.root)
        setCancelable(false)
        super.show()
    }
}
