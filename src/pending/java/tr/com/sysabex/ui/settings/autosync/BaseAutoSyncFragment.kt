/*
 * Drives a settings screen for automatic photo, video and contact backup, keeping a shared
 * AutoSyncVo, a ContactsAutoBackupVo and a DevicePermissionsVo in step with switches, option
 * pickers and the device's permissions. Subclasses supply the view models, bindings and presenter;
 * this base wires the views in onViewCreated and, in onCreate, registers fragment-result listeners
 * that receive the picker screens' answers. Picker screens are opened through the host activity
 * with a request key, and their chosen index or folder list comes back under that key. Permission
 * state is re-checked on each resume, and analytics for the auto-sync choice are sent by
 * trackAutoSyncStatus.
 */
package tr.com.sysabex.ui.settings.autosync

import android.os.Build
import tr.com.sysabex.akillidepo.R
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.obsalio.ObsalioEvent
import com.sysabex.contactsync.SyncSettings.BackupPeriod
import tr.com.sysabex.analytics.obsalio.events.AutosyncObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.FirstAutosyncObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.PeriodicContactSyncObsalioEvent
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.data.ui.AutoSyncVo
import tr.com.sysabex.data.ui.ContactsAutoBackupVo
import tr.com.sysabex.data.ui.DevicePermissionsVo
import unnamed.AnimationType
import unnamed.AutoSyncLayoutBinding
import unnamed.AutoSyncView
import unnamed.BaseMvpFragment
import unnamed.ContactPermissionTransformer
import unnamed.CustomMaterialDialog
import unnamed.DevicePermissionsBinding
import org.parceler.Parcels
import unnamed.AndroidUtils
import unnamed.ContactsPermissionUtils
import unnamed.PermissionUtils
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer
import unnamed.Presenter2
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.view.RxView
import unnamed.FragmentSetter
import unnamed.TooltipHelper

abstract class BaseAutoSyncFragment : BaseMvpFragment(), AutoSyncView {

