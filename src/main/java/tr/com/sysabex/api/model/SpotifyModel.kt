package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.IOException
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.SpotifyApi
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.SpotifyImportedPlaylistEntity
import tr.com.sysabex.data.network.SpotifyImportedSongEntity
import tr.com.sysabex.data.network.SpotifyPlaylistEntity
import tr.com.sysabex.data.network.SpotifySongEntity
import tr.com.sysabex.data.network.SpotifyStatusEntity
import tr.com.sysabex.util.network.RequestUrl

/**
 * Api object that must contains functions for all Spotify related api calls.
 */
class SpotifyModel(
    private val spotifyApi: SpotifyApi,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {

    /**
     * Retrieve authorize url to make 'Connect with Spotify' connection.
     */
    @Throws(IOException::class)
    suspend fun getSpotifyAuthorizeUrl(): String? {
        // Blocking body read; an I/O failure while reading the response is thrown to the caller as
        // IOException, as declared above.
        return spotifyApi.getSpotifyAuthorizeUrl(
            RequestUrl.SPOTIFY_AUTHORIZE_URL,
            headerHelper.getHeaderWithToken()
        ).string()
    }

    /**
     * Makes service call to import user's accounts information from Spotify.
     * Uses code that is retrieved from deeplink.
     */
    suspend fun connectSpotify(code: String): Boolean {
        // A missing value in the response is treated as a failed connection, so callers only see
        // true when the server explicitly returns it.
        return spotifyApi.connectSpotify(
            RequestUrl.SPOTIFY_CONNECT_URL,
            headerHelper.getHeaderWithToken(),
            code
        ).value ?: false
    }

    /**
     * Queries playlists that is imported.
     */
    fun getSpotifyPlaylists(page: Int, size: Int): Single<List<SpotifyPlaylistEntity>> {
        // A null value becomes an empty list, so an empty page and a missing body look the same to
        // the caller and paging should stop on an empty result.
        return spotifyApi.getSpotifyPlaylists(
            RequestUrl.SPOTIFY_PLAYLISTS_URL,
            headerHelper.getHeaderWithToken(),
            page,
            size
        ).map { it.value ?: listOf() }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * Queries songs in selected playlist that is imported.
     */
    fun getSpotifySongs(
        playlistId: String,
        page: Int,
        size: Int
    ): Single<List<SpotifySongEntity>> {
        // Same null-to-empty mapping as for playlists; the map runs before observeOn, so it
        // executes on the subscribeOn scheduler.
        return spotifyApi.getSpotifySongs(
            RequestUrl.SPOTIFY_PLAYLIST_TRACKS_URL,
            headerHelper.getHeaderWithToken(),
            playlistId,
            page,
            size
        ).map { it.value ?: listOf() }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * When user select some playlists from Spotify account and start to import selected playlists,
     * then this service will be called. Selected playlists will be imported to SmashPlayer.
     */
    fun startMigration(ids: List<String>): Completable {
        // Here subscribeOn precedes observeOn, unlike the other calls; for RxJava the order of
        // these two operators does not change which scheduler each one applies to.
        return spotifyApi.startMigration(
            RequestUrl.SPOTIFY_START_MIGRATION_URL,
            headerHelper.getHeaderWithToken(),
            ids
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Returns status of import job that is made by user, or UNKNOWN when no status is given.
     */
    suspend fun getMigrationStatus(): String? {
        // The nullable return type never yields null here because of the "UNKNOWN" fallback,
        // whether the value or only its jobStatus is missing.
        return spotifyApi.getMigrationStatus(
            RequestUrl.SPOTIFY_MIGRATION_STATUS_URL,
            headerHelper.getHeaderWithToken()
        ).value?.jobStatus ?: "UNKNOWN"
    }

    /**
     * Stops current import of Spotify playlists.
     */
    suspend fun stopImport() {
        // The response is discarded; only a thrown exception signals that stopping failed.
        spotifyApi
            .stopMigration(RequestUrl.SPOTIFY_STOP_MIGRATION_URL, headerHelper.getHeaderWithToken())
    }

    /**
     * Wraps connection state of Spotify account.
     */
    fun getSpotifyImportStatus(): Single<HttpResponseEntity<SpotifyStatusEntity>> {
        // Shares the migration status URL with getMigrationStatus, but this returns the whole
        // wrapped entity so callers can read connection flags as well as job state.
        return spotifyApi.getSpotifyImportStatus(
            RequestUrl.SPOTIFY_MIGRATION_STATUS_URL,
            headerHelper.getHeaderWithToken()
        )
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * Retrieves connection state of Spotify account. If it is already connected, connection state will be true, otherwise false.
     */
    fun isSpotifyConnected(): Single<Boolean> {
        // Built on getSpotifyImportStatus, so it inherits that call's scheduler setup and needs no
        // observeOn or subscribeOn of its own.
        return getSpotifyImportStatus().map {
            // A missing value or missing connected flag counts as not connected.
            it.value?.connected ?: false
        }
    }

    /**
     * User can import many playlists from Spotify however playlist count could be high you can make paging with this service.
     * This service returns SpotifyImportedPlaylistEntity list which are are playlists that are imported.
     */
    fun getSpotifyImportedPlaylists(
        page: Int,
        size: Int,
        sortBy: String,
        sortOrder: String
    ): Single<List<SpotifyImportedPlaylistEntity>> {
        // sortBy and sortOrder are passed through unchecked; an empty response body maps to an
        // empty list.
        return spotifyApi.getSpotifyImportedPlaylists(
            RequestUrl.SPOTIFY_IMPORTED_PLAYLISTS_URL,
            headerHelper.getHeaderWithToken(),
            page,
            size,
            sortBy,
            sortOrder
        ).map { it.value ?: listOf() }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * User can import many playlists from Spotify however playlist count could be high you can make paging with this service.
     * This service returns SpotifyImportedSongEntity list which are are songs that are imported.
     */
    fun getSpotifyImportedSongs(
        playlistId: Long,
        page: Int,
        size: Int,
        sortBy: String,
        sortOrder: String
    ): Single<List<SpotifyImportedSongEntity>> {
        // playlistId is a Long here, unlike the String id used by getSpotifySongs for playlists
        // that are not yet imported.
        return spotifyApi.getSpotifyImportedSongs(
            RequestUrl.SPOTIFY_IMPORTED_TRACKS_URL,
            headerHelper.getHeaderWithToken(),
            playlistId,
            page,
            size,
            sortBy,
            sortOrder
        ).map { it.value ?: listOf() }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * When user likes to delete one or multiple playlists from SmashPlayer, this service must be called.
     */
    fun deletePlaylists(ids: List<Long>): Completable {
        // Uses the same URL as the imported playlist query; the ids are sent as given, with no
        // check for empty or duplicate entries.
        return spotifyApi.deletePlaylists(
            RequestUrl.SPOTIFY_IMPORTED_PLAYLISTS_URL,
            headerHelper.getHeaderWithToken(),
            ids
        )
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * When user likes to delete one or multiple songs from SmashPlayer, this service must be called.
     */
    fun deleteSongs(ids: List<Long>): Completable {
        // Uses the same URL as the imported song query; the ids are sent as given.
        return spotifyApi.deleteSongs(
            RequestUrl.SPOTIFY_IMPORTED_TRACKS_URL,
            headerHelper.getHeaderWithToken(),
            ids
        )
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * When user likes to disconnect his Spotify account from SmashPlayer, this service must be called.
     */
    fun disconnectAccount(): Single<HttpResponseEntity<Boolean>> {
        // The raw wrapped response is returned, so callers have to check its value themselves.
        return spotifyApi.disconnectAccount(
            RequestUrl.SPOTIFY_DISCONNECT_ACCOUNT_URL,
            headerHelper.getHeaderWithToken()
        )
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }
}
