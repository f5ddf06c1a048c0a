/*
 * Runtime exception for a song import that carries the import's status string as its message.
 */
package tr.com.sysabex.exceptions

class SpotifyImportException(status: String): RuntimeException(status)