    /**
     * Presenter told about granted permissions, auto-sync updates and the contact permission
     * state.
     */
    abstract val presenter: Presenter2<out AutoSyncView>
    /**
     * Most code here dereferences this with !!, so a subclass must return a non-null value once
     * the fragment is created.
     */
    abstract val autoSyncVo: AutoSyncVo?
    abstract val contactBackupVo: ContactsAutoBackupVo?
    abstract val devicePermissionsVo: DevicePermissionsVo?
    abstract val layoutBinding: AutoSyncLayoutBinding
    /**
     * Binding for the device-permission rows, whose hint buttons and settings button are wired in
     * onViewCreated.
     */
    abstract val optionsBinding: DevicePermissionsBinding
    /**
     * Receives the combined result of requestStoragePermissions. On success the presenter is told;
     * otherwise a rationale dialog is shown. The denied flag is stored afterwards so the next
     * onResume can tell whether access changed since this result.
     */
    protected open fun handlePermissionResult(isAllGranted: Boolean) {
        val vo = autoSyncVo!!
        if (isAllGranted) {
            presenter.onPermissionsGranted(vo)
        } else {
            showPermissionRationale()
        }
        vo.isPermissionDenied = !isAllGranted
    }
    /**
     * Kept after being dismissed in onStop, so showPermissionRationale can show the same dialog
     * again.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are bound to this fragment's lifecycle, so a picker's result is delivered once
        // this fragment is started again. A missing "selected_index" reads as 0, which maps to
        // state 0.
        parentFragmentManager.setFragmentResultListener(PHOTOS_SYNC_REQUEST_KEY, this) { _, bundle ->
            val selectedIndex = bundle.getInt("selected_index")
            // The picked index selects a pair in PHOTOS_SYNC_OPTIONS, and its first value is
            // stored. Index 2 stores state 2.
            autoSyncVo?.photosSyncState = PHOTOS_SYNC_OPTIONS[selectedIndex].first
            // Choosing state 0 for both photos and videos turns auto-sync off.
            disableAutoSyncIfIdle()
        }
        parentFragmentManager.setFragmentResultListener(VIDEOS_SYNC_REQUEST_KEY, this) { _, bundle ->
            val selectedIndex = bundle.getInt("selected_index")
            // Videos use the same option list as photos, so their indices and states match one to
            // one.
            autoSyncVo?.videosSyncState = PHOTOS_SYNC_OPTIONS[selectedIndex].first
            disableAutoSyncIfIdle()
        }
        parentFragmentManager.setFragmentResultListener(CONTACT_BACKUP_PERIOD_REQUEST_KEY, this) { _, bundle ->
            val selectedIndex = bundle.getInt("selected_index")
            // The index maps to a BackupPeriod value through CONTACT_BACKUP_PERIOD_OPTIONS; index
            // 1 stores EVERY7's value.
            contactBackupVo?.autoBackupPeriod = CONTACT_BACKUP_PERIOD_OPTIONS[selectedIndex].first
        }
        parentFragmentManager.setFragmentResultListener(SYNC_FOLDERS_REQUEST_KEY, this) { _, bundle ->
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("folders", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("folders")
            }
            // The folder list arrives wrapped by Parceler and is unwrapped back into an ArrayList
            // of folder items.
            val folders = Parcels.unwrap<ArrayList<AutoSyncFolderItemVo>>(parcelable)
            // Sets an empty list before the new one, so the folders pass through empty rather than
            // going straight from the old list to the new one.
            autoSyncVo?.setAutoSyncFolders(emptyList())
            autoSyncVo?.setAutoSyncFolders(folders)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so access changed in system settings while away is picked up here.
        val isAllGranted = PermissionUtils.isPhotoPermissionGranted(requireContext())
        val vo = autoSyncVo!!
        // True when the current state differs from the stored one. For example, a stored
        // denied=true with access now granted gives true == true, a change.
        val isAccessibilityChanged = isAllGranted == vo.isPermissionDenied
        // when permissions revoked
        if (!isAllGranted && isAccessibilityChanged) {
            // Access was revoked since last time: auto-sync is switched off and the permissions
            // are asked for again.
            vo.isAutoSyncEnabled = false
            val permissions = PermissionUtils.getGalleryPermissions().toTypedArray()
            askPermissions(*permissions)
        }
        // Updated before the grant check below, so the next resume compares against this result.
        vo.isPermissionDenied = !isAllGranted
        // when permissions granted
        if (isAllGranted && isAccessibilityChanged) {
            vo.isAutoSyncEnabled = true
            // Access was newly granted: auto-sync is turned back on and the presenter is told.
            presenter.updateAutoSync(vo)
        }
        devicePermissionsVo?.refreshPermissions(requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        autoSyncVo?.let {
            // Parceler wraps the view model so it can be stored in the Bundle under
            // STATE_AUTO_SYNC.
            val parcelHelper = Parcels.wrap(it)
            outState.putParcelable(STATE_AUTO_SYNC, parcelHelper)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Dismissing here keeps the dialog from staying attached to a window that is going away;
        // the reference is kept for later reuse.
        alertDialog?.dismiss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val permissions = PermissionUtils.getGalleryPermissions().toTypedArray()
        val vo = autoSyncVo!!

        // skipInitialValue drops the switch's current state emitted on subscribe, so only user or
        // code toggles pass on.
        val autoSyncToggles = RxCompoundButton.checkedChanges(layoutBinding.switchAutoSync)
            .skipInitialValue()
            .filter { isChecked ->
                if (isChecked != vo.isAutoSyncEnabled) {
                    vo.isAutoSyncEnabled = isChecked
                    true
                } else false
            }
            .compose(delegateRouter.ensure(*permissions))
            .compose(AppPermissionObsalioEventTransformer(analytics, delegateRouter, *permissions))

        // This stream is subscribed only once below, so the filter's side effects above run once
        // per toggle.
        val grantedToggles = autoSyncToggles
            .filter {
                val isAllPermissionsGranted =
                    PermissionUtils.isPhotoPermissionGranted(requireContext())
                // After the permission steps, photo access is checked again; if it is still
                // missing, the flag is reset and the user is pointed to app settings.
                if (!isAllPermissionsGranted) {
                    vo.isAutoSyncEnabled = false
                    showAppSettingsDialog()
                }
                isAllPermissionsGranted
            }

        grantedToggles
            .subscribe { isChecked ->
                if (vo.isAutoSyncEnabled && isChecked) {
                    vo.videosSyncState = 1
                    vo.photosSyncState = 2
                }
            }
            .let { addDisposable(it) }

        layoutBinding.photosSyncType.root.setOnClickListener {
            val syncVo = autoSyncVo!!
            val title = getString(R.string.auto_sync_photos)
            val options = PHOTOS_SYNC_OPTIONS.map { it.second }
            // Position of the stored state in the option list, or -1 when the state is not in the
            // list; the picker gets this position.
            val selectedIndex = PHOTOS_SYNC_OPTIONS.indexOfFirst { pair ->
                pair.first == syncVo.photosSyncState
            }
            showOptionsDialog(title, options, selectedIndex, PHOTOS_SYNC_REQUEST_KEY)
        }

        layoutBinding.videosSyncType.root.setOnClickListener {
            val syncVo = autoSyncVo!!
            val title = getString(R.string.auto_sync_videos)
            val options = PHOTOS_SYNC_OPTIONS.map { it.second }
            val selectedIndex = PHOTOS_SYNC_OPTIONS.indexOfFirst { pair ->
                pair.first == syncVo.videosSyncState
            }
            showOptionsDialog(title, options, selectedIndex, VIDEOS_SYNC_REQUEST_KEY)
        }

        // Picks the contact backup period; the answer comes back to the CONTACT_BACKUP_PERIOD
        // listener in onCreate.
        layoutBinding.contactBackupPeriod.root.setOnClickListener {
            val backupVo = contactBackupVo!!
            val title = getString(R.string.auto_backup_contacts)
            val options = CONTACT_BACKUP_PERIOD_OPTIONS.map { it.second }
            val selectedIndex = CONTACT_BACKUP_PERIOD_OPTIONS.indexOfFirst { pair ->
                pair.first == backupVo.autoBackupPeriod
            }
            showOptionsDialog(title, options, selectedIndex, CONTACT_BACKUP_PERIOD_REQUEST_KEY)
        }

        layoutBinding.syncAlbums.root.setOnClickListener {
            val syncVo = autoSyncVo!!
            val title = getString(R.string.auto_sync_sync_folders)
            // The current folder list is handed to the picker, which returns its result under
            // SYNC_FOLDERS_REQUEST_KEY.
            val folders = syncVo.autoSyncFolders
            showFolderPicker(title, folders)
        }

        optionsBinding.btnEditDeviceSettings.setOnClickListener {
            AndroidUtils.openAppSettings(requireContext())
        }
        optionsBinding.photosPermission.hintButton.setOnClickListener {
            showTooltip(R.string.auto_sync_photos_hint, it)
        }
        optionsBinding.contactsPermission.hintButton.setOnClickListener {
            showTooltip(R.string.auto_sync_contacts_hint, it)
        }
        optionsBinding.pauseAppActivity.hintButton.setOnClickListener {
            showTooltip(R.string.auto_sync_pause_activity_hint, it)
        }
        optionsBinding.batterySetting.hintButton.setOnClickListener {
            showTooltip(R.string.auto_sync_battery_hint, it)
        }
        optionsBinding.allowBackgroundDataUsage.hintButton.setOnClickListener {
            showTooltip(R.string.auto_sync_data_hint, it)
        }
        optionsBinding.allowWhileDataSaverOn.hintButton.setOnClickListener {
            showTooltip(R.string.auto_sync_saver_hint, it)
        }
    }

    /**
     * Called after each photo or video picker result.
     */
    private fun disableAutoSyncIfIdle() {
        val vo = autoSyncVo
        if (vo != null && vo.photosSyncState == 0 && vo.videosSyncState == 0) {
            vo.isAutoSyncEnabled = false
        }
    }

