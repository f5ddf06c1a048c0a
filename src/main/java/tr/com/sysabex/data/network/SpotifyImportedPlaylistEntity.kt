package tr.com.sysabex.data.network

/**
 * A playlist already imported from Spotify; its id is what deletePlaylists sends back.
 */
data class SpotifyImportedPlaylistEntity(
    val id: Long,
    val name: String?
)
