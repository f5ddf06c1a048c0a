/*
 * Sends the app's analytics to Adjust, the Facebook app events logger, a FirebaseAnalytics wrapper
 * from the same package and an Obsalio tracker. The class builds the Firebase wrapper from the raw
 * SDK instance, and keeps the raw instance too so that reset can switch collection off directly.
 * Share events first turn the chosen component string into a display name by matching package
 * fragments, and that one name goes to both Firebase and Obsalio. Bulk file actions are counted
 * per content type, and Firebase gets one event for each type whose count is not zero.
 */
package tr.com.sysabex.analytics

import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import tr.com.sysabex.analytics.obsalio.ObsalioAnalytics
import tr.com.sysabex.analytics.obsalio.events.ShareObsalioEvent
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.log.LogUtils

class Analytics(application: Application,
                private val facebookEventsLogger: AppEventsLogger,
                firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics,
                private val userSessionStorage: UserSessionStorage) {

    /**
     * In a property initializer, firebaseAnalytics means the constructor parameter (the SDK
     * object), not this property. The wrapper gets the application context rather than the
     * Application itself.
     */
    val firebaseAnalytics: FirebaseAnalytics =
            FirebaseAnalytics(firebaseAnalytics, userSessionStorage, application.applicationContext)
    val obsalioAnalytics: ObsalioAnalytics = ObsalioAnalytics()
    /**
     * For the same reason as above, this holds the raw SDK instance, not the wrapper. reset relies
     * on that.
     */
    private val sdkAnalytics: com.google.firebase.analytics.FirebaseAnalytics = firebaseAnalytics

    companion object {

        /**
         * These event names are public constants for callers. No code in this class reads them.
         */
        const val EVENT_FACEBOOK_UPLOAD_PHOTO: String = "UPLOAD_PHOTO"
        const val EVENT_FACEBOOK_UPLOAD_DOCUMENT: String = "UPLOAD_DOCUMENT"
        const val EVENT_FACEBOOK_UPLOAD_VIDEO: String = "UPLOAD_VIDEO"
        const val EVENT_FACEBOOK_UPLOAD_MUSIC: String = "UPLOAD_MUSIC"
        const val EVENT_FACEBOOK_CREATE_STORY: String = "CREATE_STORY"
        const val EVENT_FACEBOOK_LOGIN: String = "LOGIN"
        const val EVENT_FACEBOOK_SIGNUP: String = "SIGNUP"
        const val EVENT_FACEBOOK_PASSCODE_SET: String = "PASSCODE_SET"
        const val EVENT_FACEBOOK_UPLOAD_FROM_CAMERA: String = "UPLOAD_FROM_CAMERA"
        const val EVENT_FACEBOOK_FACEBOOK_IMPORT: String = "FACEBOOK_IMPORT"
        const val EVENT_FACEBOOK_INSTAGRAM_IMPORT: String = "INSTAGRAM_IMPORT"
        const val EVENT_FACEBOOK_CONTACT_BACKUP: String = "CONTACT_BACKUP"
        const val EVENT_FACEBOOK_TURN_ON_AUTOSYNC: String = "TURN_ON_AUTOSYNC"
        const val EVENT_FACEBOOK_FREE_UP_SPACE: String = "FREE_UP_SPACE"
        const val EVENT_FACEBOOK_PURCHASE_50_GB_SYSABEX: String = "PURCHASE_50_GB_SYSABEX"
        const val EVENT_FACEBOOK_PURCHASE_100_GB_SYSABEX: String = "PURCHASE_100_GB_SYSABEX"
        const val EVENT_FACEBOOK_PURCHASE_500_GB_SYSABEX: String = "PURCHASE_500_GB_SYSABEX"
        const val EVENT_FACEBOOK_PURCHASE_25_TB_SYSABEX: String = "PURCHASE_25_TB_SYSABEX"
        const val EVENT_FACEBOOK_PURCHASE_PREMIUM_SYSABEX: String = "PURCHASE_PREMIUM_SYSABEX"
        const val EVENT_FACEBOOK_PURCHASE_50_GB_NONTURKCELL: String = "PURCHASE_50_GB_NONTURKCELL"
        const val EVENT_FACEBOOK_PURCHASE_100_GB_NONTURKCELL: String = "PURCHASE_100_GB_NONTURKCELL"
        const val EVENT_FACEBOOK_PURCHASE_500_GB_NONTURKCELL: String = "PURCHASE_500_GB_NONTURKCELL"
        const val EVENT_FACEBOOK_PURCHASE_25_TB_NONTURKCELL: String = "PURCHASE_25_TB_NONTURKCELL"
        const val EVENT_FACEBOOK_PURCHASE_PREMIUM_NONTURKCELL: String = "PURCHASE_PREMIUM_NONTURKCELL"

        //Share Content
        const val SHARE_APP_BIP: String = "Bip"
        /**
         * getApplicationNameFromComponentInfo returns one of these display names, and share events
         * report it as the target app.
         */
        const val SHARE_APP_WHATSAPP: String = "WhatsApp"
        const val SHARE_APP_FACEBOOK: String = "Facebook"
        const val SHARE_APP_FACEBOOK_MESSENGER: String = "Facebook Messenger"
        const val SHARE_APP_TWITTER: String = "Twitter"
        const val SHARE_APP_GMAIL: String = "Gmail"
        const val SHARE_APP_EMAIL: String = "Email"
        const val SHARE_APP_INSTAGRAM: String = "Instagram"
        const val SHARE_APP_DROPBOX: String = "Dropbox"
        const val SHARE_APP_OTHER = "Other"
        const val SHARE_APP_OUTLOOK: String = "Outlook"
        const val SHARE_APP_GOOGLE_PHOTOS = "Google Photos"
        const val SHARE_APP_GOOGLE_DRIVE = "Google Drive"
        const val SHARE_APP_COLLECT = "Collect"


        const val PARAMETER_ADJUST_DEEP_LINK: String = "deep_link"

        // File Types Dimension Name
        private const val TYPE_ALBUM = "Album"
        /**
         * Each of these labels names one Firebase event per type in
         * sendFirebaseEventWithItemsByTypeCount.
         */
        private const val TYPE_DOCUMENT: String = "Document"
        private const val TYPE_FOLDER: String = "Folder"
        private const val TYPE_MUSIC: String = "Music"
        private const val TYPE_PERSON: String = "Person"
        private const val TYPE_PHOTO: String = "Photo"
        private const val TYPE_PLACE: String = "Place"
        private const val TYPE_STORY: String = "Story"
        private const val TYPE_THING: String = "Thing"
        private const val TYPE_VIDEO: String = "Video"
    }

    /**
     * Only the Firebase wrapper is torn down. Adjust, Facebook and Obsalio are left as they are.
     */
    fun destroy() {
        firebaseAnalytics.destroy()
    }

    /**
     * Stops collection once the user's session is dropped; getFirebaseAnalytics turns it on again
     * at start and when the graph is built anew.
     */
    fun reset() {
        sdkAnalytics.setAnalyticsCollectionEnabled(false)
    }

    /**
     * The string is logged locally and then passed to Adjust unchanged as the event token.
     */
    fun sendAdjustEvent(event: String) {
        LogUtils.adjustAnalyticsLog(event)
        Adjust.trackEvent(AdjustEvent(event))
    }

    fun sendAdjustPurchaseEvent(event: String, price: Double, currency: String) {
        LogUtils.adjustAnalyticsLog(event)
        val adjustEvent = AdjustEvent(event)
        // Price and currency are attached exactly as given. The currency string is not checked
        // here.
        adjustEvent.setRevenue(price, currency)
        Adjust.trackEvent(adjustEvent)
    }

    fun sendFacebookEvent(event: String) {
        // Facebook always records this as a viewed-content event. The caller's string travels only
        // as fb_content_id.
        val params = Bundle(1)
        params.putString("fb_content_id", event)
        LogUtils.facebookAnalyticsLog(params.toString())
        facebookEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
    }

    fun sendFacebookPurchaseEvent(event: String, price: Double, currencyCode: String) {
        val params = Bundle(3)
        params.putString("fb_currency", currencyCode)
        // The item count is stored as the string "1", not as a number.
        params.putString("fb_num_items", "1")
        params.putString("fb_content_id", event)
        LogUtils.facebookAnalyticsLog(params.toString())
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217.
        // That happens after the log line, so the params are still logged. BigDecimal.valueOf uses
        // the Double's string form, so 9.99 becomes 9.99 rather than its long binary expansion.
        facebookEventsLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(currencyCode), params)
    }

    fun sendShareEvent(selectedApp: String?, methodForShareObsalioEvent: String, duration: String? = null) {
        // A null selectedApp sends neither the Firebase nor the Obsalio share event.
        selectedApp?.apply {
            // Lowercasing with Locale.ENGLISH keeps the matching the same on every device locale.
            // Under Turkish, for example, "I" would lowercase to a dotless "ı" and break matches
            // such as "com.Instagram".
            val applicationNameFromComponentInfo = getApplicationNameFromComponentInfo(selectedApp.lowercase(Locale.ENGLISH))
            // Firebase gets the raw, unlowercased string plus the resolved name. Obsalio gets only
            // the method and the resolved name.
            firebaseAnalytics.sendShareEvent(selectedApp, applicationNameFromComponentInfo)
            obsalioAnalytics.sendEvent(ShareObsalioEvent(methodForShareObsalioEvent, applicationNameFromComponentInfo))
        }
    }

    fun sendFirebaseEventWithItemsByTypeCount(items: List<BaseFileItemVo>, eventAction: String) {
        val typeCountsMap = HashMap<String, Int>()
        // Each count is a separate pass over items, so an item that matches several predicates is
        // counted under each of them. An item that matches none is not counted at all.
        typeCountsMap[TYPE_FOLDER] = items.count { FileUtils.isDirectory(it.contentType) }
        typeCountsMap[TYPE_MUSIC] = items.count { FileUtils.isAudio(it.contentType) }
        // Any content type starting with "application", such as "application/zip", counts as a
        // document even when isDocument rejects it.
        typeCountsMap[TYPE_DOCUMENT] = items.count { FileUtils.isDocument(it.contentType) || it.contentType.startsWith("application") }
        typeCountsMap[TYPE_PHOTO] = items.count { FileUtils.isImage(it.contentType) }
        typeCountsMap[TYPE_VIDEO] = items.count { FileUtils.isVideo(it.contentType) }
        typeCountsMap[TYPE_ALBUM] = items.count { it.contentType == "album/photo" }
        typeCountsMap[TYPE_THING] = items.count { it.contentType == "album/object" }
        typeCountsMap[TYPE_PERSON] = items.count { it.contentType == "album/person" }
        typeCountsMap[TYPE_PLACE] = items.count { it.contentType == "album/location" }
        // Stories are counted through isStory, whatever their contentType.
        typeCountsMap[TYPE_STORY] = items.count { it.isStory() }

        // HashMap iteration order is not defined, so the events can come out in any order. Zero
        // counts are skipped, and an empty list sends nothing. For example, 3 photos and 1 video
        // with "Delete" send two events: Photo with countOfDeletedItems=3 and Video with
        // countOfDeletedItems=1.
        typeCountsMap.forEach { entry ->
            if (entry.value != 0) {
                // The category is always "Functions", the action is the caller's eventAction and
                // the label is the type name.
                firebaseAnalytics.logEvent("Functions", eventAction, entry.key, bundle = getFirebaseEventWithItemsByTypeCountDimension(eventAction, entry.value))
            }
        }
    }

    /**
     * The branches are tested in order and the first match wins, so the broad "mail" test runs
     * last. A Gmail component such as "com.google.android.gm/...gmail" resolves to Gmail, not
     * Email. Any other string containing "mail" becomes Email, and anything else becomes Other.
     */
    private fun getApplicationNameFromComponentInfo(componentInfo: String): String {
        return when {
            componentInfo.contains("com.whatsapp") -> SHARE_APP_WHATSAPP
            componentInfo.contains("com.sysabex.bip") -> SHARE_APP_BIP
            componentInfo.contains("com.facebook.katana") || componentInfo.contains("com.facebook.lite") -> SHARE_APP_FACEBOOK
            componentInfo.contains("com.twitter.android") -> SHARE_APP_TWITTER
            componentInfo.contains("com.google.android.gm") -> SHARE_APP_GMAIL
            componentInfo.contains("com.instagram.android") -> SHARE_APP_INSTAGRAM
            componentInfo.contains("com.dropbox.android") -> SHARE_APP_DROPBOX
            componentInfo.contains("com.facebook.orca") || componentInfo.contains("com.facebook.mlite") -> SHARE_APP_FACEBOOK_MESSENGER
            componentInfo.contains("com.microsoft.office.outlook") -> SHARE_APP_OUTLOOK
            componentInfo.contains("com.google.android.apps.photos") -> SHARE_APP_GOOGLE_PHOTOS
            componentInfo.contains("com.google.android.apps.docs") -> SHARE_APP_GOOGLE_DRIVE
            componentInfo.contains("com.wetransfer.app.live") -> SHARE_APP_COLLECT
            componentInfo.contains("mail") -> SHARE_APP_EMAIL
            else -> SHARE_APP_OTHER

        }
    }

    /**
     * Unlike sendShareEvent, this reports only to Firebase. A null selectedApp sends nothing.
     */
    fun sendInstapickShareEvent(selectedApp: String?) {
        selectedApp?.apply {
            val applicationNameFromComponentInfo = getApplicationNameFromComponentInfo(selectedApp.lowercase(Locale.ENGLISH))
            firebaseAnalytics.logEvent("Functions", "Photopick Share", applicationNameFromComponentInfo)
        }
    }

    /**
     * An action outside these five leaves the bundle empty, for example "Move". The caller still
     * logs the event with its type label, just without a count.
     */
    private fun getFirebaseEventWithItemsByTypeCountDimension(eventAction: String, count: Int): Bundle {
        val params = Bundle()
        when (eventAction) {
            "Delete" -> params.putInt("countOfDeletedItems", count)
            "Hide" -> params.putInt("countOfHiddenItems", count)
            "Trash" -> params.putInt("countOfTrashedItems", count)
            "Restore" -> params.putInt("countOfRestoredItems", count)
            "Unhide" -> params.putInt("countOfUnhiddenItems", count)
        }

        return params
    }
}
