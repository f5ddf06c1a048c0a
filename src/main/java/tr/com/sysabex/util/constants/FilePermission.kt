/*
 * String permission names for file operations, from reading and previewing through creating,
 * updating and deleting. Each value equals its constant's name.
 */
package tr.com.sysabex.util.constants

object FilePermission {
    const val READ = "READ"
    const val PREVIEW = "PREVIEW"
    const val SET_ATTRIBUTE = "SET_ATTRIBUTE"
    const val COMMENT = "COMMENT"
    const val LIST = "LIST"
    const val CREATE = "CREATE"
    const val UPDATE = "UPDATE"
    const val DELETE = "DELETE"
}
