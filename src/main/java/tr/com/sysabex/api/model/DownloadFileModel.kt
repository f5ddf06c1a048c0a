/*
 * Asks the server for a zip download URL for one or more files. The response text is returned as a
 * String on the observeOn scheduler.
 */
package tr.com.sysabex.api.model

import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.DownloadFileApi
import tr.com.sysabex.util.network.RequestUrl

class DownloadFileModel(
        private val downloadFileApi: DownloadFileApi,
        private val headerHelper: HeaderHelper,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler) {

    /**
     * Wraps the single id in a one-element list, so the request is the same one sent for many ids.
     */
    fun getFilesZipUrl(fileId: String): Single<String> {
        val fileIds = arrayListOf<String>()
        fileIds.add(fileId)
        return getFilesZipUrl(fileIds)
    }

    /**
     * The response body is read with string(), and that text is what the Single emits.
     */
    private fun getFilesZipUrl(fileIds: List<String>): Single<String> {
        return downloadFileApi.getZipFileUrl(RequestUrl.DOWNLOAD_FILE_AS_ZIP,
                headerHelper.getHeaderWithToken(),
                fileIds)
                .map { resp -> resp.string() }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }
}
