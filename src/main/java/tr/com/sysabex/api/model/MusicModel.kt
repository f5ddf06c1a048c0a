/*
 * Fetches the user's audio files through MusicApi, either as an active-file search or as a
 * trashed-folder listing. Each result passes through FilterFileInfoEntityTransformer. getMusic
 * returns one filtered page. getAllMusic chains pages into an Observable by calling itself with
 * the next page number until it gets a short or empty page. Both share the private request
 * builders, and all public calls subscribe on and observe on the schedulers passed in at
 * construction.
 */
package tr.com.sysabex.api.model

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.MusicApi
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.SlideshowMusicEntity
import tr.com.sysabex.util.FilterFileInfoEntityTransformer
import tr.com.sysabex.util.network.RequestUrl

@Suppress("unused")
class MusicModel(private val musicApi: MusicApi,
                 private val headerHelper: HeaderHelper,
                 private val subscribeOn: Scheduler,
                 private val observeOn: Scheduler) {

    fun getMusic(sortBy: String,
                 sortOrder: String,
                 page: Int,
                 size: Int,
                 showHidden: Boolean,
                 isTrashed: Boolean = false,
                 parentFolderId: String? = ""): Single<List<FileInfoEntity>> {
        // The isTrashed flag picks the source. showHidden reaches only the active request and
        // parentFolderId only the trash request.
        val request = if (isTrashed) {
            getTrashedMusicRequest(sortBy, parentFolderId, sortOrder, page, size)
        } else {
            getActiveMusicRequest(sortBy, sortOrder, page, size, showHidden)
        }

        return request
            .compose(FilterFileInfoEntityTransformer())
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Restricts the generic list search to audio by sending the content_type/audio pair.
     */
    private fun getActiveMusicRequest(sortBy: String, sortOrder: String, page: Int, size: Int, showHidden: Boolean): Single<MutableList<FileInfoEntity>> {
        return musicApi.getMusic(RequestUrl.LIST_SEARCH, headerHelper.headerWithToken,
                                 "content_type", "audio",
                                 sortBy, sortOrder, page, size, showHidden)
    }

    private fun getTrashedMusicRequest(sortBy: String, parentFolderId: String?, sortOrder: String, page: Int, size: Int): Single<MutableList<FileInfoEntity>> {
        // A null parentFolderId is sent as an empty string. The trash listing is scoped with the
        // "musics" value.
        return musicApi.getTrashedMusicListFolder(RequestUrl.LIST_TRASHED_FILES,
                                                  headerHelper.headerWithToken,
                                                  parentFolderId ?: "",
                                                  false, sortBy, sortOrder, page, size, "musics")
            .map { it.fileList ?: mutableListOf() }
    }

    /**
     * The pages come out in order because concatMap and concatWith subscribe to the next page only
     * after the current filtered page has completed.
     */
    fun getAllMusic(sortBy: String,
                    sortOrder: String,
                    page: Int,
                    pageSize: Int,
                    showHidden: Boolean,
                    isTrashed: Boolean = false,
                    parentFolderId: String? = ""): Observable<List<FileInfoEntity>> {
        // The filter runs on each page after its unfiltered size has been checked.
        val request = if (isTrashed) {
            // Uses the same source choice as getMusic, with pageSize as the page size.
            getTrashedMusicRequest(sortBy, parentFolderId, sortOrder, page, pageSize)
        } else {
            getActiveMusicRequest(sortBy, sortOrder, page, pageSize, showHidden)
        }
        // Every recursive call applies the schedulers again to its own page request.
        return request
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .toObservable()
            .concatMap { raw ->
                val filtered = Single.just(raw).compose(FilterFileInfoEntityTransformer()).toObservable()
                when {
                    // A page that reaches pageSize requests the next page. With pageSize 20, pages
                    // of 20, 20 and 7 give three emissions and stop. The check runs before
                    // filtering, so a full page that loses items still continues the paging.
                    raw.size == pageSize -> filtered.concatWith(getAllMusic(sortBy, sortOrder, page + 1, pageSize, showHidden, isTrashed, parentFolderId))
                    // An empty page ends the stream without emitting. A short but non-empty page
                    // emits its filtered list and then stops.
                    raw.isEmpty() -> Observable.empty()
                    else -> filtered
                }
            }
    }

    /**
     * The language is passed through unchanged, and these results skip the file filter.
     */
    fun getSlideshowMusic(language: String): Single<MutableList<SlideshowMusicEntity>> {
        return musicApi.getSlideshowMusic(RequestUrl.LIST_SLIDESHOW_MUSIC, headerHelper.headerWithToken, language)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }
}
