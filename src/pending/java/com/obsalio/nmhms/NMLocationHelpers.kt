/*
 * Manages geofence monitoring through the HMS location and geofence services. It gets a device
 * location, registers the nearest geofences with the system, and turns the system's transition
 * intents into ENTER and EXIT events for a LocationOperationResult. performOperations is the entry
 * point: it decides whether to refresh, then gets a location from the cache, the last known fix or
 * one fresh update. continueWithAddRemove then deletes the geofences registered with the shared
 * PendingIntent and adds the list again. When regions exceed activeGeofenceLimit, only the nearest
 * are kept and a controller geofence around the device is added; leaving it triggers a refresh
 * through handleGeofenceTransition.
 */
package com.obsalio.nmhms

import com.obsalio.R
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.text.TextUtils
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceData
import com.huawei.hms.location.GeofenceRequest
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.obsalio.GeofenceEventType
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import java.util.ArrayList
import java.util.Collections
import kotlin.math.abs

/**
 * One instance keeps lastLocation and the refresh flag between calls, so transitions and refreshes
 * should go through the same object for the cached location to be reused.
 */
class NMLocationHelpers(private val context: Context) {

    /**
     * Persists whether a controller geofence was registered, so the refresh decision in
     * performOperations can depend on it across instances.
     */
    private var nmAppMem: NMAppMem = NMAppMem(context)
    /**
     * Only set by setAndSaveLastLocation after a range check; null means no location is known yet,
     * which blocks sorting and controller creation.
     */
    private var lastLocation: Location? = null
    private var client: FusedLocationProviderClient? = null
    /**
     * Both adding and deleting use this same intent, so deleteGeofenceList removes exactly the set
     * that createGeofenceList registered here.
     */
    private var pendingIntentGeofence: PendingIntent? = null
    private var shouldUpdateGeofences = false
    /**
     * Changed only by setActiveGeofenceLimit, which accepts 1 to 95.
     */
    private var activeGeofenceLimit = DEFAULT_ACTIVE_GEOFENCE_LIMIT

