/*
 * Downloads one file item to public storage and emits the resulting Uri. Media types get a new
 * media file entry created first, which is marked as created on success and removed on error.
 * Other types take the document download path. For images and videos, the Uri is marked as
 * uploaded and saved to the cache repository before it is emitted.
 */
package tr.com.sysabex.ui.common.actions

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.util.FileUtils

class DownloadFilesMapper<T, R>(
        private val presenter: ActionsMvpPresenter<*>,
        private val albumName: String
) : Function<BaseFileItemVo, ObservableSource<out Uri>> {
    override fun apply(originalFile: BaseFileItemVo): ObservableSource<out Uri> {
        val contentType = originalFile.getContentType()
        val observable: Observable<Uri>

        if (FileUtils.isMedia(contentType)) {
            val downloadDirectory = presenter.filesStorage.getDownloadDirectory(contentType, albumName)
            val name = originalFile.name
            val uri = presenter.filesStorage.createNewMediaFile(contentType, downloadDirectory, name)
            observable = presenter.rxDownloader.downloadMediaFileInPublicDir(originalFile.downloadUrl!!, uri)
                    .doOnNext { presenter.filesStorage.markFileAsSuccessfullyCreated(it) }
                    .doOnError { presenter.filesStorage.removeFailedDownloadedFile(uri) }
        } else {
            // A folder gets a .zip suffix, so a folder named "Trip" downloads as "Trip.zip".
            val fileName = if (originalFile.isFolder) "${originalFile.name}.zip" else originalFile.name
            observable = presenter.rxDownloader.downloadDocumentFileInPublicDir(originalFile.downloadUrl!!, contentType, fileName)
        }

        return observable
                .subscribeOn(presenter.subscribeOn)
                .flatMap { uri ->
                    if (FileUtils.isImage(contentType) || FileUtils.isVideo(contentType)) {
                        // The Uri is emitted only after both completables finish; an error in
                        // either one replaces it with an error.
                        presenter.markDownloadedFilesAsUploaded(uri, contentType)
                                .andThen(presenter.saveDownloadedFilesToCacheRepository(originalFile, uri))
                                .subscribeOn(presenter.observeOn)
                                .andThen(Observable.just(uri))
                    } else {
                        Observable.just(uri)
                    }
                }
    }
}
