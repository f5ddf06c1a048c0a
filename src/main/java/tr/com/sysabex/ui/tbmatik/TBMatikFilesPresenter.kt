/*
 * Loads file details and runs share actions for a Moxy view, doing network and download work on
 * the injected "io" scheduler and delivering results on the "observe" scheduler. Requested ids are
 * fetched as details, mapped to MediaItemVo and padded so the list matches the ids. Sharing either
 * downloads one file into a private directory and hands the results to the view, or asks the share
 * model for a public link. Only the download can be cancelled, through the disposable kept in a
 * field.
 */
package tr.com.sysabex.ui.tbmatik

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import org.koin.core.qualifier.named
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.ShareFilesEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.downloader.RxDownloader
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import tr.com.sysabex.util.rx.RxUtils
import unnamed.AlbumType

@InjectViewState
class TBMatikFilesPresenter : MvpPresenter<TBMatikFilesMvpView>() {

    private val fileSystemModel by lazy { koin.rootScope.get<FileSystemModel>() }
    private val ioThread by lazy { koin.rootScope.get<Scheduler>(named("io")) }
    private val uiThread by lazy { koin.rootScope.get<Scheduler>(named("observe")) }
    private val rxDownloader: RxDownloader by lazy { koin.rootScope.get<RxDownloader>() }
    private val shareModel by lazy { koin.rootScope.get<ShareModel>() }
    /**
     * Holds the running share download. It is cleared by doOnEvent when the download succeeds or
     * fails, so it is only non-null while a download is in flight.
     */
    private var downloadFilesDisposable: Disposable? = null

    fun getFilesDetails(ids: List<String>) {
        fileSystemModel.getFileDetails(ids)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                .toList()
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribeOn(ioThread)
                .observeOn(uiThread)
                .subscribe({ result -> viewState.updateList(getResultWithEmptyItems(ids, result)) }, { error -> viewState.showError(error) })
    }

    /**
     * The output follows the order and length of ids, not of result: ids [a, b, c] with details
     * only for a and c gives [a, placeholder b, c]. If a uuid appears twice in result, indexOf
     * returns the first match.
     */
    private fun getResultWithEmptyItems(ids: List<String>, result: List<MediaItemVo>): MutableList<MediaItemVo> {
        val resultIds = result.map { it.uuid }

        return ids.map {
            val index = resultIds.indexOf(it)
            return@map if (index == -1) {
                // ids without details get a placeholder item
                MediaItemVo().apply {
                    uuid = it
                    type = AlbumType.EMPTY_TYPE
                }
            } else
                result[index]
        }.toMutableList()
    }

    internal fun shareSmallSize(item: BaseFileItemVo) {
        getInternalShareFileUri(item, item.smallSizeShareUrl, true)
    }

    internal fun shareOriginalSize(item: BaseFileItemVo) {
        getInternalShareFileUri(item, item.downloadUrl, false)
    }

    internal fun shareFileViaPublicLink(item: BaseFileItemVo) {
        shareModel.shareViaPublicLink(ShareFilesEntity(listOf(item.uuid), false))
                .subscribeOn(ioThread).observeOn(uiThread)
                .doFinally {
                    viewState.showCancelableDialog(false)
                }
                .subscribe({
                    viewState.shareActionFinished(it, listOf(item.contentType))
                }, { err ->
                    viewState.showError(err)
                })
    }

    private fun getInternalShareFileUri(baseFileItemVo: BaseFileItemVo, url: String, smallSize: Boolean) {
        var fileName: String = baseFileItemVo.name
        // Small-size shares rename HEIC or HEIF files to .jpg, so "IMG.heic" is saved as
        // "IMG.jpg". The extension check is case-insensitive.
        if (smallSize
                && (FileUtils.getExtension(fileName)!!.equals("heic", true)
                || FileUtils.getExtension(fileName)!!.equals("heif", true)))
            fileName = FileUtils.getBaseName(fileName) + ".jpg"
        downloadFilesDisposable = rxDownloader.downloadFileInPrivateDir(url, fileName, "temp_ext")
                .doOnDispose {
                    rxDownloader.cancelDownload()
                    viewState.shareFilesInternalApps(ArrayList(), smallSize)
                }
                .toList()
                .doOnEvent { _, _ -> downloadFilesDisposable = null }
                .subscribeOn(ioThread)
                .observeOn(uiThread)
                .subscribe({
                    viewState.shareFilesInternalApps(it, smallSize)
                }, {
                    viewState.showError(it)
                })
    }

    /**
     * Disposing the stored download runs the doOnDispose step in getInternalShareFileUri. When no
     * download is in flight, the field is null.
     */
    fun cancelDownloadAction() {
        RxUtils.dispose(downloadFilesDisposable)
    }

}
