/*
 * Drives the contacts backup and restore screen. It inflates a data-bound layout, connects its
 * cards and buttons to permission requests, navigation and presenter calls, and copies presenter
 * callbacks onto a ContactsSyncVo held by the binding. That vo is the shared state: presenter
 * callbacks write its status, progress and running flags, and click handlers read it to choose
 * between backup, restore and the duplicates screen. A backup button click first requests contacts
 * read and write permission; backup and restore then reset progress to zero, log analytics and
 * hand off to the presenter. The vo is parceled in onSaveInstanceState and unwrapped in
 * onViewCreated, and the binding itself is kept when the view is recreated.
 */
package tr.com.sysabex.ui.contacts

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.sysabex.contactsync.SyncSettings
import com.tbruyelle.rxpermissions2.Permission
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.ContactObsalioEvent
import tr.com.sysabex.contacts.ContactSyncStatus
import tr.com.sysabex.data.ui.ContactsSyncVo
import tr.com.sysabex.ui.contacts.duplicate.DuplicateContactActivity
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.contacts.history.BackupHistoryFragment
import tr.com.sysabex.ui.contacts.list.ListContactsFragment
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.widget.LifeboxAppWidget
import tr.com.sysabex.analytics.Analytics
import com.arellomobile.mvp.presenter.InjectPresenter
import timber.log.Timber
import org.parceler.Parcels
import io.reactivex.Observable
import com.jakewharton.rxbinding2.view.clicks

/**
 * Acts as the presenter's ContactsSyncMvpView and reports a fixed screen number through
 * VisibleScreenListener.
 */
class ContactsSyncFragment : BaseContactSyncAutoBackupFragment(), ContactsSyncMvpView, VisibleScreenListener {

    @InjectPresenter
    lateinit var presenter: ContactsSyncPresenter
    /**
     * Created once in onCreateView and kept across view recreation. Its contactsSyncVo stays null
     * until setContactsSyncInfo or a saved-state restore sets it, so every writer below uses a
     * safe call and drops updates while it is null.
     */
    private lateinit var binding: ContactsSyncFragmentBinding

    override val baseContactSyncAutoBackupPresenter: ContactsSyncPresenter
        get() = this.presenter

    override fun updateProgress(progress: Int) {
        binding.contactsSyncVo?.progress = progress
    }

    override fun setProgressVisible(progressVisible: Boolean) {
        binding.progressVisible = progressVisible
    }