    /**
     * Subclasses call this to wire the contact switch. The presenter first learns whether contact
     * access is already held, then each click goes through the permission steps.
     */
    protected fun setupContactSyncSwitch() {
        val permissions = arrayOf("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
        val contactSwitch = layoutBinding.swContactSync
        val isPermissionGranted = ContactsPermissionUtils.hasPermission(requireContext())
        presenter.setContactPermission(isPermissionGranted)
        RxView.clicks(contactSwitch)
            .compose(delegateRouter.ensure(*permissions))
            .compose(ContactPermissionTransformer(analytics, delegateRouter, *permissions))
            .subscribe { isPermissionAccepted ->
                if (isPermissionAccepted) {
                    // Clicks arrive after the switch has toggled, so isChecked is the new state:
                    // on sets a daily period, off sends an "Off" event and stores -1.
                    if (contactSwitch.isChecked) {
                        contactBackupVo?.autoBackupPeriod = BackupPeriod.DAILY.value
                    } else {
                        val event = PeriodicContactSyncObsalioEvent("Off")
                        analytics.obsalioAnalytics.sendEvent(event)
                        contactBackupVo?.autoBackupPeriod = -1
                    }
                } else {
                    // Without permission the switch is turned back off and a dialog points to app
                    // settings.
                    if (contactSwitch.isChecked) {
                        contactSwitch.isChecked = false
                        showContactPermissionDialog()
                    }
                }
            }
    }

    /**
     * Sends the current auto-sync choice to several analytics sinks. It returns early, with
     * nothing sent, when there is no view model.
     */
    protected fun trackAutoSyncStatus(isTrackFirstSync: Boolean) {
        val vo = autoSyncVo ?: return

        val photosSyncState = vo.photosSyncState
        val videosSyncState = vo.videosSyncState
        val isAutoSyncEnabled = vo.isAutoSyncEnabled

        // A call without first-sync tracking is treated as coming from the regular settings
        // screen, which selects the event action name and the Obsalio event type.
        val isAutoSyncOtherScreen = !isTrackFirstSync
        val autoSyncState = if (isAutoSyncEnabled) "On" else "Off"

        analytics.firebaseAnalytics.logEvent("Functions", "AutoSyncStatus", autoSyncState)

        var autoSyncPhotosState: String? = null
        var autoSyncVideosState: String? = null
        // Selects the Firebase action name; isTrackFirstSync=true gives "First Auto Sync".
        val autoSyncEventAction = if (isAutoSyncOtherScreen) "Auto Sync" else "First Auto Sync"
        // Per-medium labels are set only while enabled, and only for states 1 and 2. Any other
        // state leaves the label null unless the Never checks below apply.
        if (isAutoSyncEnabled) {
            analytics.sendAdjustEvent("v563gr")
            analytics.sendFacebookEvent("TURN_ON_AUTOSYNC")

            if (photosSyncState == 1) {
                autoSyncPhotosState = "Wifi"
                analytics.firebaseAnalytics
                    .logEvent("Functions", autoSyncEventAction, "Photos - Wifi")
            }
            if (photosSyncState == 2) {
                autoSyncPhotosState = "Wifi_LTE"
                analytics.firebaseAnalytics
                    .logEvent("Functions", autoSyncEventAction, "Photos - Wifi&LTE")
            }
            if (videosSyncState == 1) {
                autoSyncVideosState = "Wifi"
                analytics.firebaseAnalytics
                    .logEvent("Functions", autoSyncEventAction, "Videos - Wifi")
            }
            if (videosSyncState == 2) {
                autoSyncVideosState = "Wifi_LTE"
                analytics.firebaseAnalytics
                    .logEvent("Functions", autoSyncEventAction, "Videos - Wifi&LTE")
            }
        }

        // Disabled auto-sync reports both media as "Never", whatever the stored states hold. For
        // example, enabled=false with photos=2 sends "Photos - Never".
        if (photosSyncState == 0 || !isAutoSyncEnabled) {
            autoSyncPhotosState = "Never"
            analytics.firebaseAnalytics
                .logEvent("Functions", autoSyncEventAction, "Photos - Never")
        }
        if (videosSyncState == 0 || !isAutoSyncEnabled) {
            autoSyncVideosState = "Never"
            analytics.firebaseAnalytics
                .logEvent("Functions", autoSyncEventAction, "Videos - Never")
        }

        val autoSyncEnabled = if (isAutoSyncEnabled) "On" else "Off"
        // Example: enabled, photos 2, videos 0, not first sync gives AutosyncObsalioEvent("On",
        // "Wifi_LTE", "Never").
        val event: ObsalioEvent = if (isAutoSyncOtherScreen) {
            AutosyncObsalioEvent(
                autoSyncEnabled,
                autoSyncPhotosState,
                autoSyncVideosState
            )
        } else {
            FirstAutosyncObsalioEvent(
                autoSyncEnabled,
                autoSyncPhotosState,
                autoSyncVideosState
            )
        }
        analytics.obsalioAnalytics.sendEvent(event)

        // The stats calls get the raw enabled flag and integer states, not the string labels built
        // above.
        analytics.obsalioAnalytics.autoSyncStats().trackEnabled(isAutoSyncEnabled)
        analytics.obsalioAnalytics.autoSyncStats().trackPhotos(isAutoSyncEnabled, photosSyncState)
        analytics.obsalioAnalytics.autoSyncStats().trackVideos(isAutoSyncEnabled, videosSyncState)
    }

    override fun applyAutoSyncState(
        autoSyncVo: AutoSyncVo,
        autoSyncFolders: List<AutoSyncFolderItemVo>
    ) {
        // Copies the presenter's values onto the fragment's own view model instead of replacing
        // it, so holders of that object keep the same instance.
        this.autoSyncVo!!.apply {
            isAutoSyncEnabled = autoSyncVo.isAutoSyncEnabled
            photosSyncState = autoSyncVo.photosSyncState
            videosSyncState = autoSyncVo.videosSyncState
            isLocalFilesPreparationFinished = autoSyncVo.isLocalFilesPreparationFinished
            updateFolders(autoSyncFolders)
        }
    }

    override fun updateFolders(autoSyncFolders: List<AutoSyncFolderItemVo>) {
        // Titles that match a known key, ignoring case, are replaced with a localized string;
        // other titles stay as they are.
        autoSyncFolders.forEach { f ->
            FOLDER_TITLE_RES_IDS[f.title.lowercase()]?.let { stringResId ->
                f.title = getString(stringResId)
            }
        }
        // Titles are compared after localization. Folders that share a title show their path so
        // they can be told apart, except the "camera_roll" entry. For example, two folders both
        // titled "download" both show their path. Folders with a unique title keep their current
        // path flag.
        autoSyncFolders
            .groupBy { f -> f.title }
            .filterValues { folders ->
                folders.size > 1
            }
            .forEach { (_, folders) ->
                folders.forEach { f ->
                    f.isPathVisible = f.id != "camera_roll"
                }
            }
        autoSyncVo!!.setAutoSyncFolders(autoSyncFolders)
    }

    protected fun requestStoragePermissions() {
        val permissions = PermissionUtils.getGalleryPermissions().toTypedArray()
        // Asks through the activity first, then through the router, and emits an Obsalio event for
        // each result.
        delegateRouter.requestPermissionsFromActivity(requireActivity(), *permissions)
            .flatMap {
                delegateRouter.requestPermissions(*permissions)
                    .compose(AppPermissionObsalioEventTransformer(analytics, delegateRouter, *permissions))
            }
            .toList()
            .subscribe { permissionResults ->
                val isAllGranted = permissionResults.all { it.granted }
                handlePermissionResult(isAllGranted)
            }.let { addDisposable(it) }
    }

    /**
     * Close dismisses; the negative button opens this app's system settings.
     */
    protected fun showContactPermissionDialog() {
        val dialog = CustomMaterialDialog(requireContext())
        dialog.Builder()
            .setTitleRes(R.string.auto_sync_device_permissions_dialog_title)
            .setMessageRes(R.string.auto_sync_device_permissions_dialog_message)
            .setPositiveTextRes(R.string.common_close)
            .setNegativeTextRes(R.string.auto_sync_device_permissions_settings)
            .setNegativeListener {
                AndroidUtils.openAppSettings(requireContext())
            }
            .show()
    }

    /**
     * Shown when a toggle passes the permission steps but photo access is still missing.
     */
    protected fun showAppSettingsDialog() {
        val dialog = CustomMaterialDialog(requireContext())
        dialog.Builder()
            .setTitleRes(R.string.auto_sync_dialog_app_settings_title)
            .setMessageRes(R.string.auto_sync_dialog_app_settings_message)
            .setPositiveTextRes(R.string.common_close)
            .setNegativeTextRes(R.string.auto_sync_device_permissions_settings)
            .setNegativeListener {
                AndroidUtils.openAppSettings(requireContext())
            }
            .show()
    }

    private fun showPermissionRationale() {
        // Built once, not cancelable, and reused on later denials.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(requireContext())
                .setMessage(R.string.permissions_storage_necessary)
                .setCancelable(false)
                .setPositiveButton(R.string.auto_sync_folder_picker_ok, null)
                .show()
        } else {
            alertDialog!!.show()
        }
    }

