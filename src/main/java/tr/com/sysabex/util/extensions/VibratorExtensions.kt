/*
 * Vibrates once for the given milliseconds, 50 by default, and picks the API for the device.
 */
package tr.com.sysabex.util.extensions

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

fun Vibrator.createOneShot(duration: Long = 50) {
    // From API 26 a VibrationEffect with the default amplitude is used; older devices fall back to
    // the deprecated duration call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrate(duration)
    }
}
