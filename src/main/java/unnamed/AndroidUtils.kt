/*
 * Stateless helpers that each take the caller's Context: they put plain text on the clipboard,
 * check whether Google Play services can be used, open system settings screens, relaunch the app
 * from its launcher activity, start services and empty the cache directory. The object keeps no
 * state, so the methods can be called in any order.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object AndroidUtils {

    fun copyToClipboard(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText("", text)
        clipboardManager.setPrimaryClip(clipData)
    }

    fun isGmsAvailable(context: Context): Boolean {
        val gApi = GoogleApiAvailability.getInstance()
        val status = gApi.isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS, such as a missing or outdated install, gives false.
        return (status == ConnectionResult.SUCCESS)
    }

    fun openAppSettings(context: Context) {
        val packageUri = Uri.parse("package:" + context.packageName)
        // The package URI makes the details screen open for this app; NEW_TASK lets a non-activity
        // Context start it.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(packageUri)
        context.startActivity(intent)
    }

    fun openNetworkSettings(context: Context) {
        // From API 29 (Q) a connectivity panel opens over the app; older versions open the full
        // Wi-Fi settings screen.
        val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
        } else {
            Intent(Settings.ACTION_WIFI_SETTINGS)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun restartApp(context: Context) {
        // The !! throws if the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

        // CLEAR_TASK with NEW_TASK removes the task's current activities, so the launcher activity
        // starts fresh instead of on top of them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Parents declared in the manifest for the launch activity are put below it before the
        // stack starts.
        TaskStackBuilder
                .create(context)
                .addNextIntentWithParentStack(intent)
                .startActivities()
    }

    /**
     * Starts the service as a foreground service where the platform requires it (API 26 and
     * later), as a plain service before.
     */
    fun startForegroundService(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * Sign-out: deletes what the signed-out user left in the app's cache directory (thumbnails,
     * temporary files); the directory itself stays.
     */
    fun clearAppData(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