    private fun showFolderPicker(
        title: String,
        folders: List<AutoSyncFolderItemVo>
    ) {
        // The request key lets the picker's answer reach the SYNC_FOLDERS listener registered in
        // onCreate.
        val fragment = AutoSyncFoldersFragment.factory.newInstance(title, folders, SYNC_FOLDERS_REQUEST_KEY)
        // The host activity must implement FragmentSetter, otherwise this cast throws.
        val activity = requireActivity() as FragmentSetter
        activity.setFragment(fragment, true, fragment::class.java.simpleName)
    }

    /**
     * Options are string resource ids in list order. The picker returns the chosen index under
     * requestKey, which the matching onCreate listener maps back through the same list.
     */
    private fun showOptionsDialog(title: String, options: List<Int>, selectedIndex: Int, requestKey: String) {
        val fragment = AutoSyncOptionPickerFragment
            .factory.newInstance(title, options.toIntArray(), selectedIndex, requestKey)
        val activity = requireActivity() as FragmentSetter
        activity.setFragment(fragment, true, fragment::class.java.simpleName)
    }

    private fun showTooltip(@StringRes textRes: Int, anchorView: View) {
        val context = requireContext()
        val text = getString(textRes)
        // Bound to the view lifecycle; the two numeric arguments are passed as they stand.
        TooltipHelper.showTooltip(
            context,
            text,
            viewLifecycleOwner,
            anchorView,
            2131099770,
            2131099907,
            horizontalOffset = 0f,
            dismissOnTouch = false,
            animationType = AnimationType.FADE,
        )
    }

