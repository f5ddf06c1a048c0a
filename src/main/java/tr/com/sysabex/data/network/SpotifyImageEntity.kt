package tr.com.sysabex.data.network

/**
 * A playlist's cover picture as Spotify's import listing gives it.
 */
data class SpotifyImageEntity(
    val url: String?
)
