/*
 * Immutable status value: a required connected flag plus a user name, job status and last-modified
 * Long, each nullable.
 */
package tr.com.sysabex.data.network

data class SpotifyStatusEntity(
    val connected: Boolean,
    val userName: String?,
    val jobStatus: String?,
    val lastModifiedDate: Long?
)
