/*
 * Settings screen for automatic photo and video sync, built on a data-bound layout and an
 * AutoSyncVo that holds the screen's state. onCreateView inflates the binding once; onViewCreated
 * puts a new AutoSyncVo into it and wires switch, checkbox and click streams that edit that VO,
 * handing the Rx subscriptions to registerDisposable. Between onStart and onStop, sticky EventBus
 * events report whether local files are prepared, which with the auto-sync flag decides whether
 * folder items are enabled. onPause and onStop pass the VO to the presenter to save, onStop also
 * sends analytics, and a back press hands the VO to the presenter.
 */
package tr.com.sysabex.ui.settings.autosync

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.AutosyncObsalioEvent
import tr.com.sysabex.data.bus.PhotosAndVideosCachingEvent
import tr.com.sysabex.data.bus.PhotosAndVideosMigrationEvent
import tr.com.sysabex.data.ui.AutoSyncVo
import tr.com.sysabex.ui.common.autosync.BaseAutoSyncFragment
import tr.com.sysabex.ui.main.common.BackPressedListener
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

class SettingsAutoSyncFragment : BaseAutoSyncFragment(), SettingsAutoSyncMvpView, BackPressedListener {

    @InjectPresenter
    lateinit var presenter: SettingsAutoSyncPresenter

    /**
     * Starts as "mwv", and the host can replace it with setObsalioScreenEventCode.
     */
    override var obsalioScreenEventCode: String? = "mwv"

    /** region Overrides/Callbacks ====================================================================*/

    override val autoSyncFoldersAdapter: AutoSyncFoldersAdapter
        get() = binding.includeAutoSyncItems.rvFolders.adapter as AutoSyncFoldersAdapter

    /**
     * Returns the field the presenters binder assigns, so it is usable only after that binding has
     * run.
     */
    override val baseAutoSyncPresenter: SettingsAutoSyncPresenter
        get() = presenter

    lateinit var binding: SettingsAutoSyncFragmentBinding

    /**
     * Returns null until onCreateView has inflated the binding, so the VO can be asked for at any
     * time without the lateinit access throwing.
     */
    override val autoSyncVo: AutoSyncVo?
        get() = if (::binding.isInitialized) binding.autoSyncVo else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreations: a later onCreateView returns the same root
        // instead of inflating again, while onViewCreated still runs and replaces the VO.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_auto_sync, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backToolbar = RxView.clicks(binding.ivToolbarBack)
                .subscribe { requireActivity().onBackPressed() }
        registerDisposable(backToolbar)

        // A new AutoSyncVo is built on every onViewCreated and is the receiver of this block, so
        // unqualified names below such as isAutoSyncEnabled, photoSyncStateVo and
        // isLocalFilesPreparationFinished refer to it.
        with(AutoSyncVo()) {
            binding.autoSyncVo = this
            photoSyncStateVo.title = getString(R.string.switch_photos)
            videoSyncStateVo.title = getString(R.string.switch_videos)

            with(binding.includeAutoSyncItems.rvFolders) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = AutoSyncFoldersAdapter(this@SettingsAutoSyncFragment)
            }

            // skipInitialValue drops the switch's state at subscription; the first filter passes
            // only values that differ from the VO flag, storing them and enabling folder items
            // only when the switch is on and local files are prepared, e.g. switching on before
            // preparation finishes leaves every item disabled.
            val autoSyncEnabled = RxCompoundButton.checkedChanges(binding.switchAutoSync)
                    .skipInitialValue()
                    .filter {
                        if (it != isAutoSyncEnabled) {
                            isAutoSyncEnabled = it
                            autoSyncFoldersAdapter.items.forEach { autoSyncVo -> autoSyncVo.isEnabled = it && isLocalFilesPreparationFinished }
                            true
                        } else {
                            false
                        }
                    }
                    .compose(rxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .filter {
                        // From here the value is the storage permission result, not the switch
                        // state, for turning on and off alike; a refusal resets the flag and shows
                        // the rationale or never-ask message.
                        if (!it) {
                            isAutoSyncEnabled = false
                            onPermissionDeclined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    R.string.storage_autosync_rationale, R.string.storage_autosync_permissions_never_ask_checked)
                        }

                        it
                    }
                    .subscribe {
                        // Turning off also reaches here when permission is granted, so the VO flag
                        // is checked; only turning on sets the defaults, photo to 2, the value the
                        // wifi and cellular checkbox sets, and video to 1.
                        if (binding.autoSyncVo!!.isAutoSyncEnabled) {
                            isAutoSyncEnabled = true
                            videoSyncStateVo.selectItem = 1
                            photoSyncStateVo.selectItem = 2
                        }
                    }

