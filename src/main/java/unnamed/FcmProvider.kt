/*
 * Implements the NMProviderComponent contract on Google Play services and Firebase. It covers the
 * push token, advertising ID, install referrer, in-app review, location and geofencing, and
 * turning incoming FCM messages into Bundles. Asynchronous operations report back through the
 * callback object passed in rather than returning a value. Location and geofence work goes through
 * one GeofenceController created with the provider. That controller's monitoring flag and
 * maxRegions are written here and its requestId is read here, so earlier calls on the same
 * instance shape how later geofence transitions are handled.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.GeofenceEventType
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every override delegates to a Google library or to the shared controller; the class keeps no
 * state of its own beyond that controller.
 */
class FcmProvider(private val context: Context) : NMProviderComponent {

    // region variables

    private val controller: GeofenceController = GeofenceController(context)

    // endregion

    // region override functions

    override fun getProvider() = "google"

    /**
     * Returns the compile-time Play services version constant from GoogleApiAvailability, not the
     * version installed on the device.
     */
    override fun getMainServiceVersionNr() = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE

    /**
     * Callers are expected to append a package name to this prefix, since it ends with the id
     * query parameter left empty.
     */
    override fun getMarketUrl() = "https://play.google.com/store/apps/details?id="

    /**
     * The token arrives asynchronously in the Task completion listener, so result.onTokenReceived
     * is called later and exactly once per branch, with either a token and null error or null
     * token and an error text.
     */
    override fun getDeviceToken(senderId: String, result: TokenResult) {

        // Ensures a default FirebaseApp exists before FirebaseMessaging.getInstance() is used in
        // the fallback branch; initialization is skipped when any app is already registered.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }

        // Look up an optional secondary Firebase app name from the string resources
        val resId = context.resources.getIdentifier("secondaryFirebaseAppName", "string", context.packageName)

        // The secondary app is only used when the string resource exists and is non-empty;
        // getIdentifier returns 0 when no such resource exists, which yields null here.
        val secondary = if (resId != 0) {
            val appName = context.resources.getString(resId)
            if (!TextUtils.isEmpty(appName)) {
                FirebaseApp.getInstance(appName)
            } else {
                null
            }
        } else {
            null
        }

        // Falls back to the default app both when no secondary app was found and when the
        // secondary app has no FirebaseMessaging component.
        if (secondary != null && secondary.get(FirebaseMessaging::class.java) != null) {
            // If a secondary firebase app available and messaging is included, use this
            secondary.get(FirebaseMessaging::class.java)?.token?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val registrationToken = task.result
                    result.onTokenReceived(registrationToken, null)
                } else {
                    // The error text includes the exception's localized message only when one
                    // exists and is non-empty, otherwise a fixed message is sent.
                    val error = if (task.exception != null && !TextUtils.isEmpty(task.exception!!.localizedMessage)) {
                        "Token cannot be retrieved for secondary FirebaseApp. Reason :: ${task.exception!!.localizedMessage}"
                    } else {
                        "Token cannot be retrieved for secondary FirebaseApp."
                    }
                    result.onTokenReceived(null, error)
                }
            }
        } else {
            // Same success and failure handling as the secondary branch, but the reason is taken
            // from exception.message instead of localizedMessage.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val registrationToken = task.result
                    result.onTokenReceived(registrationToken, null)
                } else {
                    val error = if (task.exception != null && !TextUtils.isEmpty(task.exception!!.message)) {
                        "Token cannot be retrieved for FirebaseApp. Reason :: ${task.exception!!.message}"
                    } else {
                        "Token cannot be retrieved for FirebaseApp."
                    }
                    result.onTokenReceived(null, error)
                }
            }
        }
    }

    /**
     * getAdvertisingIdInfo blocks, so it runs in a coroutine off the caller's thread, and the
     * callback fires on that background thread. Any thrown exception is turned into an error
     * string rather than propagated.
     */
    override fun getAdId(context: Context, result: AdIdResult) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled

                // When the user has limited ad tracking, no ID is reported at all, only an error.
                if (!isLimitAdTrackingEnabled) {
                    val advertisingId = adInfo.id
                    if (advertisingId == "00000000-0000-0000-0000-000000000000") {
                        result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Check if 'com.google.android.gms.permission.AD_ID' permission exists!")
                    } else {
                        result.onAdIdReceived(advertisingId, null)
                    }
                } else {
                    result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.")
                }
            } catch (e: Exception) {
                result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: ${e.message}")
            }
        }
    }

    /**
     * Requests continuous high-accuracy updates through the controller's fused location client,
     * and LocationUpdateCallback receives them with the controller and result.
     */
    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {

        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Location updates are delivered on the current thread's looper
        val looper = Looper.myLooper()
        // Nothing happens, and no callback is invoked, when the calling thread has no Looper or
        // the controller has no location client.
        if (looper != null && controller.fusedLocationClient != null) {
            controller.fusedLocationClient!!.requestLocationUpdates(
                locationRequest,
                LocationUpdateCallback(controller, locationOperationResult), looper
            )
        }
    }

    /**
     * Marks the controller as monitoring before handing it a mutable copy of the configured
     * geofences, so the caller's list is not changed by the request.
     */
    override fun performLocationOperations(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {

        controller.monitoring = true
        controller.requestGeofences(configGeofenceList.toMutableList(), logger, locationOperationResult)
    }

    /**
     * Out-of-range limits leave the previous maxRegions unchanged and only log a message;
     * locationOperationResult is not used.
     */
    override fun setActiveGeofenceLimit(limit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // Accepts 1 through 95 inclusive, for example 95 is stored while 0 or 96 is only logged.
        if (limit in 1..95) {
            controller.maxRegions = limit
        } else {
            logger.i("Geofence active limit must be between 1 and 95")
        }
    }

    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // A null intent and an intent that does not parse as a geofencing event both end in the
        // same failure. That is the only failure reported with the extra false argument.
        val geofencingEvent = if (intent != null) GeofencingEvent.fromIntent(intent) else null

        if (geofencingEvent == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }

        if (geofencingEvent.hasError()) {
            locationOperationResult.onFailure("Geofence transition failure! :: ${geofencingEvent.errorCode}")
            return
        }

        val triggeringGeofences = geofencingEvent.triggeringGeofences

        // A null or empty triggering list is treated as a failure before any location is saved.
        if (triggeringGeofences.isNullOrEmpty()) {
            locationOperationResult.onFailure("Geofence transition failure! Reason: No matching geofence!")
            return
        }

        // Save the triggering location
        controller.updateLocation(geofencingEvent.triggeringLocation, locationOperationResult)

        // Process geofence transition events
        when (geofencingEvent.geofenceTransition) {
            // A DWELL transition is reported as an ENTER event for every triggering geofence;
            // ENTER transitions themselves fall through the when and produce no event.
            Geofence.GEOFENCE_TRANSITION_DWELL -> {
                triggeringGeofences.forEach { geofence ->
                    logger.i("Send geofence ENTER event for id = ${geofence.requestId}")
                    locationOperationResult.prepareGeofenceEvent(geofence.requestId, GeofenceEventType.ENTER)
                }
            }
            // On EXIT, the controller's own region is not reported as an event; exiting it only
            // sets a flag to re-register geofences after the loop.
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                var monitoringLost = false
                for (geofence in triggeringGeofences) {
                    // TextUtils.equals treats two nulls as equal, so a null requestId matches a
                    // null controller id.
                    if (TextUtils.equals(geofence.requestId, controller.requestId)) {
                        logger.i("Exited controller region. Restarting geofence monitoring!")
                        monitoringLost = true
                    } else {
                        logger.i("Send geofence EXIT event for id = ${geofence.requestId}")
                        locationOperationResult.prepareGeofenceEvent(geofence.requestId, GeofenceEventType.EXIT)
                    }
                }

                // If Geofence Monitoring is lost, i.e. the controller geofence were exited,
                // request the given geofences again
                if (monitoringLost) {
                    controller.monitoring = true
                    // Re-registers from the geofences passed into this call, not from the list
                    // given earlier to performLocationOperations.
                    controller.requestGeofences(geofences.toMutableList(), logger, locationOperationResult)
                }
            }
        }
    }

    /**
     * Connection setup runs in a coroutine on Dispatchers.Default, since the explicit dispatcher
     * in launch takes precedence over the scope's IO dispatcher.
     */
    override fun trackInstallReferrer(
        context: Context,
        source: String?,
        campaign: String?,
        result: InstallReferrerResult,
    ) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            try {
                // The result is delivered later by InstallReferrerHandler, which receives the
                // client, callback, source and campaign.
                referrerClient.startConnection(InstallReferrerHandler(referrerClient, result, source, campaign))
            } catch (e: Exception) {
                // If starting the connection throws, the error is reported immediately and the
                // connection is closed here.
                result.onInstallReferrerReceived(null, "Failure on InstallReferrer occurred. Reason :: ${e.localizedMessage}")
                referrerClient?.endConnection()
            }
        }
    }

    /**
     * Delegates directly to the shared InAppReviewHelper instance with the given activity and
     * logger.
     */
    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        InAppReviewHelper.INSTANCE.requestInAppReview(activity, logger)
    }

    /**
     * Only FCM messages carrying the "_nm" data key count as Obsalio messages.
     */
    override fun isObsalioRemoteMsg(remoteMessage: Any?) = remoteMessage is RemoteMessage && remoteMessage.data.containsKey("_nm")

    /**
     * Copies every FCM data entry as a string into a new Bundle and passes it with the sender ID.
     * Non-FCM objects, including null, get an error instead.
     */
    override fun getBundleFromRemoteMsg(remoteMessage: Any?, result: RemoteMessageResult) {
        if (remoteMessage is RemoteMessage) {
            // The null check guards the data map in case it is absent; when present, an empty map
            // yields an empty Bundle.
            if (remoteMessage.data == null) {
                result.onRemoteMessageParsed(null, null, "Received push data is null!")
            } else {
                val bundle = Bundle()
                for (key in remoteMessage.data.keys) {
                    bundle.putString(key, remoteMessage.data[key])
                }

                result.onRemoteMessageParsed(remoteMessage.senderId, bundle, null)
            }
        } else {
            // Any object that is not a RemoteMessage, null included, ends here with no sender ID
            // and no bundle.
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to FCM.")
        }
    }

    // endregion

    companion object
}
