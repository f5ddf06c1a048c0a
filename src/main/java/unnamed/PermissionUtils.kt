package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Permission checks of the gallery: how much of it the app may read.
 */
object PermissionUtils {

    /**
     * FULL when all photos and videos may be read, PARTIAL when only the ones the user picked
     * (Android 14 selected-photos access), NONE otherwise.
     */
    @JvmStatic
    fun getGalleryAccessLevel(context: Context): GalleryAccessLevel {
        fun granted(permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                granted(Manifest.permission.READ_MEDIA_IMAGES) && granted(Manifest.permission.READ_MEDIA_VIDEO) ->
                GalleryAccessLevel.FULL
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                granted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> GalleryAccessLevel.PARTIAL
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                granted(Manifest.permission.READ_EXTERNAL_STORAGE) -> GalleryAccessLevel.FULL
            else -> GalleryAccessLevel.NONE
        }
    }
}