            registerDisposable(autoSyncEnabled)

            val photoAutosyncOpened = binding.includePhotoAutosync.checkboxOpenParagraph
            val videoAutosyncOpened = binding.includeVideoAutosync.checkboxOpenParagraph

            // Without skipInitialValue this emits the checkbox's current state at once, so list
            // visibility starts in step with it; checking one section unchecks the other, so at
            // most one list is open.
            val photoAutosyncChecked = RxCompoundButton.checkedChanges(photoAutosyncOpened)
                    .subscribe {
                        if (it) {
                            videoSyncStateVo.isItemsVisible = false
                            videoAutosyncOpened.isChecked = false
                        }

                        photoSyncStateVo.isItemsVisible = it
                    }

            registerDisposable(photoAutosyncChecked)

            val videoAutosyncChecked = RxCompoundButton.checkedChanges(videoAutosyncOpened)
                    .subscribe {
                        if (it) {
                            photoSyncStateVo.isItemsVisible = false
                            photoAutosyncOpened.isChecked = false
                        }

                        videoSyncStateVo.isItemsVisible = it
                    }

            registerDisposable(videoAutosyncChecked)

            // Only checks are handled, and the second filter skips the write when the value is
            // already 2, so an initial or repeated check does not set it again.
            val wifiLte = RxCompoundButton.checkedChanges(binding.includePhotoAutosync.checkboxAutosyncWifiCellular)
                    .filter { it }
                    .filter { photoSyncStateVo.selectItem != 2 }
                    .subscribe {
                        photoSyncStateVo.selectItem = 2
                    }

            registerDisposable(wifiLte)

            val vwifiLte = RxCompoundButton.checkedChanges(binding.includeVideoAutosync.checkboxAutosyncWifiCellular)
                    .filter { it }
                    .filter { videoSyncStateVo.selectItem != 2 }
                    .subscribe {
                        videoSyncStateVo.selectItem = 2
                    }

            registerDisposable(vwifiLte)

            // The photo value is read before video is set to 0, so if photos were already 0 both
            // are off and auto sync is disabled, e.g. photo 0 and video 2: checking this calls
            // disableAutoSync, then video becomes 0.
            val vAutosyncNever = RxCompoundButton.checkedChanges(binding.includeVideoAutosync.checkboxAutosyncNever)
                    .filter { it }
                    .subscribe {
                        if (photoSyncStateVo.selectItem == 0) {
                            disableAutoSync()
                        }

                        videoSyncStateVo.selectItem = 0
                    }

            registerDisposable(vAutosyncNever)

            // Mirror of the video case: disables auto sync when video is already 0, then sets
            // photo to 0.
            val autosyncNever = RxCompoundButton.checkedChanges(binding.includePhotoAutosync.checkboxAutosyncNever)
                    .filter { it }
                    .subscribe {
                        if (videoSyncStateVo.selectItem == 0) {
                            disableAutoSync()
                        }

                        photoSyncStateVo.selectItem = 0
                    }

            registerDisposable(autosyncNever)

            // Toggling the checkbox fires the checkedChanges subscriptions above, so the
            // one-open-list rule also applies to title taps.
            val photoTextClicks = RxView.clicks(binding.includePhotoAutosync.tvTitleCheck)
                    .subscribe {
                        photoAutosyncOpened.isChecked = !photoAutosyncOpened.isChecked
                    }

            registerDisposable(photoTextClicks)

            val videoTextClicks = RxView.clicks(binding.includeVideoAutosync.tvTitleCheck)
                    .subscribe {
                        videoAutosyncOpened.isChecked = !videoAutosyncOpened.isChecked
                    }

            registerDisposable(videoTextClicks)

            // A plain listener rather than an Rx subscription, so nothing is registered for it;
            // title and description both toggle the folder list's open checkbox.
            val autoSyncItemClick = View.OnClickListener {
                binding.includeAutoSyncItems.checkboxOpenParagraph.apply {
                    isChecked = !isChecked
                }
            }

