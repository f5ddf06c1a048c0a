/*
 * Integer album status codes 10 to 12, with checks for the hidden and trashed states.
 */
package tr.com.sysabex.util.constants

import tr.com.sysabex.util.annotations.AlbumStatusDef

object AlbumStatus {
    const val DEFAULT = 10
    const val HIDDEN = 11
    const val TRASHED = 12

    /**
     * A null status returns false, as does any code other than the one tested.
     */
    fun isHidden(@AlbumStatusDef status: Int?): Boolean {
        return status != null && status == HIDDEN
    }

    fun isTrashed(@AlbumStatusDef status: Int?): Boolean {
        return status != null && status == TRASHED
    }
}
