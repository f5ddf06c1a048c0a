package tr.com.sysabex.ui.passcodetouchid.touchid

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * The device's fingerprint ("Touch ID") state for the passcode screens: whether the device has a
 * fingerprint sensor, and whether a fingerprint is enrolled on it.
 */
class TouchIdHelper {

    /** True when the device has a fingerprint sensor (the passcode settings offer Touch ID then). */
    fun isFingerprintEnabled(context: Context?): Boolean =
        context != null && FingerprintManagerCompat.from(context).isHardwareDetected

    /** True when a fingerprint is enrolled, so a check by fingerprint can be asked for. */
    fun checkIfHasFingerPrint(context: Context?): Boolean =
        context != null && FingerprintManagerCompat.from(context).let { it.isHardwareDetected && it.hasEnrolledFingerprints() }
}