            binding.includeAutoSyncItems.tvTitleCheck.setOnClickListener(autoSyncItemClick)
            binding.includeAutoSyncItems.tvDescCheck.setOnClickListener(autoSyncItemClick)
        }
        requestPermission()
    }

    /**
     * Clears only the VO flag and the folder items' enabled state; the photo and video select
     * values stay as they are.
     */
    private fun disableAutoSync() {
        binding.autoSyncVo!!.isAutoSyncEnabled = false
        autoSyncFoldersAdapter.items.forEach { autoSyncVo -> autoSyncVo.isEnabled = false }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Auto Sync")
        // The handlers are sticky, so registering delivers the last posted caching and migration
        // events at once; onStop unregisters, limiting delivery to the started period.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPhotosAndVideosCaching(event: PhotosAndVideosCachingEvent) {
        setLocalFilesPreparationFinished(event.isFinished)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPhotosAndVideosMigration(event: PhotosAndVideosMigrationEvent) {
        setLocalFilesPreparationFinished(event.isFinished)
    }

    /**
     * Caching and migration events both land here and the latest one wins, e.g. caching finished
     * true followed by migration false leaves preparation unfinished and every folder item
     * disabled; relies on onViewCreated having set the VO before onStart.
     */
    private fun setLocalFilesPreparationFinished(isFinished: Boolean) {
        val autoSyncVo = binding.autoSyncVo!!

        with(autoSyncVo) {
            isLocalFilesPreparationFinished = isFinished

            autoSyncFoldersAdapter.items.forEach {
                it.isEnabled = isAutoSyncEnabled && isLocalFilesPreparationFinished
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs before onStop, which saves again with the folder items, so state reaches user
        // storage even when the fragment only pauses.
        presenter.saveAutoSyncStateToUserStorage(binding.autoSyncVo!!)
    }

    override fun onStop() {
        super.onStop()
        presenter.saveAutoSyncSettings(binding.autoSyncVo!!, autoSyncFoldersAdapter.items)
        sendAnalytics()

        EventBus.getDefault().unregister(this)
    }

    override fun closeCurrentFragment() {
        // Pops this screen when the back stack has entries; otherwise there is nothing to pop, so
        // the activity is finished.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    override fun onBackPressed(): Boolean {
        // Only hands the VO to the presenter and returns true, consuming the press; nothing here
        // closes the screen.
        presenter.sendAutoSyncState(binding.autoSyncVo!!)
        return true
    }

    /**
     * Derives the analytics values from the VO: with auto sync off it yields Off, Never, Never;
     * with it on, each media starts as null, becomes Wifi if wifi sync is set and Wifi_LTE if
     * data-plan sync is set, the later check winning, and stays null if neither is set.
     */
    private fun sendAnalytics() {
        with(binding.autoSyncVo!!) {
            val photoSyncStateVo = photoSyncStateVo
            val videoSyncStateVo = videoSyncStateVo

            var isOn = "Off"
            var photoWifiCellular: String? = "Never"
            var videoWifiCellular: String? = "Never"

            if (isAutoSyncEnabled) {
                analytics.sendAdjustEvent("v563gr")

                analytics.sendFacebookEvent("TURN_ON_AUTOSYNC")

                isOn = "On"
                photoWifiCellular = null
                videoWifiCellular = null
                if (photoSyncStateVo.isWifiSyncEnabled) {
                    analytics.firebaseAnalytics.logEvent("Functions", "Auto Sync", "Photos - Wifi")
                    photoWifiCellular = "Wifi"
                }
                if (photoSyncStateVo.isDataPlanSyncEnabled) {
                    analytics.firebaseAnalytics.logEvent("Functions", "Auto Sync", "Photos - Wifi&LTE")
                    photoWifiCellular = "Wifi_LTE"
                }

                if (videoSyncStateVo.isWifiSyncEnabled) {
                    analytics.firebaseAnalytics.logEvent("Functions", "Auto Sync", "Videos - Wifi")
                    videoWifiCellular = "Wifi"
                }
                if (videoSyncStateVo.isDataPlanSyncEnabled) {
                    analytics.firebaseAnalytics.logEvent("Functions", "Auto Sync", "Videos - Wifi&LTE")
                    videoWifiCellular = "Wifi_LTE"
                }
            }

            // Never overrides any value chosen above when that media's sync is disabled or auto
            // sync is off, so with auto sync off both Never events are logged.
            if (photoSyncStateVo.isSyncDisabled || !isAutoSyncEnabled) {
                analytics.firebaseAnalytics.logEvent("Functions", "Auto Sync", "Photos - Never")
                photoWifiCellular = "Never"
            }
            if (videoSyncStateVo.isSyncDisabled || !isAutoSyncEnabled) {
                analytics.firebaseAnalytics.logEvent("Functions", "Auto Sync", "Videos - Never")
                videoWifiCellular = "Never"
            }

            analytics.obsalioAnalytics.sendEvent(AutosyncObsalioEvent(isOn, photoWifiCellular, videoWifiCellular))
        }
    }

    /** region Static ==============================================================================*/
    companion object {

        /**
         * Returns a new fragment with no arguments; its state comes from the VO built in
         * onViewCreated.
         */
        fun getInstance(): Fragment {
            return SettingsAutoSyncFragment()
        }
    }
    /** endregion ==================================================================================*/
}
