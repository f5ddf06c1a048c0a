/*
 * Saves and reports the user's auto-sync choices on the settings screen, and starts or stops
 * syncing to match them. saveAutoSyncSettings first writes the enabled flag and the photo and
 * video states to userSessionStorage. It then saves the folder list through the base class and,
 * once that completes on the UI thread, starts or cancels sync and its scheduled job.
 * sendAutoSyncState sends the same three values to the server and closes the screen whatever the
 * outcome, while getAutoSyncVo rebuilds an AutoSyncVo from the stored values.
 */
package tr.com.sysabex.ui.settings.autosync

import com.arellomobile.mvp.InjectViewState
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber
import tr.com.sysabex.api.model.AuthenticationSettingsModel
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.data.ui.AutoSyncVo
import tr.com.sysabex.synchronization.SyncJobScheduler
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.ui.common.autosync.BaseAutoSyncPresenter
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer

@InjectViewState
class SettingsAutoSyncPresenter : BaseAutoSyncPresenter<SettingsAutoSyncMvpView>() {

    /**
     * These dependencies are resolved from Koin on first use, not when the presenter is
     * constructed.
     */
    private val syncManager: SyncManager by lazy { koin.get<SyncManager>() }
    private val authenticationSettingsModel: AuthenticationSettingsModel by lazy { koin.get<AuthenticationSettingsModel>() }
    private val syncJobScheduler: SyncJobScheduler by lazy { koin.get<SyncJobScheduler>() }

    override fun saveAutoSyncSettings(autoSyncVo: AutoSyncVo,
                                      autoSyncFolders: List<AutoSyncFolderItemVo>) {
        saveAutoSyncStateToUserStorage(autoSyncVo)

        // observeOn moves the completion and error callbacks to the UI thread, where the viewState
        // calls and the sync start-up run.
        val saveCompletable = saveDisabledAutoSyncFolders(autoSyncFolders)
                .observeOn(uiThread)
        saveCompletable
                .subscribe(Action {
                    // Sync is started or cancelled only after the folder save succeeds; on error
                    // the view shows the error and sync is neither started nor cancelled.
                    startSync(autoSyncVo.isAutoSyncEnabled)
                },
                        Consumer(viewState::showError))
    }

    private fun startSync(isAutoSyncEnabled: Boolean) {
        // Disabling cancels pending uploads and the scheduled job; enabling starts a sync right
        // away and schedules the job.
        if (isAutoSyncEnabled) {
            syncManager.startSync()
        } else {
            syncManager.cancelAutoSyncUpload()
        }

        if (isAutoSyncEnabled) {
            syncJobScheduler.scheduleJob()
        } else {
            syncJobScheduler.cancelJob()
        }
    }

    fun saveAutoSyncStateToUserStorage(autoSyncVo: AutoSyncVo) {
        val isAutoSyncEnabled = autoSyncVo.isAutoSyncEnabled
        userSessionStorage.isAutoSyncEnabled = isAutoSyncEnabled
        userSessionStorage.autoSyncCardLoginCounter = 3

        val photoSyncState = autoSyncVo.photoSyncStateVo.selectItem
        userSessionStorage.photosSyncState = photoSyncState

        val videoSyncState = autoSyncVo.videoSyncStateVo.selectItem
        userSessionStorage.videosSyncState = videoSyncState
    }

    fun sendAutoSyncState(autoSyncVo: AutoSyncVo) {
        val isAutoSyncEnabled = autoSyncVo.isAutoSyncEnabled

        val photoSyncState = autoSyncVo.photoSyncStateVo.selectItem
        val videoSyncState = autoSyncVo.videoSyncStateVo.selectItem

        authenticationSettingsModel.sendAutoSyncStatus(isAutoSyncEnabled, photoSyncState, videoSyncState)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(Action {
                    viewState.closeCurrentFragment()
                },
                        Consumer<Throwable> {
                            Timber.w(it)
                            viewState.closeCurrentFragment()
                        })
    }

    /**
     * Reads back the same three fields that saveAutoSyncStateToUserStorage writes, so a save
     * followed by this call returns the saved choices.
     */
    public override fun getAutoSyncVo(): AutoSyncVo {
        val autoSyncVo = AutoSyncVo()
        autoSyncVo.isAutoSyncEnabled = userSessionStorage.isAutoSyncEnabled
        autoSyncVo.photoSyncStateVo.selectItem = userSessionStorage.photosSyncState
        autoSyncVo.videoSyncStateVo.selectItem = userSessionStorage.videosSyncState
        return autoSyncVo
    }
}
