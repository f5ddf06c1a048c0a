package tr.com.sysabex.data.network

/**
 * A song already imported from Spotify; its id is what deleteSongs sends back.
 */
data class SpotifyImportedSongEntity(
    val id: Long,
    val name: String?
)
