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
import androidx.fragment.app.Fragment
import com.sysabex.contactsync.SyncPreferences
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.ContactObsalioEvent
import tr.com.sysabex.contacts.ContactSyncStatus
import tr.com.sysabex.data.ui.ContactsSyncVo
import tr.com.sysabex.exceptions.ContactException
import tr.com.sysabex.ui.contacts.duplicate.DuplicateContactActivity
import tr.com.sysabex.ui.contacts.history.BackupHistoryActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.widget.LifeboxAppWidget
import unnamed.BackupViewModel
import unnamed.BaseMvpFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.ContactsPermissionUtils
import unnamed.ContactsSyncPresenter
import unnamed.ContactsSyncView
import unnamed.ContactsViewModel
import unnamed.FragmentContactsSyncBinding
import unnamed.GroupType
import timber.log.Timber
import org.parceler.Parcels
import unnamed.PermissionCheckTransformer
import unnamed.PermissionResult
import unnamed.PermissionResultTransformer
import io.reactivex.Observable
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment
import unnamed.SyncEventBus
import unnamed.TrackedScreen
import com.jakewharton.rxbinding2.view.clicks
import unnamed.setDebouncedClickListener
import unnamed.showAlertDialog

class ContactsSyncFragment : BaseMvpFragment(), ContactsSyncView, TrackedScreen {

    @InjectPresenter
    lateinit var presenter: ContactsSyncPresenter
    private lateinit var binding: FragmentContactsSyncBinding

    private var hasPendingSync = false

    private val backupViewModel: BackupViewModel = get()
    val contactsViewModel: ContactsViewModel by sharedViewModel()

    private fun observeData() {
        contactsViewModel.progressVisible().observe(viewLifecycleOwner) { setProgressVisible(it) }
        backupViewModel.progress().observe(viewLifecycleOwner) { onProgressChanged(it) }
    }

