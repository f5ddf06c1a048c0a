/*
 * Implements the provider component for Huawei Mobile Services. It answers identity queries with
 * constant values and fetches the advertising id, push token and install referrer, reporting each
 * outcome through the passed result callback instead of a return value. Push messages are
 * recognized by the "_nm" data key and converted into a Bundle of string values. Location,
 * geofence and limit calls are forwarded unchanged to one NMLocationHelpers built from the
 * constructor context, while the companion lazily holds a single shared NMAppMem.
 */
package com.obsalio.nmhms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.push.RemoteMessage
import com.obsalio.AdIdResult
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

class NMHMSProvider(var context: Context) : NMProviderComponent {

    companion object {

        // huawei push message data will be in the key "_nm"
        const val KEY_PUSH_DATA = "_nm"

        /**
         * Shared by all instances. Read it through getAppMemory, since direct access before the
         * first call throws UninitializedPropertyAccessException.
         */
        lateinit var appMemory : NMAppMem

        /**
         * Only the context of the first call builds the instance; later calls return that same
         * object whatever context they pass.
         */
        fun getAppMemory(context: Context): NMAppMem {
            if (!this::appMemory.isInitialized) {
                appMemory = NMAppMem(context)
            }
            return this.appMemory
        }
    }

    /**
     * Built once per provider from the constructor context, so every location and geofence call
     * below goes through this one helper.
     */
    private var locationHelper = NMLocationHelpers(context)

    override fun getMainServiceVersionNr(): Int {
        return 60900300
    }

    override fun getProvider(): String {
        return "huawei"
    }

    override fun getMarketUrl(): String {
        return "appmarket://details?id="
    }

    /**
     * Reports through onAdIdReceived: the id with a null message when the provider is available
     * and tracking is not limited, otherwise a null id with a reason, including the message of any
     * thrown exception.
     */
    override fun getAdId(context: Context, result: AdIdResult) {
        var adId: String?
        try {
            if (AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
                val adIdInfo: AdvertisingIdClient.Info =
                    AdvertisingIdClient.getAdvertisingIdInfo(context)

                // Check if limit ad tracking is enabled.
                if (!adIdInfo.isLimitAdTrackingEnabled()) {
                    adId = adIdInfo.getId()
                    result.onAdIdReceived(adId, null)
                } else {
                    result.onAdIdReceived(
                        null,
                        "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled."
                    )
                }
            } else
                result.onAdIdReceived(
                    null,
                    "AdId cannot be retrieved! Reason :: Advertising provider is not available."
                )
        } catch (e: Exception) {
            result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: " + e.message)
        }
    }

    override fun trackInstallReferrer(
        context: Context,
        preUrl: String?,
        preClickTime: String?,
        result: InstallReferrerResult
    ) {
        // The dispatcher passed to launch overrides Main from the scope, so the referrer lookup
        // runs on the IO dispatcher. The scope is created here and not kept, so the job is tied to
        // no caller lifecycle.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            NMInstallReferrerHelper.trackInstallReferrer(context, preUrl, preClickTime, result)
        }
    }

    override fun getDeviceToken(senderId: String, result: TokenResult) {
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            try {
                // getToken blocks, which is why this runs on IO. senderId is passed as the app id
                // with scope "HCM", and a null token or any exception is reported as a null token
                // with a message.
                val token = HmsInstanceId.getInstance(context).getToken(senderId, "HCM")
                if (token != null) {
                    result.onTokenReceived(token, null)
                } else {
                    result.onTokenReceived(
                        null,
                        "Received HMS token was null"
                    )
                }
            } catch (e: Exception) {
                result.onTokenReceived(null, "Cannot retrieve HMS token. Reason :: " + e.localizedMessage)
            }
        }
    }

    override fun isObsalioRemoteMsg(o: Any?): Boolean {
        if (o is RemoteMessage) {
            // Only the presence of the "_nm" key matters, not its value. Any object that is not a
            // RemoteMessage, including null, yields false.
            val data: Map<String, String> = o.dataOfMap
            if (data.containsKey(
                    KEY_PUSH_DATA
                )
            ) {
                return true
            }
        }
        return false
    }

    override fun getBundleFromRemoteMsg(o: Any?, result: RemoteMessageResult) {
        when(o) {
            is RemoteMessage -> {
                val remoteMessage : RemoteMessage = o

                // A message without data is reported as an error with a null sender and payload
                // rather than parsed.
                if (remoteMessage.data == null) {
                    result.onRemoteMessageParsed(null, null,
                        "Received push data is null!")
                    return
                }

                val payload : Bundle = getBundleFromRemoteMessage(remoteMessage)

                // The sender of the message is passed along with the payload, and a null error
                // marks success.
                result.onRemoteMessageParsed(remoteMessage.from, payload, null)
            } else -> {
                result.onRemoteMessageParsed(null, null,
                    "Remote message does not belong to HMS.")
            }
        }
    }

    /**
     * Copies every data entry as a String extra under the same key, so "_nm" and all other keys
     * reach the Bundle unchanged.
     */
    private fun getBundleFromRemoteMessage(message: RemoteMessage): Bundle {
        val bundle = Bundle()
        for (key in message.dataOfMap.keys) {
            bundle.putString(key, message.dataOfMap[key])
        }
        return bundle
    }

    override fun performLocationOperations(
        context: Context,
        pushMessageReceived: Boolean,
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // Pure delegation: the context argument of this call, not the constructor one, is handed
        // to the helper.
        locationHelper.performOperations(
            context,
            pushMessageReceived,
            configGeofenceList,
            logger,
            locationOperationResult
        )
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        // Only logs. No review flow is started, and the activity is not used.
        logger.i("InApp Review not supported with Huawei Devices.")
    }

    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.handleGeofenceTransition(intent,geofences, logger, locationOperationResult)
    }

    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        locationHelper.retrieveLastLocationAndSave(locationOperationResult)
    }

    override fun setActiveGeofenceLimit(
        provider: Int,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.setActiveGeofenceLimit(provider, logger, locationOperationResult)
    }
}
