/*
 * Offers a Context extension that runs the Play services provider installer on older devices and
 * reports the outcome as an integer code.
 */
package tr.com.sysabex.util.extensions

import android.content.Context
import android.os.Build
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import kotlin.jvm.JvmStatic

class ContextExtensions {

    companion object {

        @JvmStatic
        fun Context.installTls12(): Int = try {
            // The installer runs only below API 22; on newer devices nothing is installed and the
            // result is Int.MIN_VALUE.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1)
                ProviderInstaller.installIfNeeded(this)
            Int.MIN_VALUE
        } catch (e: GooglePlayServicesRepairableException) {
            e.connectionStatusCode
        } catch (e: GooglePlayServicesNotAvailableException) {
            Int.MIN_VALUE
        }
    }

}