    private fun onProgressChanged(progress: Int?) {
        // A null progress asks the view model to refresh rather than resetting the bar, so the
        // last value stays until a real one arrives.
        progress?.let { binding.toolbar.progressView.setProgress(it) } ?: backupViewModel.refreshProgress()
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.toolbar.progressIndicator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupViews() {
        binding.header.btnBack.setOnClickListener { onBackClicked(it) }
        binding.setScreenTitle(resources.getString(2131954481))

        // The title is only observed when hosted by MainActivity; openMainContacts casts to
        // MainActivity too and would throw under any other host.
        if (requireActivity() is MainActivity) {
            contactsViewModel.title().observe(viewLifecycleOwner) { setTitle(it) }
        }

        binding.toolbar.apply {
            ivProfileNavigation.setDebouncedClickListener { openSettings() }
            ivAddNavigation.setDebouncedClickListener { openMainContacts() }
            ivSearchNavigation.setDebouncedClickListener { showSearchDialog() }
            // The LiveData may already be true before the observer fires, so the indicator is
            // shown at once to avoid a flicker.
            if (contactsViewModel.progressVisible().value == true) progressIndicator.visibility = View.VISIBLE
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun setTitle(title: String) {
        binding.setTitle(title)
    }

    private fun openSettings() = startActivity(SettingsActivity.newIntent(requireActivity()))

    private fun openMainContacts() {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.showAddOptions(GroupType.CONTACTS)
    }

    private fun showSearchDialog() =
        SearchDialogFragment.getInstance().show(requireActivity().supportFragmentManager, SearchDialogFragment::class.java.name)

    private fun requestContactsPermission(it: Any) =
        permissions().request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)

    /**
     * A pending sync takes priority: the fragment only detaches from SyncEventBus and starts
     * nothing, even when permission was granted.
     */
    private fun onPermissionResult(permission: PermissionResult) {
        if (hasPendingSync) {
            SyncEventBus.getInstance().unsubscribe(this)
        } else if (!permission.granted) {
            showMessage(2131952113)
        } else {
            // With no vo nothing happens. Backups present but no contacts on the device offers a
            // restore instead of backing up an empty book.
            binding.vo?.let { vo ->
                if (vo.hasBackups() && !vo.hasContacts) {
                    showRestoreConfirmation()
                }
                else {
                    startBackup()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results other than RESULT_OK are ignored entirely, including the start-backup flag.
        if (resultCode == Activity.RESULT_OK) {
            val startBackupExtra = intent?.getBooleanExtra("EXTRA_RESULT_START_BACKUP", false) ?: false
            when (requestCode) {
                REQUEST_DUPLICATES -> {
                    val vo = binding.vo ?: return
                    // Defaults to -1 when the extra or intent is absent, so only an explicit zero
                    // shows the success message.
                    val deletedCount = intent?.getIntExtra(DUPLICATES_DELETED_COUNT_EXTRA, -1)
                    if (deletedCount == 0) showSuccessMessage()
                    // Reassigns the status to itself, presumably to trigger the vo's change
                    // notification; a null status also skips the requested backup.
                    vo.contactSyncStatus?.let {
                        vo.contactSyncStatus = it
                        if (startBackupExtra) startBackup()
                    }
                }
                REQUEST_BACKUP_HISTORY, REQUEST_LIST_CONTACTS -> {
                    // Extras are applied in order and a missing backup id or key returns before
                    // startRestore, leaving any count already written in place; in that case the
                    // start-backup flag below is also skipped.
                    if (intent != null && intent.getStringExtra(ACTION_EXTRA) == RESTORE_ACTION) {
                        val vo = binding.vo ?: return
                        // The current total is the fallback, so an intent without the count keeps
                        // the shown number; e.g. 120 stays 120.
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

    private fun openBackupHistory(view: View) =
        startActivityForResult(BackupHistoryActivity.newIntent(requireContext()), REQUEST_BACKUP_HISTORY)
    private fun onDeleteDuplicatesClicked(view: View) {
        presenter.deleteDuplicates()
        analytics().obsalio().send(ButonClickObsalioEvent("Delete Duplicate"))
    }

    private fun onDuplicatesPermissionResult(vo: ContactsSyncVo, context: Context, permission: PermissionResult) {
        if (!permission.granted) {
            showMessage(2131952113)
        } else if (vo.hasContacts) {
            startActivityForResult(Intent(context, DuplicateContactActivity::class.java), REQUEST_DUPLICATES)
        } else {
            showNoDuplicates()
        }
    }

    private fun onContactListClicked(view: View) = openContactList()

    private fun openContactList() {
        val vo = binding.vo ?: return
        // The contact list needs a finished sync; without a status or lastSyncDate the click does
        // nothing.
        val contactSyncStatus = vo.contactSyncStatus ?: return
        val lastSyncDate = contactSyncStatus.lastSyncDate ?: return
        startActivityForResult(
            ListContactsActivity.newIntent(
                requireContext(),
                contactSyncStatus.contactBackupId,
                contactSyncStatus.contactBackupKey,
                contactSyncStatus.totalContact,
                lastSyncDate.time
            ), REQUEST_LIST_CONTACTS
        )
    }

    private fun onNavigationClicked(view: View) { openNavigation() }
    private fun onAppSettingsClicked(view: View) = ContactsPermissionUtils.openAppSettings(requireContext())

    private fun openSubscriptions(context: Context) = startActivity(SubscriptionsActivity.newIntent(context))
    private fun showRestoreConfirmation() =
        requireContext().showAlertDialog(2131231729, getString(2131952171), getString(2131952155)) { confirmRestore() }

    private fun confirmRestore() = startRestore()

    private fun showSuccessMessage() = snackbarHelper().showSuccess(view, 2131952146)
    private fun showErrorMessage() = snackbarHelper().showError(view, 2131953588)

    private fun unsubscribeFromEvents() = SyncEventBus.getInstance().unsubscribe(this)

    /**
     * ContactException code 7 only detaches from sync events and returns early, so loading stays
     * as it is and the base handler shows nothing.
     */
    override fun handleError(throwable: Throwable) {
        Timber.d("Contacts Sync Fragment throwable: $throwable")
        if (throwable is ContactException) {
            if (throwable.errorCode == 7) {
                unsubscribeFromEvents()
                return
            }
        }
        // Loading is cleared before the base handler so the indicator never outlives the error.
        setLoading(false)
        super.handleError(throwable)
    }

    private fun startBackup() {
        binding.vo?.progress = 0
        analytics().trackEventToken("hyqlnq")
        analytics().trackEventName("CONTACT_BACKUP")
        analytics().tracker().sendEvent("Functions", "Phonebook", "Backup")
        presenter.startBackup()
    }

    /**
     * value is passed through to the presenter; all current callers use the default false.
     */
    private fun startRestore(value: Boolean = false) {
        val vo = binding.vo ?: return
        val contactSyncStatus = vo.contactSyncStatus ?: return
        vo.progress = 0
        // The backup key is stored before the restore starts so the sync side reads the chosen
        // backup.
        SyncPreferences.setBackupKey(requireContext(), contactSyncStatus.contactBackupKey)
        analytics().tracker().sendEvent("Functions", "Phonebook", "Restore")
        // The count falls back to 0 when the status has no total.
        if (vo.hasContactsSync) presenter.startRestore(vo.contactSyncStatus?.totalContact ?: 0, value)
        else showErrorMessage()
    }

    override fun setPendingSync(pending: Boolean) { hasPendingSync = pending }
    override fun providePresenter(): ContactsSyncPresenter = presenter
    override fun showContactSyncStatus(contactSyncStatus: ContactSyncStatus) { binding.vo?.contactSyncStatus = contactSyncStatus }
    override fun setProgress(progress: Int) { binding.vo?.progress = progress }
    override fun setBackupPeriod(period: Int) { binding.vo?.backupPeriod = period }
    override fun setLoading(loading: Boolean) { binding.setLoading(loading) }
    override fun setBackupRunning(running: Boolean) { binding.vo?.isBackupRunning = running }
    override fun setRestoreRunning(running: Boolean) { binding.vo?.isRestoreRunning = running }
    override fun showCleanupStatus(count: Int) { showStatusDialog(2, count) }
    /**
     * completed is not used; both outcomes show the same status dialog type.
     */
    override fun showSyncStatus(completed: Boolean, count: Int?) { showStatusDialog(0, count) }
    override fun setHasContacts(hasContacts: Boolean) { binding.vo?.hasContacts = hasContacts }
    override fun showContactsSync(contactsSyncVo: ContactsSyncVo) { binding.vo = contactsSyncVo }
    override fun openDuplicateContacts() {
        val context = requireContext()
        val vo = binding.vo ?: return
        // The vo and context are captured at request time, so the result acts on that vo even if
        // it is replaced meanwhile.
        permissions().request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            .compose(PermissionCheckTransformer(analytics(), permissions(), Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
            .compose(PermissionResultTransformer(analytics(), permissions(), Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
            .subscribe { permission -> onDuplicatesPermissionResult(vo, context, permission) }
    }
    override fun trackSyncResult(success: Boolean, isRestore: Boolean) {
        val result = if (success) "Success" else "Failure"
        val (functionValue, eventValue) = if (isRestore) "Contact Restore" to "Restore" else "Contact Backup" to "Backup"
        analytics().tracker().sendEvent("Functions", functionValue, result)
        analytics().obsalio().send(ContactObsalioEvent(eventValue, result))
    }
    override fun showNoDuplicates() { snackbarHelper().showError(view, 2131953587) }

    override fun showQuotaExceededDialog() {
        val context = requireContext()
        context.showAlertDialog(2131231729, getString(2131952073), getString(2131952066)) { openSubscriptions(context) }
    }

    override fun refreshWidget() {
        LifeboxAppWidget.refresh(requireContext())
    }

    // Lifecycle Callbacks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding survives view recreation (back stack), so it is inflated once and reused;
        // this keeps the current vo across view teardown, which onViewCreated relies on to skip
        // re-initialisation.
        if (!::binding.isInitialized) binding = DataBindingUtil.inflate(inflater, 2131558601, container, false)
        return binding.root
    }

    override fun trackingCategory(): Int = 12

    override fun onResume() {
        super.onResume()
        analytics().tracker().sendScreen("ContactListScreen")
        // A running backup is not interrupted by a refresh on resume; progress keeps arriving
        // through the presenter.
        if (binding.vo?.isBackupRunning == true) return
        presenter.refresh(ContactsPermissionUtils.hasPermission(requireContext()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The vo is saved only if the view was ever inflated and a vo exists; otherwise nothing is
        // stored under CONTACT_EXTRA.
        if (::binding.isInitialized && binding.vo != null) outState.putParcelable(CONTACT_EXTRA, Parcels.wrap(binding.vo))
        super.onSaveInstanceState(outState)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPresenter(presenter)
        observeData()

        // A reused binding already holds a vo, so listeners, the backup click stream and
        // loadSyncStatus were set up on the first view creation and are not repeated; observers
        // above are re-registered because they are tied to the new viewLifecycleOwner.
        if (binding.vo != null) return

        // Restores the vo saved in onSaveInstanceState; a missing key leaves vo null until the
        // presenter calls showContactsSync.
        savedInstanceState?.let { binding.vo = Parcels.unwrap(it.getParcelable(CONTACT_EXTRA)) as ContactsSyncVo? }

        val backUpNowCard = binding.content.includeCardContactSyncBackUpNow
        // Both backup buttons share one permission flow, so a click on either ends in
        // onPermissionResult with the READ and WRITE contacts result.
        Observable.merge(
            binding.emptyState.btnBackUp.clicks(),
            backUpNowCard.btnBackUpNow.clicks()
        ).flatMap { requestContactsPermission(it) }
            .compose(PermissionResultTransformer(analytics(), permissions(), Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
            .subscribe { onPermissionResult(it) }

        binding.content.includeCardBackupHistory.card.setOnClickListener { openBackupHistory(it) }
        binding.content.includeCardDeleteDuplicate.card.setOnClickListener { onDeleteDuplicatesClicked(it) }
        backUpNowCard.btnContactList.setOnClickListener { onContactListClicked(it) }
        backUpNowCard.btnNavigation.setOnClickListener { onNavigationClicked(it) }
        backUpNowCard.btnAppSettings.setOnClickListener { onAppSettingsClicked(it) }

        // requireArguments throws if the fragment was not created through newInstance.
        binding.setShowBackButton(requireArguments().getBoolean(SHOW_BACK_BUTTON_EXTRA))

        presenter.loadSyncStatus()

        setupViews()
    }

    companion object Factory {
        private const val SHOW_BACK_BUTTON_EXTRA = "EXTRA_SHOW_BACK_BUTTON"
        const val DUPLICATES_DELETED_COUNT_EXTRA = "EXTRA_RESULT_DUPLICATES_DELETED_COUNT"

        const val ACTION_EXTRA = "EXTRA_ACTION"
        const val RESTORE_ACTION = "ACTION_RESTORE"
        private const val REQUEST_DUPLICATES = 1
        private const val REQUEST_LIST_CONTACTS = 2
        private const val REQUEST_BACKUP_HISTORY = 3

        private const val CONTACT_EXTRA = "EXTRA_CONTACT"
        const val CONTACTS_COUNT_EXTRA = "EXTRA_CONTACTS_COUNT"
        const val CONTACT_BACKUP_ID_EXTRA = "EXTRA_CONTACT_BACKUP_ID"
        const val CONTACT_BACKUP_KEY_EXTRA = "EXTRA_CONTACT_BACKUP_KEY"

        /**
         * Creates the fragment with its required argument bundle; use this instead of the
         * constructor.
         */
        fun newInstance(showBackButton: Boolean): Fragment = ContactsSyncFragment().apply {
            arguments = Bundle().apply {
                putBoolean(SHOW_BACK_BUTTON_EXTRA, showBackButton)
            }
        }
    }
}
