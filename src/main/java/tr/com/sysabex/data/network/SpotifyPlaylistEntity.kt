/*
 * Immutable value holding a playlist's id, name, integer count and an image that may be null.
 */
package tr.com.sysabex.data.network

data class SpotifyPlaylistEntity(
    val playlistId: String,
    val name: String,
    val count: Int,
    val image: SpotifyImageEntity?
)
