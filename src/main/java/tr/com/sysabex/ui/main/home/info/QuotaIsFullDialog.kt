/*
 * Shows a non-cancelable "quota is full" pop-up whose texts and analytics names depend on
 * dialogType. show() inflates the layout with data binding and logs one screen view. It wires
 * close, delete-files and expand-storage buttons that each log a "POP UP" event, and builds an
 * ErrorDialogVo for the layout. The title, message and both button labels come from the same
 * dialogType choice, while the click actions stay the same for every type.
 */
package tr.com.sysabex.ui.main.home.info

import android.content.Context
import android.view.ContextThemeWrapper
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
import tr.com.sysabex.util.ErrorQuotaIsFullBinding

/**
 * The dialog theme is applied by wrapping the caller's context, so the pop-up uses the light alert
 * style whatever theme the caller's context carries.
 */
class QuotaIsFullDialog(
    context: Context,
    private val dialogType: Int = DIALOG_TYPE_DEFAULT
) : AlertDialog(
    ContextThemeWrapper(
        context,
        R.style.Theme_AppCompat_Light_Dialog_Alert
    )
), KoinComponent {

    /**
     * Only 0 and 2 are named; any other value, for example 1, selects the contact-restore texts
     * and analytics names.
     */
    companion object {
        const val DIALOG_TYPE_DEFAULT: Int = 0
        const val DIALOG_TYPE_HOME_CARD_STORAGE: Int = 2
    }

    private val analytics: Analytics by inject()

    override fun show() {
        val dialogBinding: ErrorQuotaIsFullBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_quota_is_full,
                null,
                false
            )

        val screenName: String
        val actionName: String
        // Both named types share one analytics name; only unnamed types log "Quota Limit Full
        // Contact Restore".
        if (dialogType == DIALOG_TYPE_DEFAULT || dialogType == DIALOG_TYPE_HOME_CARD_STORAGE) {
            screenName = "Quota Limit Full Pop up"
            actionName = "Quota Limit Full Pop up"
        } else {
            screenName = "Quota Limit Full Contact Restore"
            actionName = "Quota Limit Full Contact Restore"
        }

        analytics.firebaseAnalytics.logScreen(screenName)

        dialogBinding.tvClose.setOnClickListener {
            analytics.firebaseAnalytics.logEvent(
                "POP UP",
                actionName,
                "Cancel"
            )
            dismiss()
        }

        dialogBinding.tvDeleteFiles.setOnClickListener {
            analytics.firebaseAnalytics.logEvent(
                "POP UP",
                actionName,
                "Delete Files"
            )
            // Opens MainActivity at the "photos_videos" target for every dialogType, including
            // when the labels come from the contact-sync strings.
            context.startActivity(MainActivity.newNotificationIntent(context, "photos_videos"))
            dismiss()
        }

        dialogBinding.tvExpandStorage.setOnClickListener {
            analytics.firebaseAnalytics.logEvent(
                "POP UP",
                actionName,
                "Expand My Storage"
            )
            context.startActivity(SubscriptionsActivity.newIntent(context))
            dismiss()
        }

        // Each chained apply sets one field on the same object using the same three-way split:
        // DIALOG_TYPE_DEFAULT, DIALOG_TYPE_HOME_CARD_STORAGE, or any other value.
        dialogBinding.errorDialogVo = ErrorDialogVo().apply {
            title = when (dialogType) {
                DIALOG_TYPE_DEFAULT -> context.getString(R.string.storage_full_title)
                DIALOG_TYPE_HOME_CARD_STORAGE -> context.getString(R.string.popup_home_page_card_storage_is_full_title)
                else -> context.getString(R.string.dialog_header_contact_sync_vcf_file_upload_error)
            }
        }.apply {
            message = when (dialogType) {
                DIALOG_TYPE_DEFAULT -> context.getString(R.string.storage_full_description)
                DIALOG_TYPE_HOME_CARD_STORAGE -> context.getString(R.string.popup_home_page_card_storage_is_full_description)
                else -> context.getString(R.string.dialog_contact_sync_vcf_file_upload_error)
            }
        }.apply {
            primaryButtonText = when (dialogType) {
                // Both named types share the expand and delete labels; other types get the
                // contact-sync button texts.
                DIALOG_TYPE_DEFAULT, DIALOG_TYPE_HOME_CARD_STORAGE -> context.getString(R.string.expand_my_storage)
                else -> context.getString(R.string.dialog_contact_sync_vcf_error_upper_button)
            }
        }.apply {
            secondaryButtonText = when (dialogType) {
                DIALOG_TYPE_DEFAULT, DIALOG_TYPE_HOME_CARD_STORAGE -> context.getString(R.string.delete_files)
                else -> context.getString(R.string.dialog_contact_sync_vcf_error_lower_button)
            }
        }

        // The view is set before super.show() so it is in place when the dialog is first created;
        // with setCancelable(false), only the three buttons close it.
        setView(dialogBinding.root)
        setCancelable(false)
        super.show()
    }
}
