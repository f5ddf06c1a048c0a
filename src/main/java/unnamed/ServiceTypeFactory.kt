package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Tells which mobile services the device has: Google's when they are available, else Huawei's when
 * those are, else Google's (the store build's default).
 */
class ServiceTypeFactory {

    companion object {
        fun create(context: Context): ServiceType {
            // Google is checked first, so a device that has both reports GMS.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                return ServiceType.GMS
            }
            if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == HuaweiApiAvailability.SUCCESS) {
                return ServiceType.HMS
            }
            // When neither is available, for example missing or outdated services, the result is
            // still GMS.
            return ServiceType.GMS
        }
    }
}
