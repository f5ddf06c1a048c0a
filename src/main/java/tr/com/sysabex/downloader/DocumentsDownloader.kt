/*
 * Wraps the system DownloadManager to fetch files with an auth token into the public Downloads
 * folder and report each outcome to one listener. download enqueues a request, records its id and
 * starts a one-second poll for it. A receiver registered at construction handles completion: it
 * reads the row's status and local URI and reports success or an error. The poll reports an error
 * only when the row has vanished. Both paths drop the id from the list and dispose its poll, so
 * the shared list and map must stay keyed by the same download ids.
 */
package tr.com.sysabex.downloader

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import com.liulishuo.okdownload.core.cause.EndCause
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import tr.com.sysabex.util.rx.RxUtils

class DocumentsDownloader(context: Context) {

    private val downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Ids enqueued here and not yet finished; cancelAll removes exactly these from the
     * DownloadManager.
     */
    private val currentDownloadingId = mutableListOf<Long>()
    private var checkDownloadDisposable: Disposable? = null
    /**
     * Poll subscriptions keyed by download id, so whichever path sees the download end can stop
     * that one poll.
     */
    private val checkDownloadDisposables = mutableMapOf<Long, Disposable>()

    private var listener: RxDownloader.Listener? = null

    companion object {
        private const val INTERVAL_CHECK_DOWNLOAD = 1000L // 1 sn
        private const val ACTION_DOWNLOAD_COMPLETED = "android.intent.action.DOWNLOAD_COMPLETED"
    }

    init {
        val downloadStatusReceiver = DownloadStatusReceiver()
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        intentFilter.addAction(ACTION_DOWNLOAD_COMPLETED)
        // Listens for both the system completion action and the extra custom action; nothing in
        // this class unregisters the receiver.
        context.registerReceiver(downloadStatusReceiver, intentFilter)
    }

    fun setListener(downloadListener: RxDownloader.Listener) {
        listener = downloadListener
    }

    fun cancelAll() {
        if (currentDownloadingId.size > 0) {
            // remove takes ids as varargs, so the list is spread from an array; an empty list
            // skips the call.
            val arraList = currentDownloadingId.toLongArray()
            downloadManager.remove(*arraList)
        }
    }

    /**
     * Check Downloaded File after Completed
     */
    private inner class DownloadStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra yields id 0, which matches nothing in the list or map.
            val id = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            currentDownloadingId.remove(id)
            RxUtils.dispose(checkDownloadDisposables.remove(id))

            val query = DownloadManager.Query()
            query.setFilterById(id)
            val cursor = downloadManager.query(query)

            // No row means the download no longer exists in the system table, so it is reported as
            // an error.
            if (!cursor.moveToFirst()) {
                cursor.close()
                downloadManager.remove(id)
                listener?.onFileDownloaded(id, null, EndCause.ERROR, IllegalStateException("Cursor empty, this shouldn't happened"))
                return
            }
            val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            // Any status other than successful is reported as a failure and its entry is removed
            // from the DownloadManager.
            if (DownloadManager.STATUS_SUCCESSFUL != cursor.getInt(statusIndex)) {
                cursor.close()
                downloadManager.remove(id)
                listener?.onFileDownloaded(id, null, EndCause.ERROR, IllegalStateException("Download Failed"))
                return
            }
            val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            // The local URI string from the system table becomes the Uri passed to the listener.
            val fileUri = cursor.getString(uriIndex)
            cursor.close()
            listener?.onFileDownloaded(id, Uri.parse(fileUri), EndCause.COMPLETED, null)
        }
    }

    /**
     * Check file is it downloaded or whether it failed or not
     */
    private fun checkFileDownloaded(downloadId: Long) {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor = downloadManager.query(query)

        // The poll acts only when the row has disappeared, for example after cancelAll; a row that
        // is still present is left for the receiver to resolve.
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                RxUtils.dispose(checkDownloadDisposables.remove(downloadId))
                downloadManager.remove(downloadId)
                currentDownloadingId.remove(downloadId)
                listener?.onFileDownloaded(downloadId, null, EndCause.ERROR, IllegalStateException("Cursor empty, this shouldn't happened"))
            }
            cursor.close()
        }
    }

    @SuppressLint("CheckResult")
    fun download(url: String,
                 token: String,
                 filename: String,
                 mimeType: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
        // The token travels as a request header, so the server sees it on this download.
        request.addRequestHeader("X-Auth-Token", token)
        request.setTitle(filename)
        request.setDescription(filename)
        request.setMimeType(mimeType)
        // The filename is both the visible title and the saved file's name under the public
        // Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        val downloadId = downloadManager.enqueue(request)
        // Polls the system download table once per second on the main thread. Only the latest poll
        // is kept in this field; every poll is also tracked by its download id, so it is disposed
        // when that download ends.
        checkDownloadDisposable = Observable.interval(INTERVAL_CHECK_DOWNLOAD, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { checkFileDownloaded(downloadId) })
        checkDownloadDisposable?.let { checkDownloadDisposables[downloadId] = it }
        // The returned id is the same one the listener later receives, letting callers match
        // results to requests.
        currentDownloadingId.add(downloadId)
        return downloadId
    }
}