    companion object {
        private const val PHOTOS_SYNC_REQUEST_KEY = "REQUEST_KEY_PHOTOS_SYNC"
        private const val VIDEOS_SYNC_REQUEST_KEY = "REQUEST_KEY_VIDEOS_SYNC"
        private const val CONTACT_BACKUP_PERIOD_REQUEST_KEY =
            "REQUEST_KEY_CONTACT_BACKUP_PERIOD"
        private const val SYNC_FOLDERS_REQUEST_KEY = "REQUEST_KEY_SYNC_FOLDERS"

        /**
         * Public key under which onSaveInstanceState stores the wrapped view model.
         */
        const val STATE_AUTO_SYNC = "STATE_AUTO_SYNC"

        /**
         * Keys are lowercase because updateFolders lowercases titles before the lookup.
         */
        private val FOLDER_TITLE_RES_IDS = hashMapOf(
            "camera_roll" to R.string.auto_sync_local_folder_camera_roll,
            "download" to R.string.auto_sync_local_folder_download,
            "screenshots" to R.string.auto_sync_local_folder_screenshots,
        )

        /**
         * Pairs map a stored sync state to its label. A pair's position in the list is the index
         * the picker sends and receives.
         */
        private val PHOTOS_SYNC_OPTIONS: List<Pair<Int, Int>> = listOf(
            0 to R.string.auto_sync_never,
            1 to R.string.auto_sync_wifi_only,
            2 to R.string.auto_sync_wifi_and_cell,
        )

        /**
         * Same layout as PHOTOS_SYNC_OPTIONS, but for BackupPeriod values; the -1 stored for "off"
         * is not in this list.
         */
        private val CONTACT_BACKUP_PERIOD_OPTIONS: List<Pair<Int, Int>> = listOf(
            BackupPeriod.DAILY.value to R.string.common_daily,
            BackupPeriod.EVERY7.value to R.string.every_7_days,
            BackupPeriod.EVERY30.value to R.string.every_30_days
        )
    }
}
