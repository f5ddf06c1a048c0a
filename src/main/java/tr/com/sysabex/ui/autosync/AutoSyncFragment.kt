/*
 * Runs the first-run auto sync setup screen. On view creation it builds an AutoSyncVo, either
 * restored from saved state or new, and binds it with the presenter to the layout. It then
 * connects the switch, checkboxes and clicks to that one VO through Rx streams, and hands each
 * subscription to registerDisposable. The start button checks the storage permission before asking
 * the presenter to save. showMainScreen reads the bound VO for analytics, then opens MainActivity
 * and finishes the host activity.
 */
package tr.com.sysabex.ui.autosync

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.Observable
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.FirstAutosyncObsalioEvent
import tr.com.sysabex.data.ui.AutoSyncVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.settings.autosync.AutoSyncFoldersAdapter
import tr.com.sysabex.ui.common.autosync.BaseAutoSyncFragment
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

class AutoSyncFragment : BaseAutoSyncFragment(), AutoSyncMvpView {

    companion object {
        /**
         * This is a getter, so every read builds a new fragment.
         */
        val instance: Fragment
            get() = AutoSyncFragment()
    }

    override var obsalioScreenEventCode: String? = "mpu"

    /**
     * Returns null until onCreateView assigns the lateinit binding. Reading an unassigned lateinit
     * would throw instead.
     */
    override val autoSyncVo: AutoSyncVo? get() = if (::binding.isInitialized) binding.autoSyncVo else null

    /**
     * Casts whatever the RecyclerView holds. A read before onViewCreated sets the adapter throws,
     * because null cannot be cast to a non-null type.
     */
    override val autoSyncFoldersAdapter: AutoSyncFoldersAdapter get() = binding.includeAutoSyncItems.rvFolders.adapter as AutoSyncFoldersAdapter

    /**
     * Assigned by AutoSyncFragment$$PresentersBinder, which creates a LOCAL AutoSyncPresenter.
     */
    @InjectPresenter
    lateinit var presenter: AutoSyncPresenter

    private lateinit var binding: AutoSyncFragmentBinding

    override val baseAutoSyncPresenter: AutoSyncPresenter get() = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_sync, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the screen is recreated, the Parceler-wrapped VO stored under "STATE_AUTO_SYNC" is
        // unwrapped. Otherwise a default VO is used.
        val autoSyncVo: AutoSyncVo = if (savedInstanceState != null) {
            Parcels.unwrap<AutoSyncVo>(savedInstanceState.getParcelable<Parcelable>("STATE_AUTO_SYNC")) as AutoSyncVo
        } else {
            AutoSyncVo()
        }

        // Every lambda below captures this same instance as autoSyncVo, so writes through it and
        // through binding.autoSyncVo reach one object.
        binding.autoSyncVo = autoSyncVo
        binding.presenter = presenter

        autoSyncVo.photoSyncStateVo.title = getString(R.string.switch_photos)
        autoSyncVo.videoSyncStateVo.title = getString(R.string.switch_videos)

        with(binding.includeAutoSyncItems.rvFolders) {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter must exist before any stream below reads autoSyncFoldersAdapter.
            adapter = AutoSyncFoldersAdapter(this@AutoSyncFragment)
        }

        // skipInitialValue drops the state emitted on subscribe. The filter passes only real
        // changes, and while passing it copies the value into the VO and sets every folder item's
        // isEnabled to match. A value that already equals the VO is dropped.
        val disposable = RxCompoundButton.checkedChanges(binding.switchAutoSync)
            .skipInitialValue()
            .filter { checked ->
                val shouldFilter = checked != binding.autoSyncVo!!.isAutoSyncEnabled
                if (shouldFilter) {
                    binding.autoSyncVo!!.isAutoSyncEnabled = checked

                    autoSyncFoldersAdapter.items.forEach { it.isEnabled = checked }
                }
                return@filter shouldFilter
            }
            .subscribe {
                // Example: with the switch off and the VO false, turning it on passes the filter,
                // sets the VO to true and enables all folders, then selects video 1 and photo 2.
                // Turning it off runs nothing here, so the selections are kept.
                if (binding.autoSyncVo!!.isAutoSyncEnabled) {
                    autoSyncVo.isAutoSyncEnabled = true
                    autoSyncVo.videoSyncStateVo.selectItem = 1
                    autoSyncVo.photoSyncStateVo.selectItem = 2
                }
            }
        registerDisposable(disposable)

        val checkboxPhoto = binding.includePhotoAutosync.checkboxOpenParagraph
        val checkboxVideo = binding.includeVideoAutosync.checkboxOpenParagraph

