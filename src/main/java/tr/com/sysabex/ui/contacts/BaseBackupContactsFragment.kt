/*
 * Base fragment for screens that show one selected contacts backup; subclasses supply the restore
 * button and the selected BackupHistoryItemVo. A click on the restore button asks for read and
 * write contacts permission. The result either opens a dialog that leads to app settings or opens
 * a restore confirmation, which ends the activity with a RESULT_OK intent describing the backup.
 * The delete dialogs pass the backup id to the presenter, and its callbacks swap in a result
 * fragment through the host activity.
 */
package tr.com.sysabex.ui.contacts

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ContactObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener
import unnamed.AndroidUtils
import tr.com.sysabex.util.annotations.ContactSyncResultDef
import tr.com.sysabex.util.rx.ContactPermissionObsalioUserAttributeTransformer

abstract class BaseBackupContactsFragment : BaseMvpFragment(), BaseBackupContactsMvpView {

    @InjectPresenter
    lateinit var baseBackupContactsPresenter: BaseBackupContactsPresenter

    /**
     * Read in onViewCreated, so subclasses must have it ready by the time super.onViewCreated
     * runs.
     */
    protected abstract val restoreButton: View

    /**
     * Read again each time a dialog is confirmed or a result fragment is built, so it should still
     * point at the same backup then.
     */
    abstract fun getSelectedBackupHistoryItemVo(): BackupHistoryItemVo

    /**
     * Kept so that later permanent denials re-show the same dialog instead of building a new one.
     */
    private var contactPermissionDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click starts its own permission request, and each emitted pair is then handled on
        // its own.
        RxView.clicks(restoreButton)
            .flatMap { requestContactsPermissions() }
            .subscribe { pair -> handleRestoreContactsPermission(pair.first, pair.second) }
            .let { registerDisposable(it) }
    }

    /**
     * Pairs the rationale state checked before asking with the combined result of the request that
     * follows, so the handler can tell a first denial from a permanent one.
     */
    fun requestContactsPermissions(): Observable<Pair<Boolean, Permission>> {
        return rxPermissions.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        ).compose(
            ContactPermissionObsalioUserAttributeTransformer(
                analytics,
                rxPermissions,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        ).flatMap {
            // The combined Permission is granted only if both permissions are granted, and it asks
            // for rationale if either permission does.
            rxPermissions.requestEachCombined(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            ).map { permission -> Pair(
                it,
                permission
            ) }
        }
    }

    fun handleRestoreContactsPermission(shouldShowRequestPermissionRationale: Boolean, permission: Permission) {
        // No rationale before and none after a denial means the user chose not to be asked again,
        // so only settings can grant it. Denying for the first time gives false before and true
        // after, so neither dialog is shown.
        if (!shouldShowRequestPermissionRationale && !permission.shouldShowRequestPermissionRationale && !permission.granted) {
            showContactPermissionDialog()
        } else if (permission.granted) {
            showRestoreBackUpDialog()
        }
    }

    private fun showRestoreBackUpDialog() {
        getSelectedBackupHistoryItemVo().let { backupHistoryItemVo ->
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.contact_phase2_message_restore_dialog)
                .setTitle(R.string.contact_phase2_title_restore_dialog)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _, _ ->
                    Intent().apply {
                        // These extras are read by whoever started this activity for a result.
                        putExtra("EXTRA_CONTACTS_COUNT", backupHistoryItemVo.contactsCount)
                        putExtra("EXTRA_CONTACT_BACKUP_ID", backupHistoryItemVo.backupId)
                        putExtra("EXTRA_CONTACT_BACKUP_KEY", backupHistoryItemVo.key)
                        putExtra("EXTRA_ACTION", "ACTION_RESTORE")
                        // Inside run, this is the activity, so this@apply is needed to pass the
                        // Intent.
                        requireActivity().run {
                            setResult(Activity.RESULT_OK, this@apply)
                            finish()
                        }
                    }
                }.show()
        }
    }

    private fun showContactPermissionDialog() {
        // show() returns Unit only when a cached dialog exists, so the builder branch runs just on
        // first use and stores the result.
        contactPermissionDialog?.show() ?: AlertDialog.Builder(requireContext())
            .setMessage(R.string.contact_permission_description)
            .setPositiveButton(R.string.ok) { _, _ ->
                AndroidUtils.openAppSettings(requireContext())
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
            .let { contactPermissionDialog = it }
    }

    internal fun showDeleteContactDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.contact_phase2_message_delete_all_contacts_dialog)
            .setTitle(R.string.contact_phase2_title_delete_all_contacts_dialog)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                baseBackupContactsPresenter.deleteAllContacts(getSelectedBackupHistoryItemVo().backupId)
            }.show()
    }

    internal fun showDeleteBackupDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.contact_phase2_message_delete_backup_contacts_dialog)
            .setTitle(R.string.contact_phase2_title_delete_backup_contacts_dialog)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                baseBackupContactsPresenter.deleteBackup(getSelectedBackupHistoryItemVo().backupId)
            }.show()
    }

    override fun allContactsDeleted() {
        // 5 also empties the back stack in setSuccessfulFragment.
        setSuccessfulFragment(5)
    }

    override fun backupDeleted() {
        // Unlike 5, this keeps the back stack.
        setSuccessfulFragment(6)
    }

    override fun sendDeleteBackupAnalytics(isSuccessful: Boolean) {
        // Both values are the same here; the first goes to Obsalio and the second to Firebase.
        val analyticAction = if (isSuccessful) "Success" else "Failure"
        val analyticResult = if (isSuccessful) "Success" else "Failure"
        analytics.obsalioAnalytics.sendEvent(
            ContactObsalioEvent(
                "DeleteBackup",
                analyticAction
            )
        )
        // Firebase gets the same outcome under a separate category and label.
        analytics.firebaseAnalytics.logEvent("Functions", "Delete Backup", analyticResult)
    }

    private fun setSuccessfulFragment(@ContactSyncResultDef resultType: Int) {
        // 5: all contacts deleted
        if (resultType == 5) {
            // Clears every entry of the parent back stack, so going back does not return to the
            // screens of the deleted contacts.
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The host activity must implement SetFragmentListener; the cast throws if it does not or
        // if the fragment is detached.
        val contactsSyncResultFragment =
            ContactsSyncResultFragment.getInstance(resultType, getSelectedBackupHistoryItemVo().contactsCount)
        (activity as SetFragmentListener).setFragment(contactsSyncResultFragment, true)
    }

}
