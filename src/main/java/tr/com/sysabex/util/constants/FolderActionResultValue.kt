/*
 * Integer codes 101 and 102 for folder delete and restore results.
 */
package tr.com.sysabex.util.constants

object FolderActionResultValue {
    const val DELETE = 101
    const val RESTORE = 102
}