        // This stream has no skipInitialValue, so the current checkbox state sets the initial
        // visibility. Opening photo unchecks video, and the video stream then emits false and
        // hides its items too.
        RxCompoundButton.checkedChanges(checkboxPhoto)
            .subscribe { photoOpened ->
                if (photoOpened) {
                    autoSyncVo.videoSyncStateVo.isItemsVisible = false
                    checkboxVideo.isChecked = false
                }
                autoSyncVo.photoSyncStateVo.isItemsVisible = photoOpened
            }
            .let {
                registerDisposable(it)
            }

        RxCompoundButton.checkedChanges(checkboxVideo)
            .subscribe { videoOpened ->
                if (videoOpened) {
                    autoSyncVo.photoSyncStateVo.isItemsVisible = false
                    checkboxPhoto.isChecked = false
                }
                autoSyncVo.videoSyncStateVo.isItemsVisible = videoOpened
            }
            .let {
                registerDisposable(it)
            }

        // Select item 2 is Wi-Fi and cellular, 0 is never
        RxCompoundButton.checkedChanges(binding.includePhotoAutosync.checkboxAutosyncWifiCellular)
            .filter { checked -> checked }
            .filter { autoSyncVo.photoSyncStateVo.selectItem != 2 }
            .subscribe { autoSyncVo.photoSyncStateVo.selectItem = 2 }
            .let { registerDisposable(it) }

        // Unchecking is ignored. The write happens only when the value is not already 2.
        RxCompoundButton.checkedChanges(binding.includeVideoAutosync.checkboxAutosyncWifiCellular)
            .filter { checked -> checked }
            .filter { autoSyncVo.videoSyncStateVo.selectItem != 2 }
            .subscribe { autoSyncVo.videoSyncStateVo.selectItem = 2 }
            .let { registerDisposable(it) }

        // Photo is checked before video is written. Example: with photo at 0 and video at 2,
        // choosing video "never" turns off all auto sync and then sets video to 0.
        RxCompoundButton.checkedChanges(binding.includeVideoAutosync.checkboxAutosyncNever)
            .filter { checked -> checked }
            .subscribe {
                if (autoSyncVo.photoSyncStateVo.selectItem == 0) {
                    disableAutoSync()
                }
                autoSyncVo.videoSyncStateVo.selectItem = 0
            }
            .let { registerDisposable(it) }

        // This mirrors the video handler. When both media types end up at 0, auto sync is turned
        // off.
        RxCompoundButton.checkedChanges(binding.includePhotoAutosync.checkboxAutosyncNever)
            .filter { checked -> checked }
            .subscribe {
                if (autoSyncVo.videoSyncStateVo.selectItem == 0) {
                    disableAutoSync()
                }
                autoSyncVo.photoSyncStateVo.selectItem = 0
            }
            .let { registerDisposable(it) }

        RxView.clicks(binding.tvStartUsing)
            .subscribe { startUsing() }
            .let { registerDisposable(it) }

        // Toggling the checkbox goes through the photo stream above, so the video section closes
        // as well.
        RxView.clicks(binding.includePhotoAutosync.tvTitleCheck)
            .subscribe { checkboxPhoto.isChecked = !checkboxPhoto.isChecked }
            .let { registerDisposable(it) }

        RxView.clicks(binding.includeVideoAutosync.tvTitleCheck)
            .subscribe { checkboxVideo.isChecked = !checkboxVideo.isChecked }
            .let { registerDisposable(it) }

        // One listener is shared by the folder section's title and description, and it toggles
        // that section's expander.
        val onClickListener = View.OnClickListener {
            binding.includeAutoSyncItems.checkboxOpenParagraph.run {
                isChecked = !isChecked
            }
        }
        binding.includeAutoSyncItems.tvTitleCheck.setOnClickListener(onClickListener)
        binding.includeAutoSyncItems.tvDescCheck.setOnClickListener(onClickListener)

