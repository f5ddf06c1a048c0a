package unnamed

import android.annotation.SuppressLint
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger

/**
 * Location updates asked for when no last location was known. Each fix is saved through the
 * controller; when geofences wait for a location, the first fix stops the updates and hands the
 * list on, so their conditions are checked with it.
 */
class LocationUpdateCallback(
    private val controller: GeofenceController,
    private val result: LocationOperationResult,
    private val configGeofenceList: MutableList<ObsalioGeofence>? = null,
    private val logger: ObsalioLogger? = null
) : LocationCallback() {

    @SuppressLint("MissingPermission")
    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.lastLocation
        if (configGeofenceList != null && logger != null && location != null) {
            controller.fusedLocationClient?.removeLocationUpdates(this)
            GeofenceController.onLastLocationResult(controller, result, configGeofenceList, logger, location)
        } else {
            controller.updateLocation(location, result)
        }
    }
}
