/*
 * Keeps the OS geofence list in step with a list of ObsalioGeofence regions, monitoring only the
 * ones whose borders lie nearest the user's last known location. requestGeofences is the entry
 * point: it gets a location (cached, last known, or through live updates), checks background
 * permission, then removes every geofence registered through the shared PendingIntent. Only when
 * that removal succeeds does onRemoveCompleted sort the list, keep the nearest maxRegions and add
 * them. If regions were cut, it also adds an exit-only control region around the user. Outcomes go
 * to the LocationOperationResult and the ObsalioLogger; lastLocation and the PendingIntent are
 * state shared by all these steps.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R
import kotlin.math.abs

/*
*
* This class controls which geofence regions are monitored by the OS.
* Geofences are sorted according to their distance to the user location and only the nearest ones are added.
* When there are more regions than can be added, a control region around the user location is added as well.
*
* To be done before initializing :
* Background permission should be allowed
*
* */
class GeofenceController(private val context: Context) {


    private val initialLimit = 90
    /**
     * Passed to setNotificationResponsiveness on every regional geofence, so the OS may deliver
     * transitions up to about 20 s late.
     */
    private var responsivenessMillis = 20000 //notification responsiveness for ENTER and EXIT events
    /**
     * Passed to setLoiteringDelay, so a DWELL fires only after the device has stayed inside a
     * region for 20 s.
     */
    private var loiteringDelayMillis = 20000 //loitering delay before DWELL events

    /**
     * Request ID of the control geofence; regional geofences use their own ObsalioGeofence ids
     * instead.
     */
    internal var requestId = "netmeraGeofenceRequestId313"
    /**
     * Interval and fastest interval for the location updates requested when no last known location
     * exists.
     */
    private var updateIntervalMillis = 10000L
    private var fastestIntervalMillis = 2000L
    /**
     * Cap on regional geofences added per pass; when the cap cuts the list, one control geofence
     * is added too.
     */
    internal var maxRegions = 90
    /**
     * Holds a flag saying whether the last pass registered a control region; it is written only
     * when the list exceeds maxRegions.
     */
    private val controlRegionState = NmfcmPreferences(context)
    internal var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Location used to rank regions; only updateLocation sets it, after a range check, and
     * compareByDistance dereferences it with !!.
     */
    private var lastLocation: Location? = null
    /**
     * Appended to the unknown-error text for add or remove failures that are not ApiException, to
     * tell the two apart.
     */
    private val addFailureCode : String = "01"
    private val removeFailureCode : String = "02"

    /**
     * One PendingIntent is used for both adding and removing, so a removal clears all geofences
     * added through it, including the control region.
     */
    private var geofencePendingIntent: PendingIntent? = null
    /**
     * addGeofencesIfPermitted goes on to replace geofences only while this is true.
     */
    internal var monitoring = false