    private fun setupViews() {
        binding.includeToolbar.ivToolbarBack.setOnClickListener { onBackClicked(it) }
        binding.toolbarTitle = resources.getString(R.string.contacts_sync_text_6)
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * The clicked item is ignored. requestEachCombined emits one combined Permission for both
     * contacts permissions, so onPermissionResult runs once per click.
     */
    private fun requestContactsPermission(it: Any) =
        rxPermissions.requestEachCombined(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)

    /**
     * Granted means both READ_CONTACTS and WRITE_CONTACTS were granted. When backups exist but the
     * device has no contacts, the user is offered a restore. In every other case, such as contacts
     * present or no backups, a backup starts directly. Nothing happens while the vo is null.
     */
    private fun onPermissionResult(permission: Permission) {
        if (!permission.granted) {
            snackBarManager.showNonCriticalMessage(view, R.string.contacts_sync_message)
        } else {
            binding.contactsSyncVo?.let { vo ->
                if (vo.hasBackups() && !vo.hasContacts) {
                    showRestoreConfirmation()
                }
                else {
                    startBackup()
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. The start-backup flag falls back to false when the
     * intent or its extra is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            val startBackupExtra = intent?.getBooleanExtra("EXTRA_RESULT_START_BACKUP", false) ?: false
            when (requestCode) {
                REQUEST_DUPLICATES -> {
                    val vo = binding.contactsSyncVo ?: return
                    // deletedCount is -1 when the extra is missing and null when the intent is
                    // null, so only an explicit zero shows the success snackbar.
                    val deletedCount = intent?.getIntExtra(DUPLICATES_DELETED_COUNT_EXTRA, -1)
                    if (deletedCount == 0) showSuccessMessage()
                    // A backup requested by the duplicates screen only starts when the vo already
                    // holds a status.
                    vo.contactSyncStatus?.let {
                        vo.contactSyncStatus = it
                        if (startBackupExtra) startBackup()
                    }
                }
                REQUEST_BACKUP_HISTORY, REQUEST_LIST_CONTACTS -> {
                    // A restore request carries the contact count, backup id and key, and the
                    // count falls back to the current total (or 0). If the id or key is missing,
                    // the method returns before startRestore and before the start-backup check
                    // below. The updated total is kept in that case.
                    if (intent != null && intent.getStringExtra(ACTION_EXTRA) == RESTORE_ACTION) {
                        val vo = binding.contactsSyncVo ?: return
                        val totalContact = vo.contactSyncStatus?.totalContact ?: 0
                        vo.contactSyncStatus?.totalContact = intent.getIntExtra(CONTACTS_COUNT_EXTRA, totalContact)
                        vo.contactSyncStatus?.contactBackupId = intent.getStringExtra(CONTACT_BACKUP_ID_EXTRA) ?: return
                        vo.contactSyncStatus?.contactBackupKey = intent.getStringExtra(CONTACT_BACKUP_KEY_EXTRA) ?: return
                        startRestore()
                    }
                    if (startBackupExtra) startBackup()
                }
            }
        }
    }

    private fun openBackupHistory(view: View) = setFragment(BackupHistoryFragment.newInstance())
    private fun onDeleteDuplicatesClicked(view: View) {
        // Only asks the presenter here. The analytics event is sent whether or not the feature
        // turns out to be allowed.
        presenter.isDeleteDuplicateFeatureAllowed()
        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Delete Duplicate"))
    }

    /**
     * With permission granted, an empty address book skips the duplicates screen and shows the
     * no-duplicates snackbar. The duplicates screen is opened for a result so onActivityResult can
     * react to deletions.
     */
    private fun onDuplicatesPermissionResult(vo: ContactsSyncVo, context: Context, permission: Permission) {
        if (!permission.granted) {
            snackBarManager.showNonCriticalMessage(view, R.string.contacts_sync_message)
        } else if (vo.hasContacts) {
            startActivityForResult(Intent(context, DuplicateContactActivity::class.java), REQUEST_DUPLICATES)
        } else {
            showNoDuplicates()
        }
    }

    private fun onContactListClicked(view: View) = openContactList()

    /**
     * The list opens only once a status with a last sync date exists; a null anywhere in that
     * chain does nothing. The date is passed as its time value.
     */
    private fun openContactList() {
        val vo = binding.contactsSyncVo ?: return
        val contactSyncStatus = vo.contactSyncStatus ?: return
        val lastSyncDate = contactSyncStatus.lastSyncDate ?: return
        setFragment(
            ListContactsFragment.getInstance(
                contactSyncStatus.contactBackupId,
                contactSyncStatus.contactBackupKey,
                contactSyncStatus.totalContact,
                lastSyncDate.time,
                R.string.contacts_sync_text_6
            )
        )
    }

    private fun openSubscriptions(context: Context) = startActivity(SubscriptionsActivity.newIntent(context))
    private fun showRestoreConfirmation() =
        showAlertDialog(requireContext(), getString(R.string.contacts_sync_text_4), getString(R.string.contacts_sync_text_3)) { confirmRestore() }

    /**
     * Used by both the restore confirmation and the premium prompt. Cancel only dismisses the
     * dialog; OK runs onConfirm.
     */
    private fun showAlertDialog(context: Context, title: String, message: String, onConfirm: () -> Unit) =
        AlertDialog.Builder(context).setIcon(R.drawable.ic_contacts_sync).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()

    private fun confirmRestore() = startRestore()

    private fun showSuccessMessage() = snackBarManager.showNonCriticalMessage(view, R.string.contacts_sync_success)
    private fun showErrorMessage() = snackBarManager.showCriticalMessage(view, R.string.contacts_sync_error_2)

    /**
     * ContactException error types are told apart by BaseContactsFragment.showError.
     */
    override fun showError(throwable: Throwable) {
        // The throwable is logged and the progress bar hidden before the base class picks the
        // message.
        Timber.d("Contacts Sync Fragment throwable: $throwable")
        setProgressVisible(false)
        super.showError(throwable)
    }

    /**
     * Progress is reset before the presenter starts, so the bar does not keep a previous run's
     * value. The three analytics calls fire on every start, before the outcome is known.
     */
    private fun startBackup() {
        binding.contactsSyncVo?.progress = 0
        analytics.sendAdjustEvent("hyqlnq")
        analytics.sendFacebookEvent(Analytics.EVENT_FACEBOOK_CONTACT_BACKUP)
        analytics.firebaseAnalytics.logEvent("Functions", "Phonebook", "Backup")
        presenter.startBackup()
    }

    /**
     * The chosen backup key is stored with SyncSettings before the restore begins. When
     * hasContactsSync is false, the error snackbar shows instead of the restore, but the key has
     * already been stored and progress reset.
     */
    private fun startRestore() {
        val vo = binding.contactsSyncVo ?: return
        val contactSyncStatus = vo.contactSyncStatus ?: return
        vo.progress = 0
        SyncSettings.setBackupVersion(requireContext(), contactSyncStatus.contactBackupKey)
        analytics.firebaseAnalytics.logEvent("Functions", "Phonebook", "Restore")
        if (vo.hasContactsSync) presenter.startRestore(vo.contactSyncStatus?.totalContact ?: 0)
        else showErrorMessage()
    }

    override fun setContactsSyncStatus(contactSyncStatus: ContactSyncStatus) { binding.contactsSyncVo?.contactSyncStatus = contactSyncStatus }
    override fun updateContactsAutoBackupPeriod(period: Int) { binding.contactsSyncVo?.backupPeriod = period }
    override fun setBackingUpState(isBackupInProgress: Boolean) { binding.contactsSyncVo?.isBackupRunning = isBackupInProgress }
    override fun setRestoringState(isRestoringState: Boolean) { binding.contactsSyncVo?.isRestoreRunning = isRestoringState }
    /**
     * The first argument picks the result screen variant in the base class: restore passes 2 and
     * sync passes 0.
     */
    override fun showRestoreSuccessfulScreen(contactsCount: Int) { showResultScreen(2, contactsCount) }
    /**
     * isSyncSuccessful is not used; failures arrive through showError.
     */
    override fun showSyncResultScreen(isSyncSuccessful: Boolean, totalContacts: Int?) { showResultScreen(0, totalContacts) }
    override fun setHasContacts(hasContacts: Boolean) { binding.contactsSyncVo?.hasContacts = hasContacts }
    override fun setContactsSyncInfo(contactsSyncVo: ContactsSyncVo) { binding.contactsSyncVo = contactsSyncVo }
    /**
     * The context and vo are captured at call time, so the permission callback works on that vo
     * even if setContactsSyncInfo later replaces it. A null vo means no request is made. The
     * subscription goes through registerDisposable like the backup click stream.
     */
    override fun setDeleteDuplicateFeatureAllowed() {
        val context = requireContext()
        val vo = binding.contactsSyncVo ?: return
        registerDisposable(rxPermissions.requestEachCombined(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            .subscribe { permission -> onDuplicatesPermissionResult(vo, context, permission) })
    }
    /**
     * Example: a failed restore logs Functions / Contact Restore / Failure and sends a
     * ContactObsalioEvent with Restore and Failure.
     */
    override fun sendContactsSyncAnalytics(isSuccessful: Boolean, isRestore: Boolean) {
        val result = if (isSuccessful) "Success" else "Failure"
        val (functionValue, eventValue) = if (isRestore) "Contact Restore" to "Restore" else "Contact Backup" to "Backup"
        analytics.firebaseAnalytics.logEvent("Functions", functionValue, result)
        analytics.obsalioAnalytics.sendEvent(ContactObsalioEvent(eventValue, result))
    }
    private fun showNoDuplicates() { snackBarManager.showCriticalMessage(view, R.string.contacts_sync_error) }
    override fun showNoAnyContactDialog() { snackBarManager.showCriticalMessage(view, R.string.card_contacts_list_looks_empty) }

    /**
     * OK opens the subscriptions screen with the context captured here.
     */
    override fun showDeleteDuplicateBecomePremiumDialog() {
        val context = requireContext()
        showAlertDialog(context, getString(R.string.contacts_sync_text_2), getString(R.string.contacts_sync_text)) { openSubscriptions(context) }
    }

    override fun updateWidgetAfterBackup() {
        LifeboxAppWidget.refresh(requireContext())
    }

    // Lifecycle Callbacks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only on the first call. Later calls return the same root, so the vo and the
        // listeners set in onViewCreated survive view recreation.
        if (!::binding.isInitialized) binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts_sync, container, false)
        return binding.root
    }

    override fun getDisplayingScreen(): Int = 12

    /**
     * While a backup is running, the reload is skipped, so the vo keeps its running flag and
     * progress. Otherwise the presenter reloads the sync info on every resume.
     */
    override fun onResume() {
        super.onResume()
        analytics.firebaseAnalytics.logScreen("ContactListScreen")
        if (binding.contactsSyncVo?.isBackupRunning == true) return
        presenter.loadContactsSyncInfo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The vo is saved only when the binding and vo both exist. It is wrapped with Parceler
        // under CONTACT_EXTRA for onViewCreated to unwrap.
        if (::binding.isInitialized && binding.contactsSyncVo != null) outState.putParcelable(CONTACT_EXTRA, Parcels.wrap(binding.contactsSyncVo))
        super.onSaveInstanceState(outState)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, before the early return below, so the layout always
        // has the presenter.
        binding.setPresenter(presenter)

        // A reused binding already holds a vo, so listeners and the backup click stream were set
        // up on the first view creation and are not repeated.
        if (binding.contactsSyncVo != null) return

        // Restores the vo saved in onSaveInstanceState; a missing key leaves vo null until the
        // presenter calls setContactsSyncInfo (onResume loads it).
        savedInstanceState?.let { binding.contactsSyncVo = Parcels.unwrap(it.getParcelable(CONTACT_EXTRA)) as ContactsSyncVo? }

        val content = binding.includeContactsSyncHasBackups
        val backUpNowCard = content.includeCardContactSyncBackUpNow
        // Both backup buttons, the one in the no-backups layout and the one in the backup-now
        // card, feed a single stream. Each click requests permissions and then runs
        // onPermissionResult.
        registerDisposable(Observable.merge(
            binding.includeContactsSyncNoBackups.tvBackup.clicks(),
            backUpNowCard.tvBackup.clicks()
        ).flatMap { requestContactsPermission(it) }
            .subscribe { onPermissionResult(it) })

        content.includeCardContactSyncLastBackup.card.setOnClickListener { openBackupHistory(it) }
        content.includeCardContactSyncDeleteDuplicates.card.setOnClickListener { onDeleteDuplicatesClicked(it) }
        backUpNowCard.tvSeeContacts.setOnClickListener { onContactListClicked(it) }
        backUpNowCard.tvAutoBackUp.setOnClickListener { showAutoBackupPeriodDialog() }

        // requireArguments throws when no arguments were set; a missing key reads as false.
        binding.setShowBackButton(requireArguments().getBoolean(SHOW_BACK_BUTTON_EXTRA))

        setupViews()
    }

    companion object Factory {
        /**
         * Read in onViewCreated to decide whether the toolbar back button is shown.
         */
        private const val SHOW_BACK_BUTTON_EXTRA = "EXTRA_SHOW_BACK_BUTTON"
        /**
         * The duplicates screen returns the deleted count under this key; a zero triggers the
         * success snackbar.
         */
        const val DUPLICATES_DELETED_COUNT_EXTRA = "EXTRA_RESULT_DUPLICATES_DELETED_COUNT"

        /**
         * An ACTION_EXTRA equal to RESTORE_ACTION makes onActivityResult start a restore from the
         * returned count, id and key extras.
         */
        const val ACTION_EXTRA = "EXTRA_ACTION"
        const val RESTORE_ACTION = "ACTION_RESTORE"
        /**
         * The request codes are matched in onActivityResult; only REQUEST_DUPLICATES is passed to
         * startActivityForResult here.
         */
        private const val REQUEST_DUPLICATES = 1
        private const val REQUEST_LIST_CONTACTS = 2
        private const val REQUEST_BACKUP_HISTORY = 3

        private const val CONTACT_EXTRA = "EXTRA_CONTACT"
        const val CONTACTS_COUNT_EXTRA = "EXTRA_CONTACTS_COUNT"
        const val CONTACT_BACKUP_ID_EXTRA = "EXTRA_CONTACT_BACKUP_ID"
        const val CONTACT_BACKUP_KEY_EXTRA = "EXTRA_CONTACT_BACKUP_KEY"

        /**
         * The only argument is whether the toolbar back button is shown.
         */
        fun newInstance(showBackButton: Boolean): Fragment = ContactsSyncFragment().apply {
            arguments = Bundle().apply {
                putBoolean(SHOW_BACK_BUTTON_EXTRA, showBackButton)
            }
        }
    }
}
