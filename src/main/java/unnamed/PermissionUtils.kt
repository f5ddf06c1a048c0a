/*
 * Works out which runtime permissions the gallery and storage features need on the running API
 * level, checks them through ContextCompat and asks for them through RxPermissions.
 * getGalleryAccessLevel ranks access as full, partial or none, and hasGalleryPermission reduces
 * that to a yes or no. The storage checks use their own list from getStoragePermissions, which
 * never contains the user-selected permission. So partial gallery access on API 34 counts as
 * gallery access but not as storage access.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

/**
 * Runtime permission checks for the device gallery and storage. From API 33 the gallery is read
 * through READ_MEDIA_IMAGES/READ_MEDIA_VIDEO, from API 34 the user may grant only picked items
 * (READ_MEDIA_VISUAL_USER_SELECTED); below 33 READ_EXTERNAL_STORAGE covers it.
 */
object PermissionUtils {

    private const val READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun getGalleryPermissions(): List<String> = when {
        // Branches run newest first, so API 34 and up match only this one, which also asks for the
        // user-selected permission.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @JvmStatic
    fun getGalleryAccessLevel(context: Context): GalleryAccessLevel = when {
        // Full access is tested first, so a device holding both the full and the user-selected
        // grants reports FULL. Example on API 34: images granted, video denied and user-selected
        // granted gives PARTIAL.
        isPhotoPermissionGranted(context) -> GalleryAccessLevel.FULL
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && hasPermission(context, READ_MEDIA_VISUAL_USER_SELECTED) -> GalleryAccessLevel.PARTIAL
        else -> GalleryAccessLevel.NONE
    }

    /** Full access to the photos and videos of the device. */
    @JvmStatic
    fun isPhotoPermissionGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both media permissions are needed; holding only one of them does not count as full
            // access.
            hasPermission(context, Manifest.permission.READ_MEDIA_IMAGES) &&
                hasPermission(context, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /** Full or partial access: some of the gallery can be read. */
    @JvmStatic
    fun hasGalleryPermission(context: Context): Boolean =
        getGalleryAccessLevel(context) != GalleryAccessLevel.NONE

    /** The files to upload or download can be read and written. */
    @JvmStatic
    fun hasStoragePermissions(context: Context): Boolean =
        getStoragePermissions().all { hasPermission(context, it) }

    @JvmStatic
    fun isGranted(context: Context): Boolean = hasStoragePermissions(context)

    /**
     * Asks for the storage permissions; emits (granted, whether the system would show the
     * rationale, i.e. the user declined without "don't ask again").
     */
    @JvmStatic
    fun requestStoragePermission(permissions: RxPermissions, activity: Activity): Observable<Pair<Boolean, Boolean>> {
        val storagePermissions = getStoragePermissions()
        // RxPermissions emits true only when every requested permission is granted; the rationale
        // flag is true if any one of them would show a rationale.
        return permissions.request(*storagePermissions)
            .map { granted ->
                Pair(granted, storagePermissions.any { activity.shouldShowRequestPermissionRationale(it) })
            }
    }

    /** Opens the app's system settings page, where the gallery access can be changed. */
    @JvmStatic
    fun openGallerySettings(context: Context) = AndroidUtils.openAppSettings(context)

    @JvmStatic
    fun getStoragePermissions(): Array<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // From API 29 to 32 only the read permission is asked for; below 29 the write permission
        // is asked for as well.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
