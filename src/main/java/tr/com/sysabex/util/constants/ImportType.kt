package tr.com.sysabex.util.constants

import tr.com.sysabex.util.network.RequestField

/**
 * Import (migration) types of the connected accounts: the code picks the path segment of the
 * migration endpoints.
 */
object ImportType {
    const val DROPBOX = 0
    const val FACEBOOK = 1
    const val INSTAGRAM = 2

    /**
     * Any code other than the three above throws IllegalArgumentException rather than falling back
     * to a default segment.
     */
    @JvmStatic
    fun getRequestField(importType: Int): String = when (importType) {
        DROPBOX -> RequestField.DROPBOX
        FACEBOOK -> RequestField.FACEBOOK
        INSTAGRAM -> RequestField.INSTAGRAM
        else -> throw IllegalArgumentException("Unknown import type $importType")
    }
}
