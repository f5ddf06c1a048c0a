/*
 * Turns download requests into Observables that emit the saved file's Uri once and then complete.
 * Each public download call first records the url as queued, then fetches an authentication token
 * and stores it in the session. It hands the url, with its query stripped unless it is a private
 * share, to DownloadService or the documents downloader, and keys a fresh PublishSubject by the
 * returned download id. The shared listener ends that subject when its download finishes and drops
 * both map entries. queueOfFiles keys each url first by its hash and later by its download id,
 * which lets isFileAlreadyInQueue detect repeats.
 */
package tr.com.sysabex.downloader

import android.content.Context
import android.net.Uri
import android.util.LongSparseArray
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.cause.EndCause
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.HashMap
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.providers.LifeboxFilesProvider
import tr.com.sysabex.util.FileUtils

class RxDownloader(
        private val context: Context,
        private val documentsDownloader: DocumentsDownloader,
        private val authenticationModel: AuthenticationModel,
        private val userSessionStorage: UserSessionStorage
) {

    /**
     * Resolved from Koin on first access, which only downloadFileInMediaStore triggers.
     */
    private val filesStorage: FilesStorage by lazy { KoinJavaComponent.get(FilesStorage::class.java) }
    /**
     * Download id to the subject awaiting that download's end; an entry leaves on any end cause or
     * on cancelDownload.
     */
    private val subjectMap = LongSparseArray<PublishSubject<Uri>>()
    /**
     * Queued urls, keyed by the url's hash until the token arrives and by the download id after
     * that.
     */
    private val queueOfFiles = HashMap<Long, String>()
    private val listener = object : Listener {
        override fun onFileDownloaded(
                downloadId: Long,
                downloadedUri: Uri?,
                cause: EndCause,
                realCause: Exception?
        ) {
            // Ids with no subject are ignored, for example downloads whose entries cancelDownload
            // has already cleared.
            val subject = subjectMap[downloadId]

            if (subject == null) {
                return
            }

            // Success needs both COMPLETED and a non-null Uri, so COMPLETED with a null Uri takes
            // the error branch.
            if (cause == EndCause.COMPLETED && downloadedUri != null) {
                // Entries are dropped before emitting, so a subscriber reacting to onNext already
                // sees the url as no longer queued.
                subjectMap.remove(downloadId)
                queueOfFiles.remove(downloadId)
                subject.onNext(downloadedUri)
                subject.onComplete()
            } else {
                // Any other cause is logged with its real exception, but the subscriber only gets
                // a generic error carrying the localized message.
                Timber.w(realCause, "Download EndCause: ${cause.name}")
                val error = IllegalStateException(
                        context.getString(R.string.exo_download_failed)
                )
                subject.onError(error)
                subjectMap.remove(downloadId)
                queueOfFiles.remove(downloadId)
            }
        }

        override fun onFileSizeRetrieved(uri: Uri, fileSize: Long) {
            // The size is narrowed to Int with toInt before it is written for this Uri.
            FileUtils.updateFileSizeForUri(context, uri, fileSize.toInt())
        }
    }

    init {
        // Registered once so that documents-downloader events reach this listener; DownloadService
        // receives it with each enqueue instead.
        documentsDownloader.setListener(listener)
    }

    fun downloadMediaFileInPublicDir(url: String, uri: Uri): Observable<Uri> {
        val urlWithoutParameters = getUrlWithoutParameters(url)
        // Temporary key that lasts until updateKey moves the entry to the download id, or until
        // the token request fails and removes it.
        val urlHashCode = urlWithoutParameters.hashCode().toLong()

        queueOfFiles[urlHashCode] = urlWithoutParameters
        val adId = userSessionStorage.getAdId()
        // The url is marked as queued when this method is called, before anything subscribes to
        // the result.
        return authenticationModel.getAuthenticationToken(adId)
                .doOnError { queueOfFiles.remove(urlHashCode) }
                .doOnSuccess { userSessionStorage.userToken = it }
                .flatMapObservable { token ->

                    val downloadId = DownloadService.enqueue(
                            context,
                            urlWithoutParameters,
                            token,
                            uri,
                            listener
                    )
                    // A PublishSubject only emits to current subscribers, and flatMapObservable
                    // subscribes to it as soon as it is returned.
                    val subject = PublishSubject.create<Uri>()
                    subjectMap.put(downloadId, subject)
                    // Moves the url's entry from its hash key to the download id, so the listener
                    // can remove it by id.
                    queueOfFiles.updateKey(downloadId, urlWithoutParameters)
                    subject
                }
    }

    fun downloadDocumentFileInPublicDir(
            url: String,
            contentType: String,
            fileName: String
    ): Observable<Uri> {
        val urlWithoutParameters = getUrlWithoutParameters(url)
        val urlHashCode = urlWithoutParameters.hashCode().toLong()

        queueOfFiles[urlHashCode] = urlWithoutParameters
        val adId = userSessionStorage.getAdId()
        return authenticationModel.getAuthenticationToken(adId)
                .doOnError { queueOfFiles.remove(urlHashCode) }
                .doOnSuccess { userSessionStorage.userToken = it }
                .flatMapObservable { token ->

                    val downloadId = documentsDownloader.download(
                            urlWithoutParameters,
                            token,
                            fileName,
                            contentType
                    )
                    val subject = PublishSubject.create<Uri>()
                    subjectMap.put(downloadId, subject)
                    queueOfFiles.updateKey(downloadId, urlWithoutParameters)
                    subject
                }
    }

    fun downloadFileInPrivateDir(
            url: String,
            filename: String,
            destinationPath: String
    ): Observable<Uri> {
        val urlWithoutParameters = getUrlWithoutParameters(url)
        val urlHashCode = urlWithoutParameters.hashCode().toLong()

        queueOfFiles[urlHashCode] = urlWithoutParameters
        val adId = userSessionStorage.getAdId()
        return authenticationModel.getAuthenticationToken(adId)
                .doOnError { queueOfFiles.remove(urlHashCode) }
                .doOnSuccess { userSessionStorage.userToken = it }
                .flatMapObservable { token ->
                    val destinationFolder = getDestinationFolder(destinationPath, filename)
                    // The target file sits in the app's folder; an earlier file with the same name
                    // was deleted by getDestinationFolder.
                    val destinationFilePath = File(destinationFolder, filename)
                    // DownloadService is given a provider Uri, not a raw path.
                    val uri = LifeboxFilesProvider.helper.getUri(context, destinationFilePath)

                    val downloadId = DownloadService.enqueue(
                            context,
                            urlWithoutParameters,
                            token,
                            uri,
                            listener
                    )
                    val subject = PublishSubject.create<Uri>()
                    subjectMap.put(downloadId, subject)
                    queueOfFiles.updateKey(downloadId, urlWithoutParameters)
                    subject
                }
    }

    /**
     * Downloads one file of the account to public storage: media into a media store entry made
     * ahead (kept on success, removed on error; an album name picks the folder), any other file
     * (a folder as its .zip) through the documents downloader.
     */
    fun downloadFileInMediaStore(item: BaseFileItemVo, albumName: String?): Observable<Uri> {
        val contentType = item.contentType
        // Media goes into a media-store entry created ahead; anything else takes the documents
        // path.
        return if (FileUtils.isMedia(contentType)) {
            val uri = filesStorage.createNewMediaFile(contentType, filesStorage.getDownloadDirectory(contentType, albumName), item.name)
            downloadMediaFileInPublicDir(item.downloadUrl!!, uri)
                    .doOnNext { filesStorage.markFileAsSuccessfullyCreated(it) }
                    .doOnError { filesStorage.removeFailedDownloadedFile(uri) }
        } else {
            // A folder is fetched as an archive, so a folder named Photos is saved as Photos.zip.
            val fileName = if (item.isFolder) "${item.name}.zip" else item.name
            downloadDocumentFileInPublicDir(item.downloadUrl!!, contentType, fileName)
        }
    }

    fun cancelDownload() {
        // The subjects are dropped, not terminated, so pending subscribers receive neither
        // onComplete nor onError.
        subjectMap.clear()
        queueOfFiles.clear()
        // Cancels every task on OkDownload's dispatcher.
        OkDownload.with().downloadDispatcher().cancelAll()
        documentsDownloader.cancelAll()
    }

    /**
     * Compares stripped urls, so the same address with different query parameters counts as
     * already queued.
     */
    fun isFileAlreadyInQueue(url: String) = queueOfFiles.containsValue(getUrlWithoutParameters(url))

    private fun getUrlWithoutParameters(url: String): String {
        /**
         * A private share url (query parameter is_private_share is true) is used
         * with all its query parameters; any other url is stripped of them
         * */
        val urlUri = Uri.parse(url)
        return if (urlUri.getQueryParameter("is_private_share") != true.toString()) {
            Uri.Builder().apply {
                scheme(urlUri.scheme)
                encodedAuthority(urlUri.encodedAuthority)
                path(urlUri.path)
                query(null)
                fragment(urlUri.fragment)
            }.build().toString()
        } else {
            url
        }
    }

    private fun getDestinationFolder(destinationPath: String, filename: String): String {
        // Uses the external app files directory when one is available and falls back to internal
        // storage otherwise.
        val fullDestinationPath = context.getExternalFilesDir(null)?.let { file ->
            File(file, destinationPath)
        } ?: File(context.filesDir, destinationPath)

        fullDestinationPath.createFolderIfNeeded()
        // Either failure throws inside flatMapObservable, which turns it into an error on the
        // returned Observable.
        fullDestinationPath.removeDuplicateFileIfExist(filename)

        return fullDestinationPath.absolutePath
    }

    private fun File.createFolderIfNeeded() {
        if (!exists() && !mkdirs()) {
            throw RuntimeException("Can't create directory")
        }
    }

    private fun File.removeDuplicateFileIfExist(fileName: String) {
        File(this, fileName).run {
            if (exists()) {
                if (!delete()) {
                    throw RuntimeException("Can't delete file")
                }
            }
        }
    }

    /**
     * Re-keys the last entry whose value matches, and does nothing when none matches; for example,
     * {hash:"u"} becomes {id:"u"}. HashMap order is unspecified, so with duplicate values the
     * entry chosen is not defined.
     */
    private fun <K, V> HashMap<K, V>.updateKey(newKey: K, forValue: V) {
        entries.lastOrNull { it.value == forValue }?.let {
            remove(it.key)
            put(newKey, forValue)
        }
    }

    /**
     * onProgress has an empty default body, so implementers only need the other two callbacks.
     */
    interface Listener {
        fun onFileSizeRetrieved(uri: Uri, fileSize: Long)
        fun onFileDownloaded(downloadId: Long, downloadedUri: Uri?, cause: EndCause, realCause: Exception?)
        fun onProgress(downloadId: Long, currentOffset: Long, totalLength: Long) {}
    }
}