    companion object {
        /**
         * Second step of requestGeofences: with a location, stores it, reports a location event
         * and continues to the permission check. With null, it starts high-accuracy updates and
         * leaves the rest to LocationUpdateCallback.
         */
        @SuppressLint("MissingPermission")
        internal fun onLastLocationResult (controller : GeofenceController,result: LocationOperationResult, configGeofenceList: MutableList<ObsalioGeofence>, logger: ObsalioLogger, lastLocation: Location?) {
            if (lastLocation != null) {
                controller.updateLocation(lastLocation, result)
                result.prepareLocationEvent(controller.lastLocation)
                controller.addGeofencesIfPermitted(configGeofenceList, logger, result)
            } else {
                // Updates need a Looper; on a thread without one, myLooper() is null and no
                // request is made, so the flow ends silently.
                LocationRequest.create().apply {
                    interval = controller.updateIntervalMillis
                    fastestInterval = controller.fastestIntervalMillis
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }.also { locationRequest ->
                    Looper.myLooper()?.let { looper ->
                        //conditions to add Geofences will be checked in location update event.
                        controller.fusedLocationClient?.requestLocationUpdates(locationRequest, LocationUpdateCallback(controller, result, configGeofenceList, logger), looper)
                    }
                }
            }
        }


        /**
         * Reports that the last location task failed; no geofences are changed.
         */
        private fun onLastLocationFailure(result: LocationOperationResult, e: Exception) {
            result.onFailure("Last location cannot be retrieved. Reason :: ${e.localizedMessage}")
        }

        /**
         * Orders by distance to the region border, not the center. Example: a center 1000 m away
         * with radius 200 gives 800; a center 50 m away with radius 200 gives |50−200| = 150, so
         * being inside a region still counts as nearness to its edge.
         */
        private fun compareByDistance(controller : GeofenceController, geofence1: ObsalioGeofence, geofence2: ObsalioGeofence): Int {
            val location1 = Location("").apply {
                latitude = geofence1.latitude
                longitude = geofence1.longitude
            }

            val location2 = Location("").apply {
                latitude = geofence2.latitude
                longitude = geofence2.longitude
            }
            //distance to the region border: the radius is subtracted from the distance to the region center.
            val dist1 = abs(controller.lastLocation!!.distanceTo(location1) - geofence1.radius)
            val dist2 = abs(controller.lastLocation!!.distanceTo(location2) - geofence2.radius)

            return when {
                dist1 > dist2 -> 1
                dist1 < dist2 -> -1
                else -> 0
            }

        }

        /**
         * Turns an add failure into a message: the generic text with code 01 for ordinary
         * exceptions, or a status-code message for ApiException.
         */
        private fun onAddGeofencesFailure(controller : GeofenceController, logger: ObsalioLogger, result: LocationOperationResult, e: Exception) {
            var errorMessage = controller.context.getString(R.string.nmfcm_geo_unknown_error) + " code:" + controller.addFailureCode + ", " + e::class.java.simpleName
            // ApiException carries a Play services status code, which getErrorMessage maps to a
            // text.
            if (e is ApiException) {
                errorMessage = controller.getErrorMessage(controller.context, e.statusCode)
                logger.e("Geofences could not be added. Check for background permissions." + "\n" + errorMessage)
            } else {
                logger.e("Geofences could not be added. " + "\n" + " ${e.localizedMessage}")
            }
            result.onFailure("Add Geofence failure. $errorMessage")
        }

        /**
         * Success only logs; neither result nor controlRegionState is updated here.
         */
        private fun onAddGeofencesSuccess(isControlRegion: Boolean, logger: ObsalioLogger, void: Void?) {
            logger.i(if (isControlRegion) "Control geofence was added!" else "New geofence list was added to the OS.")
        }

        /**
         * Same as the add-failure path, but with code 02 and remove wording.
         */
        private fun onRemoveGeofencesFailure(controller: GeofenceController, logger: ObsalioLogger, result: LocationOperationResult, e: Exception) {
            var errorMessage = controller.context.getString(R.string.nmfcm_geo_unknown_error) + " code:" + controller.removeFailureCode + ", " + e::class.java.simpleName
            if (e is ApiException) {
                errorMessage = controller.getErrorMessage(controller.context, e.statusCode)
                logger.e("Geofence monitoring cannot be removed. " + "\n" + errorMessage)
            } else {
                logger.e("Geofence monitoring cannot be removed. " + "\n" + e)
            }
            result.onFailure("Geofence removing was failed. $errorMessage")
        }
        /**
         * Runs after the removal task. It sorts geofenceList in place, so the caller's list is
         * reordered. It then builds and adds the control region if the list was cut, and adds the
         * regional geofences last.
         */
        private fun onRemoveCompleted(geofenceList: MutableList<ObsalioGeofence>, r :  GeofenceController, logger: ObsalioLogger, result: LocationOperationResult, task: Task<Void?>) {
            var copyObsalioGeofences = geofenceList
            var geofences: GeofencingRequest? = null
            // A failed removal also reaches this listener; this check stops new geofences being
            // added on top of old ones.
            if (task.isSuccessful) {
                if (geofenceList.isNotEmpty()) {
                    r.sortByDistance(geofenceList, result)
                    if (geofenceList.size > r.maxRegions) {
                        logger.i("Select nearest " + r.maxRegions + " regions among total " + geofenceList.size + " regions.")
                        // copyObsalioGeofences is a view of geofenceList, which is already sorted
                        // nearest first. So after this cut it holds exactly the maxRegions nearest
                        // regions, and the control region below is sized from them.
                        copyObsalioGeofences = copyObsalioGeofences.subList(0, r.maxRegions)
                        // If location is unknown, sorting already failed and the cut list is in
                        // input order; no control region is built.
                        if (r.lastLocation != null) {
                            //Since all geofences are sorted find the distance of furthest geofence region that can be added to OS.
                            var furthestDistance = Float.MIN_VALUE
                            // Takes the largest border distance among the kept regions. Example:
                            // 120, 400 and 850 m give a control radius of 850 m. Float.MIN_VALUE
                            // is the smallest positive float, so the radius is never zero or
                            // negative.
                            for (obsalioGeofence in copyObsalioGeofences) {
                                val distance = abs(
                                    r.lastLocation!!.distanceTo(Location("").apply {
                                        latitude = obsalioGeofence.latitude
                                        longitude = obsalioGeofence.longitude
                                    }) - obsalioGeofence.radius //radius is subtracted to find actual region limits
                                )
                                if (distance > furthestDistance) {
                                    furthestDistance = distance
                                }
                            }
                            //add center to current location and radius to this furthest geofence area
                            val controlGeofence = Geofence.Builder()
                                .setRequestId(r.requestId)
                                .setCircularRegion(r.lastLocation!!.latitude, r.lastLocation!!.longitude, furthestDistance)
                                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                                .build()
                            // The control region goes in its own request and addGeofences call,
                            // issued before the regional one, so each can fail on its own.
                            geofences = GeofencingRequest.Builder()
                                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                                .addGeofence(controlGeofence)
                                .build()
                        } else {
                            result.onFailure("Controller region cannot be created because location is not known!",false)
                        }
                        // The flag is set once the request is built, before the asynchronous add
                        // reports success or failure.
                        if (geofences != null) {
                            r.addGeofences(geofences,true, logger,result)
                            r.controlRegionState.setFlag(true)
                        } else {
                            r.controlRegionState.setFlag(false)
                        }
                    }

                    // Rebuilt from copyObsalioGeofences, so at most maxRegions entries, fewer if
                    // any are skipped below.
                    val monitoredGeofences: MutableList<Geofence> = arrayListOf()
                    for (obsalioGeofence in copyObsalioGeofences) {
                        // Regions with zero or negative radius are dropped instead of being passed
                        // to setCircularRegion.
                        if (obsalioGeofence.radius <= 0) {
                            continue
                        }

                        val geofence = Geofence.Builder()
                            .setRequestId(obsalioGeofence.id)
                            .setCircularRegion(obsalioGeofence.latitude
                                , obsalioGeofence.longitude
                                , obsalioGeofence.radius)
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL)
                            .setNotificationResponsiveness(r.responsivenessMillis)
                            .setLoiteringDelay(r.loiteringDelayMillis)
                            .build()
                        monitoredGeofences.add(geofence)
                    }
                    // If every kept region was dropped, no regional request is sent, but a control
                    // region added above stays.
                    if (monitoredGeofences.size != 0) {
                        geofences = GeofencingRequest.Builder()
                            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                            .addGeofences(monitoredGeofences)
                            .build()
                        r.addGeofences(geofences,false, logger,result)
                    }
                }
            }
        }
    }

    /**
     * Maps the status codes of ApiException to resource strings; codes not listed get the generic
     * text with no code suffix.
     */
    private fun getErrorMessage(context: Context, errorCode: Int): String {
        return when (errorCode) {
            1000 -> context.getString(R.string.nmfcm_geo_not_available) + " code:1000"
            1001 -> context.getString(R.string.nmfcm_geo_too_many_geofences) + " code:1001"
            1002 -> context.getString(R.string.nmfcm_geo_too_many_pending_intents) + " code:1002"
            1004 -> context.getString(R.string.nmfcm_geo_unknown_error) + " code:1004"
            1005 -> context.getString(R.string.nmfcm_geo_unknown_error) + " code:1005"
            else -> context.getString(R.string.nmfcm_geo_unknown_error)
        }
    }

    /**
     * Runs at construction, so the client and the PendingIntent exist before any public call.
     */
    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // Targets ObsalioGeofenceReceiver with request code 313. FLAG_UPDATE_CURRENT reuses a
        // matching intent, and FLAG_MUTABLE lets the location service add the transition data when
        // it fires.
        geofencePendingIntent = PendingIntent.getBroadcast(context, 313, Intent(context, ObsalioGeofenceReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    /**
     * Null or out-of-range coordinates (latitude outside ±90, longitude outside ±180) are ignored;
     * lastLocation and the result then stay as they were.
     */
    internal fun updateLocation(location: Location?, result: LocationOperationResult) {
        if (location != null) {
            if ((location.latitude < -90.0 || location.latitude > 90.0)
                || (location.longitude < -180.0 || location.longitude > 180.0)
            )
                return
            lastLocation = location
            result.onLocationShouldBeSet(location)
        }
    }

    /**
     * Fire-and-forget: the Task result arrives later through the listeners, while synchronous
     * throws, such as a permission error, end up in the catch.
     */
    @SuppressLint("MissingPermission")
    private fun addGeofences(geofences: GeofencingRequest, isControlRegion: Boolean, logger: ObsalioLogger, result: LocationOperationResult) {
        try {
            val geofencingClient = LocationServices.getGeofencingClient(context)
            if (geofencePendingIntent != null) {
                // Nothing is added if geofencePendingIntent is null, and no result callback is
                // made in that case.
                geofencingClient.addGeofences(geofences, geofencePendingIntent!!).addOnSuccessListener {  void-> onAddGeofencesSuccess(isControlRegion, logger,void)
                }.addOnFailureListener { e ->
                    onAddGeofencesFailure(this@GeofenceController, logger, result, e)
                }
            }
        } catch (e: Exception) {
            result.onFailure("Add Geofence exception was caught. " + "Geofence monitoring cannot be started.\n" + "${e.localizedMessage}")
        }

    }

    /**
     * The complete listener receives both outcomes; the failure listener also reports failures
     * through result.
     */
    private fun removeGeofences(removeOnCompleteListener: OnCompleteListener<Void?>, logger: ObsalioLogger, result: LocationOperationResult) {
        try {
            val geofencingClient = LocationServices.getGeofencingClient(context)
            if (geofencePendingIntent != null) {
                // Removing by PendingIntent clears every geofence registered with it, whatever its
                // request ID.
                geofencingClient.removeGeofences(geofencePendingIntent!!).addOnCompleteListener(removeOnCompleteListener).addOnFailureListener { e -> onRemoveGeofencesFailure(this@GeofenceController, logger, result, e) }
            }
        } catch (e: Exception) {
            result.onFailure("Geofence removing was failed. " + "Geofence monitoring cannot be removed. \n" + "${e.localizedMessage}")
        }
    }

    /*
    * sort geofences according to their distance to the last known location
    */
    private fun sortByDistance(geofences: MutableList<ObsalioGeofence>, result: LocationOperationResult) {
        // With no location the list keeps its order; onFailure is called with false as its second
        // argument.
        if (lastLocation != null) {
            geofences.sortWith { f1, f2 -> compareByDistance(this@GeofenceController,f1, f2) }
        } else {
            result.onFailure("Geofence regions cannot be sorted because location is not known!", false)
            return
        }

    }

    /**
     * Checks the permission, then removes and re-adds; the remove-then-add order makes the new
     * list replace the old one instead of adding to it.
     */
    private fun addGeofencesIfPermitted(geofences: MutableList<ObsalioGeofence>, logger: ObsalioLogger, result: LocationOperationResult) {
        // Background location is a separate permission only from Android 10 (Q); earlier versions
        // skip this check. When it is denied, only the logger is told, not result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            logger.e("Geofences could not be added. Check for background permissions.")
            return
        }
        // When monitoring is false, neither removal nor adding happens.
        if (monitoring)
            removeGeofences(OnCompleteListener { task: Task<Void?> -> onRemoveCompleted(geofences, this@GeofenceController, logger, result, task) }, logger, result)

    }

    /**
     * Public entry point, where the whole flow starts.
     */
    @SuppressLint("MissingPermission")
    fun requestGeofences(geofences: MutableList<ObsalioGeofence>, logger: ObsalioLogger, result: LocationOperationResult) {
        // A cached location skips the fused-provider lookup; otherwise the last known location is
        // fetched asynchronously, and the lambda parameter, not the field, carries it on.
        if (lastLocation == null) {
            fusedLocationClient?.lastLocation?.addOnSuccessListener { lastLocation -> onLastLocationResult(this@GeofenceController,result,geofences, logger,lastLocation)
            }?.addOnFailureListener { e -> onLastLocationFailure(result,e) }
        } else {
            addGeofencesIfPermitted(geofences, logger, result)

        }
    }

}
