/*
 * Contact sync direction codes, with -1 reserved for an unknown action.
 */
package tr.com.sysabex.util.constants

object ContactSyncAction {
    const val UNKNOWN = -1
    const val BACKUP = 0
    const val RESTORE = 1
}
