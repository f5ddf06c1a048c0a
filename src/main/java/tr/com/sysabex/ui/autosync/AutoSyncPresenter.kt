/*
 * Saves the first-run auto-sync choices, reports them to the server, then routes to the main
 * screen. The enabled flag and the photo and video selections are written to userSessionStorage at
 * once. The disabled folders and the status upload then run as one Completable chain, with the
 * preload dialog driven through the view state. Only after that chain succeeds is the sync job
 * scheduled or cancelled and the main screen shown. Folder loading from the base presenter is
 * wrapped so stored media folders are deleted first.
 */
package tr.com.sysabex.ui.autosync

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import tr.com.sysabex.api.model.AuthenticationSettingsModel
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.data.ui.AutoSyncVo
import tr.com.sysabex.synchronization.SyncJobScheduler
import tr.com.sysabex.ui.common.autosync.BaseAutoSyncPresenter
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer

@InjectViewState
class AutoSyncPresenter : BaseAutoSyncPresenter<AutoSyncMvpView>() {

    private val syncJobScheduler by lazy { koin.rootScope.get<SyncJobScheduler>() }
    private val authenticationSettingsModel by lazy { koin.rootScope.get<AuthenticationSettingsModel>() }
    override val isFirstAutoSyncScreen: Boolean = true

    override fun saveAutoSyncSettings(autoSyncVo: AutoSyncVo, autoSyncFolders: List<AutoSyncFolderItemVo>) {
        userSessionStorage.setAutoSyncEnabled(autoSyncVo.isAutoSyncEnabled)
        userSessionStorage.setPhotosSyncState(autoSyncVo.photoSyncStateVo.selectItem)
        userSessionStorage.setVideosSyncState(autoSyncVo.videoSyncStateVo.selectItem)

        // The folder save must complete before the status upload starts. An error in either step
        // skips scheduling and navigation and only shows the error.
        saveDisabledAutoSyncFolders(autoSyncFolders)
            .andThen(authenticationSettingsModel.sendAutoSyncStatus(autoSyncVo.isAutoSyncEnabled,
                autoSyncVo.photoSyncStateVo.selectItem,
                autoSyncVo.videoSyncStateVo.selectItem))
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .observeOn(uiThread)
            .subscribe({
                if (autoSyncVo.isAutoSyncEnabled)
                    syncJobScheduler.scheduleJob()
                else
                    syncJobScheduler.cancelJob()

                viewState.showMainScreen()
            },
                { viewState.showError(it) })
    }

    override fun getMediaFolders(autoSyncVo: AutoSyncVo): Single<List<AutoSyncFolderItemVo>> {
        // andThen subscribes to the base Single only after deleteAll completes, so a deletion
        // error ends the result with that error instead of a folder list.
        val mediaFoldersSingle = super.getMediaFolders(autoSyncVo)
        return mediaFoldersRepository.deleteAll()
            .andThen(mediaFoldersSingle)
    }

    /**
     * These are the defaults offered on this screen: auto-sync on, with the photo selection preset
     * to 2 and the video selection preset to 1.
     */
    override fun getAutoSyncVo(): AutoSyncVo {
        return AutoSyncVo().apply {
            isAutoSyncEnabled = true
            photoSyncStateVo.selectItem = 2
            videoSyncStateVo.selectItem = 1
        }
    }
}