        // Called last, after the binding, the adapter and every stream exist.
        requestPermission()
    }

    /**
     * Clears the master flag in the VO and disables every folder item. The switch is not touched
     * here.
     */
    private fun disableAutoSync() {
        binding.autoSyncVo!!.isAutoSyncEnabled = false

        autoSyncFoldersAdapter.items.forEach { it.isEnabled = false }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("First Auto Sync Screen")
    }

    /**
     * Analytics runs first, while the binding and VO are still live. finish() removes this screen
     * from the back stack.
     */
    override fun showMainScreen() {
        sendAnalytics()

        requireActivity().let {
            it.startActivity(MainActivity.newIntent(it))
            it.finish()
        }
    }

    /**
     * A save is preceded by the permission dialog only when auto sync is on and storage write is
     * not granted. With auto sync off, or the permission held, the flow goes straight to the
     * media-location step.
     */
    private fun startUsing() {
        if (binding.autoSyncVo!!.isAutoSyncEnabled &&
            !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            showPermissionPhotoDialog()
        } else {
            // Passing true means ACCESS_MEDIA_LOCATION is requested on Android 10 and later. The
            // emitted value is ignored, so the save runs whether or not it was granted.
            requestMediaLocationPermission(true)
                .subscribe {
                    presenter.saveAutoSyncSettings(binding.autoSyncVo!!, autoSyncFoldersAdapter.items)
                }
        }
    }

    private fun showPermissionPhotoDialog() {
        // The dialog cannot be cancelled. OK requests storage write, then media location only if
        // storage was granted, and saves only if storage was granted. On denial nothing is saved
        // and the screen stays.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.need_gallery_permission)
            .setCancelable(false)
            .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ ->
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(
                        AppPermissionObsalioEventTransformer(
                            analytics,
                            rxPermissions,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                    .flatMap { isGranted: Boolean ->
                        requestMediaLocationPermission(isGranted)
                    }
                    .subscribe { isWriteExternalStorageGranted ->
                        if (isWriteExternalStorageGranted) {
                            presenter.saveAutoSyncSettings(
                                binding.autoSyncVo!!,
                                autoSyncFoldersAdapter.items
                            )
                        }
                    }
                    .let { registerDisposable(it) }
            }
            .show()
    }

    /**
     * Emits the input flag and never the media-location result. Example: on Android 10 with input
     * true and ACCESS_MEDIA_LOCATION denied, it still emits true. Below Android 10, or with false,
     * it emits the input at once.
     */
    fun requestMediaLocationPermission(isWriteExternalStorageGranted: Boolean): Observable<Boolean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isWriteExternalStorageGranted) {
            rxPermissions.request(Manifest.permission.ACCESS_MEDIA_LOCATION).map { isWriteExternalStorageGranted }
        } else {
            Observable.just(isWriteExternalStorageGranted)
        }
    }

    private fun sendAnalytics() {
        val autoSyncVo = binding.autoSyncVo

        val photoSyncStateVo = autoSyncVo!!.photoSyncStateVo

        val videoSyncStateVo = autoSyncVo.videoSyncStateVo

        val autoSyncEnabled = autoSyncVo.isAutoSyncEnabled

        // The labels start at "Off" and "Never". When auto sync is on they are reset to null and
        // filled from the Wi-Fi flag, then the data-plan flag, so data-plan wins if both are set.
        // A media type with neither flag that is not disabled stays null.
        var analyticsAutoSync = "Off"

        var analyticsPhoto: String? = "Never"

        var analyticsVideo: String? = "Never"

        if (autoSyncEnabled) {
            analytics.sendAdjustEvent("v563gr")
            analytics.sendFacebookEvent("TURN_ON_AUTOSYNC")
            analyticsAutoSync = "On"
            analyticsPhoto = null
            analyticsVideo = null
            if (photoSyncStateVo.isWifiSyncEnabled) {
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "First Auto Sync",
                    "Photos - Wifi"
                )
                analyticsPhoto = "Wifi"
            }
            if (photoSyncStateVo.isDataPlanSyncEnabled) {
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "First Auto Sync",
                    "Photos - Wifi&LTE"
                )
                analyticsPhoto = "Wifi_LTE"
            }
            if (videoSyncStateVo.isWifiSyncEnabled) {
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "First Auto Sync",
                    "Videos - Wifi"
                )
                analyticsVideo = "Wifi"
            }
            if (videoSyncStateVo.isDataPlanSyncEnabled) {
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "First Auto Sync",
                    "Videos - Wifi&LTE"
                )
                analyticsVideo = "Wifi_LTE"
            }
        }

        // Either condition forces "Never". Example: with auto sync off, both photo and video
        // report "Never" even if their Wi-Fi flags are set.
        if (photoSyncStateVo.isSyncDisabled() || !autoSyncVo.isAutoSyncEnabled) {
            analytics.firebaseAnalytics.logEvent("Functions", "First Auto Sync", "Photos - Never")
            analyticsPhoto = "Never"
        }

        if (videoSyncStateVo.isSyncDisabled() || !autoSyncVo.isAutoSyncEnabled) {
            analytics.firebaseAnalytics.logEvent("Functions", "First Auto Sync", "Videos - Never")
            analyticsVideo = "Never"
        }

        // The three labels are sent together as one event, after all the per-case logging above.
        analytics.obsalioAnalytics.sendEvent(
            FirstAutosyncObsalioEvent(
                analyticsAutoSync,
                analyticsPhoto,
                analyticsVideo
            )
        )
    }
}
