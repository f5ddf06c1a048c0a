/*
 * Issues search requests through SearchApi and returns them as Rx Singles. Each method passes a
 * fixed RequestUrl endpoint and the current token header along with the caller's arguments. It
 * then subscribes on and observes on the two schedulers given at construction.
 */
package tr.com.sysabex.api.model

import io.reactivex.Scheduler
import io.reactivex.Single
import java.net.URLEncoder
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.SearchApi
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.SuggestSearchEntity
import tr.com.sysabex.data.network.UnifiedSearchEntity
import tr.com.sysabex.util.FilterFileInfoEntityTransformer
import tr.com.sysabex.util.network.RequestUrl

class SearchModel(private val searchApi: SearchApi, private val headerHelper: HeaderHelper,
                  private val subscribeOn: Scheduler,
                  private val observeOn: Scheduler) {

    fun searchByField(fieldName: String, fieldValue: String, sortBy: String, sortOrder: String, parentFolderId: String?, page: Int, size: Int, showHidden: Boolean): Single<List<FileInfoEntity>> {
        // The root folder is sent as an empty parent id
        val parentFolderIdForApi = if (parentFolderId == null || parentFolderId == "ROOT_FOLDER") "" else parentFolderId
        // Results go through FilterFileInfoEntityTransformer before the schedulers are applied.
        return searchApi.searchByField(RequestUrl.LIST_SEARCH, headerWithToken, parentFolderIdForApi, fieldName, fieldValue, sortBy, sortOrder, page, size, showHidden)
                .compose(FilterFileInfoEntityTransformer())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun unifiedSearch(text: String, category: String, page: Int, size: Int): Single<UnifiedSearchEntity> {
        return searchApi.unifiedSearch(RequestUrl.UNIFIED_SEARCH, headerWithToken, text, category, page, size)
                .map { unifiedSearchEntity ->
                    unifiedSearchEntity.foundItems = unifiedSearchEntity.foundItems?.filter { it.name != null }
                    unifiedSearchEntity
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun suggestSearch(text: String): Single<List<SuggestSearchEntity>> {
        // Only this method URL-encodes its text, as UTF-8, so "a b" is sent as "a+b".
        return searchApi.suggestSearch(RequestUrl.SUGGEST_SEARCH, headerWithToken, URLEncoder.encode(text, "UTF-8"))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * This getter is read on every access, so each request uses whatever header headerHelper holds
     * at call time.
     */
    private val headerWithToken: Map<String, String>
        get() = headerHelper.headerWithToken

}
