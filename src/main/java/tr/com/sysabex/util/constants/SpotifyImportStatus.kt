/*
 * String Spotify import states: pending, running, canceled, failed, finished and unknown.
 */
package tr.com.sysabex.util.constants

object SpotifyImportStatus {
    const val PENDING = "PENDING"
    const val RUNNING = "RUNNING"
    const val CANCELED = "CANCELED"
    const val FAILED = "FAILED"
    const val FINISHED = "FINISHED"
    const val UNKNOWN = "UNKNOWN"
}
