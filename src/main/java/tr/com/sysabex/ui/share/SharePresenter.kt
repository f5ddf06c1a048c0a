/*
 * Shows the files shared into the app on the share screen and starts their upload through the sync
 * layer. handleUris reads each URI's metadata in the background and hands one list to the view.
 * startUpload checks login before asking the view to start. uploadFiles turns URIs into sync
 * records, drops oversized ones, stores them and triggers a manual upload. Failures reach the view
 * through viewState.showError.
 */
package tr.com.sysabex.ui.share

import android.app.Activity.RESULT_CANCELED
import android.net.Uri

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.reactivex.Observable
import io.reactivex.Scheduler

import org.koin.core.qualifier.named

import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.error.FilesExceedUploadLimitException
import tr.com.sysabex.data.error.UnauthorizedException
import tr.com.sysabex.data.ui.ShareItemVo
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.repository.SyncDboObservableTransformer
import unnamed.SyncRepository
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.extensions.inject

@InjectViewState
class SharePresenter : MvpPresenter<ShareMvpView>() {

    private val syncRepository : SyncRepository by inject()
    private val syncManager: SyncManager by inject()
    private val userSessionStorage : UserSessionStorage by inject()
    private val filesStorage : FilesStorage by inject()
    /**
     * Schedulers are picked by Koin qualifier: "io" runs the metadata reads in handleUris, and
     * "observe" delivers their result.
     */
    private val subscribeOn : Scheduler by inject(named("io"))
    private val observeOn : Scheduler by inject(named("observe"))

    fun handleUris(items : List<Uri>){

        if (!userSessionStorage.isLoggedIn()) {
            viewState.showError(UnauthorizedException(1))
        }

        // Each URI becomes one ShareItemVo, and toList collects them so the view gets a single
        // list. An exception from any one URI sends the whole batch to showError instead.
        Observable.fromIterable(items)
            .map{

                filesStorage.dumpCursor(it)

                val mimeType = filesStorage.getMimeType(it)
                val displayName = filesStorage.getDisplayName(it)
                val fileSize = filesStorage.getFileSize(it)
                ShareItemVo(it, mimeType, displayName, fileSize)
            }.toList()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({

                viewState.initLayout(it)
            }, {

                viewState.showError(it)
            })
    }

    fun startUpload(){
        if (!userSessionStorage.isLoggedIn()) {
            viewState.showError(UnauthorizedException(1))
            return
        }
        viewState.startUpload()
    }

    fun uploadFiles(uris : List<Uri>){

        Observable.fromIterable(uris)
            .compose(SyncDboObservableTransformer(syncRepository, syncManager))
            .toList()
            .map {
                removeItemsThatExceedUploadLimit(it)
            }
            .flatMap {
                // The insert's results are moved to the Android main thread, so
                // uploadFilesManually is called there.
                syncRepository.insertAndGetSyncDbos(it).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            }
            .flatMapCompletable{
                syncManager.uploadFilesManually(it)
            }
            .subscribe({
                viewState.onUploadStarted()
            }, {
                viewState.showError(it)
            })

    }

    private fun removeItemsThatExceedUploadLimit(items : MutableList<SyncDbo>) : List<SyncDbo>{

        // files of 4 GiB or more are not uploaded
        val invalidFiles = items.filter {
            it.contentLength >= 4294967296L
        }.toList()

        // Example: with 3 records where 1 is too large, an error for 1 file is shown and the other
        // 2 go on. If all 3 are too large, the exception is thrown and ends the chain in
        // uploadFiles' error callback.
        if(invalidFiles.isNotEmpty()){
            val e = FilesExceedUploadLimitException(invalidFiles.size)
            if(items.size == invalidFiles.size){
                throw e
            } else {
                viewState.showError(e)
            }
        }

        // Changes and returns the same list that toList produced.
        items.removeAll(invalidFiles)

        return items
    }

    fun cancelUpload(){
        // Unlike cancelAll, this also cancels the sync manager's upload before closing with
        // RESULT_CANCELED.
        syncManager.cancelUpload()
        viewState.finishActivity(RESULT_CANCELED)
    }

    fun cancelAll(){
        viewState.finishActivity(RESULT_CANCELED)
    }
}
