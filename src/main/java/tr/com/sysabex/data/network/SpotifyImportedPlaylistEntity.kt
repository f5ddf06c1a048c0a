package tr.com.sysabex.data.network

/**
 * A playlist already imported from Spotify; its id is what deletePlaylists sends back. Its list rows
 * show its song count, and the list groups them by the date it was imported (createdDate).
 */
data class SpotifyImportedPlaylistEntity(
    val id: Long,
    val name: String?,
    val count: Long,
    val createdDate: Long
)
