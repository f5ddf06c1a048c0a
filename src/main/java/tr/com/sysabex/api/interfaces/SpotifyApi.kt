/*
 * Declares the Retrofit calls for importing a user's Spotify playlists and songs, each with its
 * full URL and headers given per call. The source-side lists page by page and size, and the
 * imported lists add sortBy and sortOrder. A source playlist is keyed by a String id, while
 * imported playlists and songs use Long ids.
 */
package tr.com.sysabex.api.interfaces

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.SpotifyImportedPlaylistEntity
import tr.com.sysabex.data.network.SpotifyImportedSongEntity
import tr.com.sysabex.data.network.SpotifyPlaylistEntity
import tr.com.sysabex.data.network.SpotifySongEntity
import tr.com.sysabex.data.network.SpotifyStatusEntity

/**
 * Retrofit service for importing the user's Spotify playlists, as SpotifyModel calls it: connect,
 * list the Spotify side, start or stop the import job, list and delete what was imported.
 */
interface SpotifyApi {

    @GET
    suspend fun getSpotifyAuthorizeUrl(@Url url: String, @HeaderMap headers: Map<String, String>): ResponseBody

    /**
     * The code is sent as the code query parameter, not in a body.
     */
    @POST
    suspend fun connectSpotify(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("code") code: String
    ): HttpResponseEntity<Boolean>

    @GET
    fun getSpotifyPlaylists(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<HttpResponseEntity<List<SpotifyPlaylistEntity>>>

    @GET
    fun getSpotifySongs(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("playlistId") playlistId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<HttpResponseEntity<List<SpotifySongEntity>>>

    /**
     * The Completable only reports whether the start request succeeded. getMigrationStatus and
     * getSpotifyImportStatus both return the status entity, one as a suspend call and one as a
     * Single.
     */
    @POST
    fun startMigration(@Url url: String, @HeaderMap headers: Map<String, String>, @Body ids: List<String>): Completable

    @GET
    suspend fun getMigrationStatus(@Url url: String, @HeaderMap headers: Map<String, String>): HttpResponseEntity<SpotifyStatusEntity>

    /**
     * Returns Unit; an error status throws.
     */
    @POST
    suspend fun stopMigration(@Url url: String, @HeaderMap headers: Map<String, String>)

    @GET
    fun getSpotifyImportStatus(@Url url: String, @HeaderMap headers: Map<String, String>): Single<HttpResponseEntity<SpotifyStatusEntity>>

    @GET
    fun getSpotifyImportedPlaylists(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sortBy") sortBy: String,
        @Query("sortOrder") sortOrder: String
    ): Single<HttpResponseEntity<List<SpotifyImportedPlaylistEntity>>>

    @GET
    fun getSpotifyImportedSongs(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("playlistId") playlistId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sortBy") sortBy: String,
        @Query("sortOrder") sortOrder: String
    ): Single<HttpResponseEntity<List<SpotifyImportedSongEntity>>>

    @HTTP(method = "DELETE", hasBody = true)
    fun deletePlaylists(@Url url: String, @HeaderMap headers: Map<String, String>, @Body ids: List<Long>): Completable

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteSongs(@Url url: String, @HeaderMap headers: Map<String, String>, @Body ids: List<Long>): Completable

    /**
     * Returns the wrapped Boolean rather than completing empty, so the caller can read the
     * server's result.
     */
    @POST
    fun disconnectAccount(@Url url: String, @HeaderMap headers: Map<String, String>): Single<HttpResponseEntity<Boolean>>
}