    /**
     * Failures are only printed, leaving client or pendingIntentGeofence null; later calls on
     * client use safe calls and do nothing in that case.
     */
    init {
        try {
            client = LocationServices.getFusedLocationProviderClient(context)

            // FLAG_UPDATE_CURRENT reuses one broadcast intent for this request code and receiver,
            // so repeated construction does not create extra pending intents.
            pendingIntentGeofence = PendingIntent.getBroadcast(
                    context,
                    313,
                    Intent(context, ObsalioGeofenceReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } catch (e: Exception) {
            // Exception and Error are both caught, so construction does not throw when the HMS
            // classes fail to load.
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * Registration is asynchronous: success is only logged, while failures are sent to
     * geofenceOperationResult as text.
     */
    @SuppressLint("MissingPermission")
    private fun addGeofenceToSystem(request: GeofenceRequest, isObsalioControllerGeofence: Boolean, logger: ObsalioLogger,
                                    geofenceOperationResult: LocationOperationResult) {
        try {
            LocationServices.getGeofenceService(context).createGeofenceList(request, pendingIntentGeofence).addOnSuccessListener { _ ->
                logger.i(if (isObsalioControllerGeofence) "Control geofence was added!" else "New geofence list was added to the OS.")
            }.addOnFailureListener { error ->
                val errorText: String = if (error is ApiException) {
                    // For an ApiException the status code becomes a localized message through
                    // getErrorString, and that message is both logged and reported.
                    val androidError = getErrorString(context, error.statusCode)
                    logger.e("Geofences could not be added. Check for background permissions.\n$androidError")
                    androidError
                } else {
                    logger.e("Geofences could not be added. \n ${error.localizedMessage}")
                    context.getString(R.string.obsalio_geo_unknown_error)
                }

                // Runs once per failed request; with a controller request and a region request in
                // flight, up to two failures can be reported.
                geofenceOperationResult.onFailure("Add Geofence failure. $errorText")
            }
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while getting the service or starting the
            // request, before any listener is attached.
            val message = "Add Geofence exception was caught. " + "Geofence monitoring cannot be started.\n${e.localizedMessage}"
            geofenceOperationResult.onFailure(message)
        }
    }

    /**
     * Sorts by edge distance, trims to the limit and registers the remainder as one request. When
     * trimming happens, the controller request is sent first.
     */
    private fun addGeofences(obsalioGeofences: List<ObsalioGeofence>, logger: ObsalioLogger, geofenceOperationResult: LocationOperationResult) {
        var obsalioGeofences = obsalioGeofences
        // Sorting happens in place, and only when lastLocation is known; otherwise the order stays
        // as given and a non-fatal failure is reported.
        sortGeofencesAccordingToTheDistanceToLastLocation(obsalioGeofences, geofenceOperationResult)
        // With the default limit of 90 and 120 regions, the 90 nearest are kept and the controller
        // is created around the device.
        if (obsalioGeofences.size > activeGeofenceLimit) {
            val remainedGeofence = obsalioGeofences.size
            logger.i("Select nearest " + activeGeofenceLimit + " regions among total " + remainedGeofence + " regions.")
            // subList is a view of the sorted list, so the first activeGeofenceLimit entries are
            // the nearest ones.
            obsalioGeofences = obsalioGeofences.subList(0, activeGeofenceLimit)

            val controllerRequest = createControllerGeofence(obsalioGeofences, geofenceOperationResult)

            if (controllerRequest != null) {
                addGeofenceToSystem(controllerRequest, true, logger, geofenceOperationResult)
                // The flag records whether a controller was requested, before the asynchronous
                // result is known.
                nmAppMem.putHasControllerGeofence(true)
            } else {
                nmAppMem.putHasControllerGeofence(false)
            }
        }

        val systemGeofences: MutableList<Geofence> = ArrayList()

        for (geo in obsalioGeofences) {
            // Regions with zero or negative radius are skipped silently and do not count toward
            // the request.
            if (geo.radius <= 0.0f)
                continue

            // The Obsalio id is used as the unique id, so transition events can report it back
            // unchanged.
            val systemGeo = Geofence.Builder()
                    .setUniqueId(geo.id)
                    .setRoundArea(geo.latitude, geo.longitude, geo.radius)
                    .setValidContinueTime(-1L)
                    .setConversions(6)
                    .setNotificationInterval(NOTIFICATION_RESPONSIVENESS)
                    .setDwellDelayTime(LOITERING_DELAY)
                    .build()

            systemGeofences.add(systemGeo)
        }

        // Returns when every region had a non-positive radius, so no empty request is sent.
        if (systemGeofences.isEmpty()) {
            return
        }

        val systemGeofenceRequest = GeofenceRequest.Builder()
                .setInitConversions(4)
                .createGeofenceList(systemGeofences)
                .build()

        addGeofenceToSystem(systemGeofenceRequest, false, logger, geofenceOperationResult)
    }

    /**
     * Does nothing unless performOperations set shouldUpdateGeofences. Adding waits for the delete
     * task to complete, so the new list is not removed by a delete still in flight.
     */
    private fun continueWithAddRemove(obsalioGeofences: List<ObsalioGeofence>, logger: ObsalioLogger, geofenceOperationResult: LocationOperationResult) {
        if (shouldUpdateGeofences) {
            removeGeofencesFromSystem(OnCompleteListener {
                // With an empty list or a failed delete, the existing geofences are only removed
                // and nothing is added.
                if (it.isSuccessful && obsalioGeofences.isNotEmpty()) {
                    addGeofences(obsalioGeofences, logger, geofenceOperationResult)
                }
            }, logger, geofenceOperationResult)
        }
    }

    /**
     * Returns null, after a non-fatal failure, when no location is known.
     */
    private fun createControllerGeofence(geofenceList: List<ObsalioGeofence>, geofenceOperationResult: LocationOperationResult): GeofenceRequest? {
        if (lastLocation == null) {
            geofenceOperationResult.onFailure("Controller region cannot be created because location is not known!", false)
            return null
        }

        // The controller region's radius is the largest distance to any of the given regions' edges
        var controllerRadius = Float.MIN_VALUE
        // The radius is the largest edge distance of the kept regions. For example, a region 1000
        // m away with radius 300 gives 700, and one 200 m away with radius 500 gives 300, so the
        // controller radius is 700.
        for (geofence in geofenceList) {
            val location = Location("")
            location.latitude = geofence.latitude
            location.longitude = geofence.longitude
            // abs makes a position inside a region count by its depth: 200 m from a 500 m region's
            // center gives 300.
            val distance = abs(lastLocation!!.distanceTo(location) - geofence.radius)
            if (distance > controllerRadius) {
                controllerRadius = distance
            }
        }

        // A single round area centered on lastLocation, with no expiry, under the fixed controller
        // id that handleGeofenceTransition checks for.
        val geo = Geofence.Builder()
                .setUniqueId(OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)
                .setRoundArea(lastLocation!!.latitude, lastLocation!!.longitude, controllerRadius)
                .setValidContinueTime(-1L)
                .setConversions(2)
                .build()
        return GeofenceRequest.Builder()
                .setInitConversions(4)
                .createGeofence(geo)
                .build()
    }

    /**
     * Maps three HMS status codes to localized strings; any other code falls back to the
     * unknown-error string.
     */
    private fun getErrorString(context: Context, errorCode: Int): String {
        return when (errorCode) {
            10200 -> context.getString(R.string.nmhms_geo_not_available)
            10202 -> context.getString(R.string.nmhms_geo_too_many_pending_intents)
            10205 -> context.getString(R.string.nmhms_geo_too_many_geofences)
            else -> context.getString(R.string.nmhms_geo_unknown_error)
        }
    }

    /**
     * The complete listener runs on success and on failure; the failure listener additionally logs
     * and reports the error.
     */
    @SuppressLint("MissingPermission")
    private fun removeGeofencesFromSystem(listener: OnCompleteListener<Void?>, logger: ObsalioLogger, geofenceOperationResult: LocationOperationResult) {
        try {
            LocationServices.getGeofenceService(context).deleteGeofenceList(pendingIntentGeofence)
                .addOnCompleteListener(listener)
                .addOnFailureListener {
                var errorText: String
                if (it is ApiException) {
                    errorText = getErrorString(context, it.statusCode)
                    logger.e("Geofence monitoring cannot be removed. \n${errorText}")
                } else {
                    errorText = context.getString(R.string.obsalio_geo_unknown_error)
                    logger.e("Geofence monitoring cannot be removed. \n${it}")}

                // Reported through the same result object the add path uses, so both paths share
                // one failure channel.
                geofenceOperationResult.onFailure("Geofence removing was failed. $errorText")
            }
        } catch (e: Exception) {
            val message = "Geofence removing was failed. " + "Geofence monitoring cannot be removed. \n${e.localizedMessage}"
            geofenceOperationResult.onFailure(message)
        }
    }

    /**
     * Asks for high-accuracy updates but removes the callback after the first result, so it acts
     * as a one-shot fix.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(geofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        val request = LocationRequest.create()
        request.interval = UPDATE_INTERVAL
        request.fastestInterval = FASTEST_INTERVAL
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Callbacks are delivered on the calling thread's Looper. From a thread without one,
        // Looper.myLooper() returns null.
        client?.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Unregistering first stops further results from repeating the save, event and
                // re-registration.
                client?.removeLocationUpdates(this)
                setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)
                locationOperationResult.prepareLocationEvent(locationResult.lastLocation)
                // The geofence refresh continues only after the fresh location is stored, so
                // sorting and the controller can use it.
                continueWithAddRemove(geofenceList, logger, locationOperationResult)
            }
        }, Looper.myLooper())
    }

    /**
     * Ignores null and out-of-range coordinates, keeping the previous lastLocation and notifying
     * nobody.
     */
    private fun setAndSaveLastLocation(location: Location?, geofenceOperationResult: LocationOperationResult) {
        if (location == null) {
            return
        }

        // Latitude must be within -90..90 and longitude within -180..180; a fix at latitude 91 is
        // dropped.
        if (location.latitude < -90.0 || location.latitude > 90.0) {
            return
        }

        if (location.longitude < -180.0 || location.longitude > 180.0) {
            return
        }

        // The listener is told only after the field is updated, so it sees the accepted value.
        this.lastLocation = location

        geofenceOperationResult.onLocationShouldBeSet(this.lastLocation)
    }

    private fun sortGeofencesAccordingToTheDistanceToLastLocation(obsalioGeofences: List<ObsalioGeofence>, geofenceOperationResult: LocationOperationResult) {
        if (lastLocation == null) {
            geofenceOperationResult.onFailure("Geofence regions cannot be sorted because location is not known!", false)
            return
        }

        // Orders ascending by absolute distance from lastLocation to each region's edge, so the
        // nearest edges come first.
        Collections.sort(obsalioGeofences) { geo1, geo2 ->
            val location1 = Location("")
            location1.latitude = geo1.latitude
            location1.longitude = geo1.longitude
            val location2 = Location("")
            location2.latitude = geo2.latitude
            location2.longitude = geo2.longitude
            val distance1 = abs(lastLocation!!.distanceTo(location1) - geo1.radius)
            val distance2 = abs(lastLocation!!.distanceTo(location2) - geo2.radius)
            // Returns 1, -1 or 0 explicitly rather than subtracting floats, which would lose
            // sub-metre differences when cast to Int.
            if (distance1 > distance2) 1 else if (distance1 < distance2) -1 else 0
        }
    }

    /**
     * Picks the cheapest location source: the cached field, then the provider's last known fix,
     * then a one-shot update.
     */
    private fun startHuaweiLocation(configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger,
                                    geofenceOperationResult: LocationOperationResult) {
        // When a location is cached, no new fix is requested and the refresh proceeds immediately.
        if (lastLocation == null) { // Location is not known yet, so it has to be retrieved.
            val lastLocation: Task<Location>? = client?.lastLocation
            // The last known fix can succeed with a null value, which is why a successful task
            // still falls back to requesting updates.
            lastLocation?.addOnSuccessListener { location ->
                if (location != null) { // Last location was retrieved successfully.
                    setAndSaveLastLocation(location, geofenceOperationResult)
                    geofenceOperationResult.prepareLocationEvent(this.lastLocation)
                    continueWithAddRemove(configGeofenceList, logger, geofenceOperationResult)
                } else { // Location update was needed for getting a fresh location
                    // Happens when the provider has no stored fix, such as right after boot or
                    // when location was off.
                    requestLocationUpdates(configGeofenceList, logger, geofenceOperationResult)
                }
            }?.addOnFailureListener { e ->
                geofenceOperationResult.onFailure("Last location cannot be retrieved. Reason :: " + e.localizedMessage)
            }
        } else {
            continueWithAddRemove(configGeofenceList, logger, geofenceOperationResult)
        }
    }

    /**
     * Converts a system broadcast into per-geofence events. The geofences list is only used to
     * re-register after the controller region is exited.
     */
    fun handleGeofenceTransition(intent: Intent?, geofences: List<ObsalioGeofence>, logger: ObsalioLogger,
            locationOperationResult: LocationOperationResult) {
        // A null result, for example from an unrelated intent, is reported as a non-fatal failure.
        val geofenceData: GeofenceData? = GeofenceData.getDataFromIntent(intent)
        if (geofenceData == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }

        if (geofenceData.isFailure) {
            locationOperationResult.onFailure("Geofence transition failure! :: ${geofenceData.errorCode}")
            return
        }

        // A missing or empty list is treated as a failure, so no events are sent.
        val triggeringList = geofenceData.convertingGeofenceList
        if (triggeringList == null || triggeringList.isEmpty()) {
            locationOperationResult.onFailure("Geofence transition failure! Reason: No matching geofence!")
            return
        }

        // The triggering location refreshes the cache, so a following refresh sorts around where
        // the transition happened.
        setAndSaveLastLocation(geofenceData.convertingLocation, locationOperationResult)
        when (geofenceData.conversion) {
            // Conversion 4 emits ENTER for every triggering id; ids that are neither 4 nor 2
            // produce no events.
            4 -> {
                for (geofence in triggeringList) {
                    logger.i("Send geofence ENTER event for id = " + geofence.uniqueId)
                    locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.ENTER)
                }
            }

            // Conversion 2 emits EXIT for real regions only; the controller id is filtered out and
            // only marks that a refresh is needed.
            2 -> {
                var controllerRegionExited = false
                for (geofence in triggeringList) {
                    if (TextUtils.equals(geofence.uniqueId, OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)) {
                        controllerRegionExited = true
                        logger.i("Exited controller region. Restarting geofence monitoring!")
                        continue
                    }

                    logger.i("Send geofence EXIT event for id = " + geofence.uniqueId)
                    locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.EXIT)
                }

                // Exiting the controller forces a full re-registration around the new position, so
                // the nearest regions are monitored again.
                if (controllerRegionExited) {
                    performOperations(context, true, geofences, logger, locationOperationResult)
                }
            }
        }
    }

    /**
     * Entry point for starting or refreshing monitoring. The context argument is not used; the
     * constructor's context is.
     */
    fun performOperations(context: Context, shouldUpdateGeofences: Boolean,
                          configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        this.shouldUpdateGeofences = shouldUpdateGeofences
        // The persisted controller flag can switch the stored flag on even when the caller passed
        // false.
        this.shouldUpdateGeofences = this.shouldUpdateGeofences || nmAppMem.getHasControllerGeofence()
        // The early return tests the parameter, so a stored controller flag alone updates the
        // field but does not start location retrieval here.
        if (!shouldUpdateGeofences) {
            return
        }
        startHuaweiLocation(configGeofenceList, logger, locationOperationResult)
    }

    /**
     * Only stores a fresh high-accuracy fix; it does not touch geofences or emit a location event.
     */
    @SuppressLint("MissingPermission")
    fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        try {
            val request = LocationRequest.create()
            request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // The callback removes itself after the first result, so only one location is saved
            // per call.
            client?.requestLocationUpdates(request, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    client?.removeLocationUpdates(this)
                    setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)
                }
            }, Looper.myLooper())
        } catch (e1: java.lang.Error) {
            // An Error here, such as missing HMS classes, is reported as a fixed, non-fatal
            // message instead of being thrown.
            locationOperationResult.onFailure("java.lang.NoClassDefFoundError: Failed resolution of: Lcom/huawei/hms/location/LocationRequest", false)
        } catch (e2: Exception) {
            locationOperationResult.onFailure(e2.message ?: "undefined exception", false)
        }
    }

    /**
     * Out-of-range values are logged and ignored, keeping the previous limit.
     */
    fun setActiveGeofenceLimit(activeGeofenceLimit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // With a default of 90, accepted values are 1 through 95; 0 or 96 is rejected.
        if (activeGeofenceLimit < 1 || activeGeofenceLimit > DEFAULT_ACTIVE_GEOFENCE_LIMIT + 5) {
            logger.i("Geofence active limit must be between 1 and " + (DEFAULT_ACTIVE_GEOFENCE_LIMIT + 5))
            return
        }

        this.activeGeofenceLimit = activeGeofenceLimit;
    }

    companion object {
        private const val DEFAULT_ACTIVE_GEOFENCE_LIMIT = 90
        private const val NOTIFICATION_RESPONSIVENESS = 20 * 1000
        private const val LOITERING_DELAY = 20 * 1000 // 20 seconds

        /**
         * Fixed id shared by createControllerGeofence and the exit check in
         * handleGeofenceTransition; a region with this id would be treated as the controller.
         */
        private const val OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313"
        private const val UPDATE_INTERVAL: Long = 10000
        private const val FASTEST_INTERVAL: Long = 2000
    }
}
