/*
 * Immutable song value with a required isrc; the name, album and artist fields may be null.
 */
package tr.com.sysabex.data.network

data class SpotifySongEntity(
    val isrc: String,
    val name: String?,
    val albumName: String?,
    val artistName: String?
)
