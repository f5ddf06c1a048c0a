package unnamed

import android.Manifest
import android.content.Context

/**
 * The contacts backup reads and writes the address book: both runtime permissions are needed.
 */
object ContactsPermissionUtils {

    /**
     * True only when both READ_CONTACTS and WRITE_CONTACTS are granted; either missing gives
     * false.
     */
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        PermissionUtils.hasPermission(context, Manifest.permission.READ_CONTACTS) &&
            PermissionUtils.hasPermission(context, Manifest.permission.WRITE_CONTACTS)

    @JvmStatic
    fun openAppSettings(context: Context) = AndroidUtils.openAppSettings(context)
}
