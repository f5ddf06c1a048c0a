/*
 * Turns album and playlist operations into AlbumApi calls, each with a fresh token header from
 * HeaderHelper and a URL built from a RequestUrl constant, often with an album uuid appended.
 * Photo albums and music playlists share the same endpoints and are told apart by the
 * "album/photo" or "album/music" type string. Every call is subscribed on the injected subscribeOn
 * scheduler, and most are also observed on observeOn. The bulk hide, trash, restore, delete and
 * unhide calls turn the API's Completable into a Single that re-emits the uuid list passed in.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AlbumApi
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.network.CreateAlbumEntity
import tr.com.sysabex.util.network.RequestUrl
import tr.com.sysabex.data.network.ThumbnailEntity
import unnamed.ApiEndpoints

class AlbumModel(private val albumApi: AlbumApi, private val headerHelper: HeaderHelper, private val subscribeOn: Scheduler, private val observeOn: Scheduler) {

    fun getListAlbum(page: Int, size: Int, sortType: String, sortOrder: String): Single<List<AlbumEntity>> {
        // Unlike most methods here, this one applies only subscribeOn, so results are not moved to
        // the observeOn scheduler; the trailing false is passed straight to the API.
        return albumApi.getListAlbum(RequestUrl.LIST_ALBUM, headerHelper.getHeaderWithToken(), "album/photo", sortType, sortOrder, page, size, false)
                .subscribeOn(subscribeOn)
    }

    fun getPlaylists(page: Int, size: Int, sortType: String, sortOrder: String): Single<List<AlbumEntity>> {
        // Same endpoint and arguments as getListAlbum, but the "album/music" type selects
        // playlists, and results are observed on observeOn.
        return albumApi.getListAlbum(RequestUrl.LIST_ALBUM, headerHelper.getHeaderWithToken(), "album/music", sortType, sortOrder, page, size, false).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    fun getListPhoto(uuid: String, page: Int, size: Int, sortBy: String, sortOrder: String, status: String? = null): Single<AlbumEntity> {
        // The album uuid is appended to LIST_ALBUM_PHOTO; status may be null and is passed through
        // unchanged.
        return albumApi.getListPhoto(RequestUrl.LIST_ALBUM_PHOTO + uuid, headerHelper.getHeaderWithToken(), page, size, sortBy, sortOrder, status, false)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun getListMusic(uuid: String, page: Int, size: Int, sortBy: String, sortOrder: String): Single<AlbumEntity> {
        // Playlist contents come from the same LIST_ALBUM_PHOTO path as photo albums, with
        // "album/music" as an extra argument and no status.
        return albumApi.getListMusic(RequestUrl.LIST_ALBUM_PHOTO + uuid, headerHelper.getHeaderWithToken(), "album/music", page, size, sortBy, sortOrder).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    /*
    * This function used while creating new album
    * */
    fun createAlbum(albumName: String): Single<ResponseBody> {
        // The album name and the "album/photo" type go in the request body, not the URL;
        // createPlaylist differs only in the type.
        val entity = CreateAlbumEntity(albumName, "album/photo")
        return albumApi.createNewAlbum(RequestUrl.CREATE_ALBUM, headerHelper.getHeaderWithToken(), entity).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    fun createPlaylist(playlistName: String): Single<ResponseBody> {
        val entity = CreateAlbumEntity(playlistName, "album/music")
        return albumApi.createNewAlbum(RequestUrl.CREATE_ALBUM, headerHelper.getHeaderWithToken(), entity).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    /*
    * Used while adding new mediaItem to existing album
    * */
    fun addPhotos(uuid: String, list: List<String>): Completable {
        // The album uuid goes in the path and the list is sent as given; the Completable only
        // signals success or failure.
        return albumApi.addPhotos(RequestUrl.ADD_ALBUM + uuid, headerHelper.getHeaderWithToken(), list).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    /*
    * Used while removing existing mediaItem from existing album
    * */
    fun removePhotos(uuid: String, list: List<String>): Single<ResponseBody> {
        return albumApi.removePhotos(RequestUrl.REMOVE_PHOTOS_ALBUM + uuid, headerHelper.getHeaderWithToken(), list).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    /*
    * Used to get info of an album by requesting a single item page
    * */
    fun getInfo(uuid: String, status: String? = null): Single<AlbumEntity> {
        // Page 0 with size 1, sorted by name descending, keeps the response small while still
        // returning an AlbumEntity for the album.
        return albumApi.getListPhoto(RequestUrl.LIST_ALBUM_PHOTO + uuid, headerHelper.getHeaderWithToken(), 0, 1, "name", "DESC", status, false)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /*
    * Used while changing name of album
    * */
    fun changeName(uuid: String, label: String): Single<ResponseBody> {
        return albumApi.changeName(RequestUrl.RENAME_ALBUM + uuid, headerHelper.getHeaderWithToken(), label).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    fun hideAlbums(listUUID: List<String>): Single<List<String>> {
        // toSingle emits the same listUUID once the Completable finishes, so callers can see which
        // albums were affected; an API error fails the Single instead.
        return albumApi.hideAlbums(RequestUrl.HIDE_ALBUM, headerHelper.getHeaderWithToken(), listUUID).toSingle { listUUID }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun trashAlbums(listUUID: List<String>): Single<List<String>> {
        return albumApi.trashAlbums(RequestUrl.TRASH_ALBUM, headerHelper.getHeaderWithToken(), listUUID).toSingle { listUUID }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun restoreAlbums(listUUID: List<String>): Single<List<String>> {
        // Restoring uses the unhideAlbums API method with the RESTORE_ALBUM URL, so only the
        // endpoint tells it apart from unhideAlbums below.
        return albumApi.unhideAlbums(RequestUrl.RESTORE_ALBUM, headerHelper.getHeaderWithToken(), listUUID).toSingle { listUUID }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun deleteAlbums(listUUID: List<String>): Single<List<String>> {
        return albumApi.deleteAlbums(RequestUrl.DELETE_ALBUM, headerHelper.getHeaderWithToken(), listUUID).toSingle { listUUID }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun unhideAlbums(listUUID: List<String>): Single<List<String>> {
        return albumApi.unhideAlbums(RequestUrl.UNHIDE_ALBUM, headerHelper.getHeaderWithToken(), listUUID).toSingle { listUUID }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    // The file becomes the thumbnail of the person album with this id
    fun setThumbnailPhoto(id: Long, fileUuid: String): Completable =
        albumApi.setThumbnailPhoto(ApiEndpoints.instance.personThumbnailIdUrl + id, headerHelper.getHeaderWithToken(), ThumbnailEntity(fileUuid)).subscribeOn(subscribeOn).observeOn(observeOn)

    fun setCoverPhoto(albumUuid: String, fileUuid: String): Completable {
        // The file uuid goes in the coverPhotoUuid query parameter appended to the album URL, and
        // no body is sent.
        return albumApi.setCoverPhoto(RequestUrl.SET_ALBUM_COVER + albumUuid + "?coverPhotoUuid=" + fileUuid, headerHelper.getHeaderWithToken()).subscribeOn(subscribeOn).observeOn(observeOn)
    }

    fun getListAlbumsByStatus(page: Int, size: Int, sortType: String, sortOrder: String, status: String?): Single<List<AlbumEntity>> {
        // Like getListAlbum, but with a nullable status argument before the trailing false; again
        // only subscribeOn is applied.
        return albumApi.getListAlbum(RequestUrl.LIST_ALBUM, headerHelper.getHeaderWithToken(), "album/photo", sortType, sortOrder, page, size, status, false).subscribeOn(subscribeOn)
    }

}
