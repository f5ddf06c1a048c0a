package tr.com.sysabex.data.network

/**
 * A song already imported from Spotify; its id is what deleteSongs sends back. The list groups
 * songs by the date they were imported (createdDate).
 */
data class SpotifyImportedSongEntity(
    val id: Long,
    val name: String?,
    val createdDate: Long
)
