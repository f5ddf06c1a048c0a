/*
 * Album data operations: fetch one page, optionally filtered by status, and trash, delete, unhide
 * or restore albums by id list, each returned as an RxJava Single.
 */
package tr.com.sysabex.ui.main.recognition

import io.reactivex.Single
import tr.com.sysabex.data.network.RecognitionPagingEntity

interface RecognitionModelInterface {
    fun getAllAlbumsByStatus(
        nextPage: Int,
        pageSize: Int,
        status: String?
    ): Single<RecognitionPagingEntity>

    fun trashAlbums(listId: List<Long>): Single<List<Long>>

    fun deleteAlbums(listId: List<Long>): Single<List<Long>>

    fun unhideAlbums(listId: List<Long>): Single<List<Long>>

    fun restoreAlbums(listId: List<Long>): Single<List<Long>>
}
