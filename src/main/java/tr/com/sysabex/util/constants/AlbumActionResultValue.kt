/*
 * Integer codes 42 to 44 for album remove, delete and restore results.
 */
package tr.com.sysabex.util.constants

object AlbumActionResultValue {
    const val REMOVE = 42
    const val DELETE = 43
    const val RESTORE = 44
}
