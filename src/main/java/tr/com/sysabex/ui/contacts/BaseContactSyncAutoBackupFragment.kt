/*
 * Lets a contacts screen pick an automatic backup period from a bottom sheet, then stores the
 * choice through the subclass's presenter and reports it as an obsalio analytics event. Each of
 * the four rows closes the dialog and passes its period value to saveContactsAutoBackupType. It
 * then maps the same value to a status and a period label for the event.
 */
package tr.com.sysabex.ui.contacts

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysabex.contactsync.SyncSettings.BackupPeriod
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.PeriodicContactSyncObsalioEvent

abstract class BaseContactSyncAutoBackupFragment : BaseContactsFragment() {

    /**
     * Subclasses supply this presenter, and it receives every period picked in the dialog.
     */
    protected abstract val baseContactSyncAutoBackupPresenter : BaseContactsSyncAutoBackupPresenter<*>

    protected fun showAutoBackupPeriodDialog() {
        val context = requireContext()

        val binding =
            DataBindingUtil.inflate<PeriodicContactSyncDialogBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_periodic_contact_sync,
                null,
                false)

        BottomSheetDialog(context).apply {
            // Kept as a named reference because inside with(binding) this points to the binding,
            // not to the dialog.
            val bottomSheetDialog = this
            with (binding) {
                setContentView(root)
                llPeriodicSyncOff.setOnClickListener {
                    // -1 turns the periodic backup off
                    saveContactsAutoBackupTypeAndDismissDialog(bottomSheetDialog, -1)
                }
                llPeriodicSyncDaily.setOnClickListener {
                    saveContactsAutoBackupTypeAndDismissDialog(bottomSheetDialog, BackupPeriod.DAILY.value)
                }
                llPeriodicSyncWeekly.setOnClickListener {
                    saveContactsAutoBackupTypeAndDismissDialog(bottomSheetDialog, BackupPeriod.EVERY7.value)
                }
                llPeriodicSyncMonthly.setOnClickListener {
                    saveContactsAutoBackupTypeAndDismissDialog(bottomSheetDialog, BackupPeriod.EVERY30.value)
                }
            }
            setCancelable(true)
            show()
        }
    }

    /**
     * The dialog is dismissed first, so it is already closed even if saving or sending the event
     * throws.
     */
    private fun saveContactsAutoBackupTypeAndDismissDialog(bottomSheetDialog: DialogInterface, syncType: Int) {
        bottomSheetDialog.dismiss()

        baseContactSyncAutoBackupPresenter.saveContactsAutoBackupType(syncType)

        //send the obsalio event
        sendPeriodicContactSyncObsalioEvent(syncType)
    }


    //Sending a obsalio event regarding the periodic contact sync option
    private fun sendPeriodicContactSyncObsalioEvent(syncType: Int) {
        // A value matching none of the three periods, such as -1 from the off row, yields null.
        val syncPeriod : String? = when(syncType) {
            BackupPeriod.DAILY.value -> {
                "Daily"
            }
            BackupPeriod.EVERY7.value -> {
                "Weekly"
            }
            BackupPeriod.EVERY30.value -> {
                "Monthly"
            }
            else -> null
        }

        // Example: EVERY7 gives syncPeriod "Weekly" and status "On"; -1 gives null and "Off", and
        // the null period is passed into the event as is.
        val syncStatus : String =
            if (syncPeriod == null) {
                "Off"
            }
            else {
                "On"
            }

        analytics
            .obsalioAnalytics
            .sendEvent(PeriodicContactSyncObsalioEvent(syncStatus, syncPeriod))
    }
}
