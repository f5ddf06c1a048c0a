/*
 * Builds the folder list for auto-sync settings screens and stores the folders the user left
 * unselected as disabled. getMediaFolders zips all media folders with the stored disabled ones,
 * wraps the call in the preload dialog transformer and delivers results on the "observe"
 * scheduler. The other two loaders subscribe to it and pass the result or the error to the view
 * state. Subclasses supply the settings object and the save step, and may override the
 * first-screen flag or the folder query.
 */
package tr.com.sysabex.ui.common.autosync

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.koin.core.qualifier.named
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.database.MediaFolderDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.MediaFolderEntity
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.data.ui.AutoSyncVo
import tr.com.sysabex.repository.room.MediaFoldersRepository
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

abstract class BaseAutoSyncPresenter<T : BaseAutoSyncMvpView> : MvpPresenter<T>() {

    /**
     * When true, folders become enabled as soon as auto-sync is on, without waiting for local
     * files to be prepared.
     */
    protected open val isFirstAutoSyncScreen: Boolean = false

    protected val userSessionStorage: UserSessionStorage by lazy { koin.get<UserSessionStorage>() }
    protected val mediaFoldersRepository: MediaFoldersRepository by lazy { koin.get<MediaFoldersRepository>() }
    protected val uiThread: Scheduler by lazy { koin.get<Scheduler>(named("observe")) }

    abstract fun getAutoSyncVo(): AutoSyncVo
    abstract fun saveAutoSyncSettings(autoSyncVo: AutoSyncVo,
                                      autoSyncFolders: List<AutoSyncFolderItemVo>)

    /**
     * Only unselected items are mapped and saved, in one repository call. An empty input completes
     * without touching the repository.
     */
    protected fun saveDisabledAutoSyncFolders(autoSyncFolders: List<AutoSyncFolderItemVo>): Completable {
        return if (autoSyncFolders.isEmpty()) {
            Completable.complete()
        } else {
            Observable.fromIterable(autoSyncFolders)
                    .filter { autoSyncFolderItemVo -> !autoSyncFolderItemVo.isSelected }
                    .map { mediaFolder ->
                        TypeMapper.convert(mediaFolder, MediaFolderDbo::class.java)
                    }
                    .toList()
                    .flatMapCompletable {
                        mediaFoldersRepository.saveAllDisabledMediaFolders(it)
                    }
        }
    }

    /**
     * Sends only the folder items to the view. The settings object is used just to decide which
     * items are enabled.
     */
    internal fun getAutoSyncItems(autoSyncVo: AutoSyncVo) {
        getMediaFolders(autoSyncVo)
                .subscribe({ autoSyncFolders ->
                    viewState.setAutoSyncItems(autoSyncFolders)
                }, { throwable -> viewState.showError(throwable) })
    }

    /**
     * Example: with folders 1, 2 and 3 where id 2 is stored as disabled, items 1 and 3 are
     * selected and 2 is not. All three are enabled only if auto-sync is on and either this is the
     * first screen or caching has finished with no migration pending.
     */
    protected open fun getMediaFolders(autoSyncVo: AutoSyncVo): Single<List<AutoSyncFolderItemVo>> {
        return Single.zip(
                mediaFoldersRepository.getAllMediaFolders(),
                mediaFoldersRepository.getAllDisabledMediaFolders(),
                BiFunction { allMediaFolders: List<MediaFolderEntity>, allDisabledMediaFolders: List<MediaFolderDbo> ->
                    val allFolders = ArrayList<AutoSyncFolderItemVo>(allMediaFolders.size)
                    for (mediaFolder in allMediaFolders) {
                        val folderVo = TypeMapper.convert(mediaFolder, AutoSyncFolderItemVo::class.java)
                        val localFilesPrepared = userSessionStorage.isPhotosAndVideosCachingFinished
                                && !userSessionStorage.isCachedLocalFilesMigrationRequired
                        folderVo.isEnabled = autoSyncVo.isAutoSyncEnabled
                                && (isFirstAutoSyncScreen || localFilesPrepared)
                        // a folder is selected unless it is stored as disabled
                        folderVo.isSelected = allDisabledMediaFolders.none { it.id == folderVo.id }
                        allFolders.add(folderVo)
                    }
                    allFolders
                })
                .compose(PreloadDialogVisibilityTransformer<List<AutoSyncFolderItemVo>>(viewState))
                .observeOn(uiThread)
    }

    fun getAutoSyncVoWithItems() {
                val autoSyncVo = getAutoSyncVo()
                // Applies the same readiness rule as getMediaFolders and stores it on the settings
                // object, so the view receives it together with the items.
                autoSyncVo.isLocalFilesPreparationFinished = userSessionStorage.isPhotosAndVideosCachingFinished
                        && !userSessionStorage.isCachedLocalFilesMigrationRequired

                getMediaFolders(autoSyncVo).subscribe({ autoSyncFolders ->
                    viewState.setAutoSyncVoWithItems(autoSyncVo, autoSyncFolders)
                }, { throwable -> viewState.showError(throwable) })
    }
}
