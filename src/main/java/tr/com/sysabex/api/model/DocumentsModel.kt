/*
 * Fetches one page of documents through DocumentsApi and passes the list through
 * FilterFileInfoEntityTransformer. The result reaches the caller on the observeOn scheduler.
 */
package tr.com.sysabex.api.model

import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.DocumentsApi
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.util.FilterFileInfoEntityTransformer
import tr.com.sysabex.util.network.RequestUrl

class DocumentsModel(
        private val documentsApi: DocumentsApi,
        private val headerHelper: HeaderHelper,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler) {

    fun getDocuments(sortBy: String, sortOrder: String, page: Int, size: Int, showHidden: Boolean): Single<List<FileInfoEntity>> {
        // defer builds the request anew on each subscription. The token header is therefore read
        // at subscribe time, and a resubscribe sends a fresh request.
        return Single.defer {
            // The content_type filter is fixed. Only sorting, paging and showHidden come from the
            // caller.
            documentsApi.getDocuments(RequestUrl.LIST_SEARCH, headerHelper.getHeaderWithToken(), "content_type", "application OR text NOT directory", sortBy, sortOrder, page, size, showHidden)
                    .compose(FilterFileInfoEntityTransformer())
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
        }
    }

}
