/*
 * Builds analytics events and sends them through a Firebase Analytics instance, with a copy of
 * each event's parameters written through LogUtils. Public log methods put event-specific values
 * into a Bundle, and then addMetrics adds shared context: the last screen name, the carrier, Wi-Fi
 * state, session flags read from UserSessionStorage, subscriptions and quota. Most events go out
 * under one generic event name with category, action, label and value keys. Screen views, product
 * clicks and purchases use their own event names. The class holds a connectivity receiver and two
 * per-minute timers, and destroy() must be called to release them.
 */
package tr.com.sysabex.analytics

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.telephony.TelephonyManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.receivers.WifiConnectivityChangeBroadcastReceiver
import tr.com.sysabex.ui.photoedit.PhotoEditColorToolItemVo
import tr.com.sysabex.ui.photoedit.PhotoEditControlItemVo
import tr.com.sysabex.ui.photoedit.PhotoEditToolItemVo
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.annotations.LoginTypeDef
import tr.com.sysabex.util.extensions.isBoolean
import tr.com.sysabex.util.log.LogUtils
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.util.rx.RxUtils

/**
 * Lint's DefaultLocale warning is suppressed for the whole class, which calls capitalize() and
 * uppercase() on values it sends.
 */
@SuppressLint("DefaultLocale")
class FirebaseAnalytics(private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics,
                        private val userSessionStorage: UserSessionStorage,
                        private val context: Context) {

    /**
     * Set only by logScreen and read by addMetrics for pageType and sourceType. It stays null
     * until the first screen is logged, so earlier events carry a null sourceType.
     */
    private var lastScreenName: String? = null
    /**
     * Set by setLoginType and sent as LoginType on login and signup events. It is null until set,
     * or when an unknown type is passed.
     */
    private var loginType: String? = null
    /**
     * Holds the per-minute upload timer. startUpload checks it so that only one timer runs at a
     * time.
     */
    private var uploadTrackDisposable: Disposable? = null
    /**
     * Holds the per-minute video timer, checked by startVideoPlaying in the same way.
     */
    private var videoPlayingDisposable: Disposable? = null

    private val platform: String
    /**
     * Stays null until setSubscriptions runs. While it is null, addMetrics leaves out userPackage.
     */
    private var activeSubscriptions: String? = null
    private var carrierName: String?
    private var isWifiConnection: Boolean
    private var connectionReceiver: WifiConnectivityChangeBroadcastReceiver? = null

    /**
     * A public value set by callers. When it is non-null, addMetrics sends it as quotaStatus.
     */
    var lifeboxStorage: Int? = null
    var isSpotifyImportStartedFromPlusButton: Boolean = false

    /**
     * The carrier and Wi-Fi values are read once here, before the receiver is registered, so
     * events logged before any broadcast still have values. After that, only the receiver changes
     * the Wi-Fi flag.
     */
    init {
        platform = if (Utils.isTablet()) "AndroidTablet" else "Android"
        carrierName = getCarrierName(context)
        isWifiConnection = NetworkUtils.isWifiConnection(context)
        registerWifiReceiver(context)
    }

    private fun registerWifiReceiver(context: Context) {
        // This action is broadcast by the system when connectivity changes. The receiver turns
        // those broadcasts into Wi-Fi true or false values.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        connectionReceiver = WifiConnectivityChangeBroadcastReceiver(context)
        // Subscribing before registerReceiver lets the receiver's subscribe callback run, and get
        // its emitter, before any broadcast can reach it. The subscription is never disposed, so
        // it lasts as long as the receiver.
        Observable.create(connectionReceiver!!).subscribe { isWifiConnection = it }
        context.registerReceiver(connectionReceiver, intentFilter)
    }

    private fun getCarrierName(context: Context): String {
        // The carrier name is read once at construction and is not refreshed when the SIM or
        // network changes.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperatorName
    }

    fun logScreen(screenName: String) {
        val bundle = Bundle()
        // The name is stored before addMetrics runs, so the screen view's own pageType and
        // sourceType describe this screen rather than the previous one.
        lastScreenName = screenName
        bundle.putString(FIREBASE_PARAM_SCREEN_NAME, screenName)
        addMetrics(bundle)
        LogUtils.firebaseAnalyticsLog(bundle.toString())
        firebaseAnalytics.logEvent(FIREBASE_EVENT_SCREEN_VIEW, bundle)
    }

    /**
     * Builds the nested product bundle used by product click and purchase events. Category, brand,
     * index and quantity are fixed, so each event describes a single item of the given price and
     * currency.
     */
    private fun fillProductInfo(productId: String, name: String, price: Double, currency: String): Bundle {
        val purchaseInfo = Bundle()
        purchaseInfo.putString("item_id", productId)
        purchaseInfo.putString("item_name", name)
        purchaseInfo.putString("item_category", "Storage")
        purchaseInfo.putString("item_variant", "")
        purchaseInfo.putString("item_brand", "Lifebox")
        purchaseInfo.putDouble("price", price)
        purchaseInfo.putLong("index", 1)
        purchaseInfo.putLong("quantity", 1)
        purchaseInfo.putString("currency", currency)
        return purchaseInfo
    }

    /**
     * Counts each category on its own, so a content type matched by more than one FileUtils check
     * is counted more than once, and the category counts can add up to more than sharedCount.
     * Types starting with "application" always count as Document.
     */
    fun logPrivateShareContentTypes(contentTypes: ArrayList<String>) {
        val initialMap = hashMapOf<String, Int>()
        initialMap["Folder"] = contentTypes.count { FileUtils.isDirectory(it) }
        initialMap["Music"] = contentTypes.count { FileUtils.isAudio(it) }
        initialMap["Document"] = contentTypes.count { FileUtils.isDocument(it) || it.startsWith("application") }
        initialMap["Picture"] = contentTypes.count { FileUtils.isImage(it) }
        initialMap["Video"] = contentTypes.count { FileUtils.isVideo(it) }

        // Keeps only the categories with at least one entry. For example, two items counted as
        // Picture and one as Video give sharedCount 3, sharedCountPhoto 2 and sharedCountVideo 1,
        // with no other count keys.
        val filteredMap = LinkedHashMap<String, Int>()

        // The entries are copied in the HashMap's iteration order, and that order decides the
        // order of names in the label.
        initialMap.forEach {
            if (it.value > 0) {
                filteredMap[it.key] = it.value
            }
        }

        val params = Bundle()
        params.putInt("sharedCount", contentTypes.size)
        filteredMap["Folder"]?.let { params.putInt("sharedCountFolder", it) }
        filteredMap["Music"]?.let { params.putInt("sharedCountMusic", it) }
        filteredMap["Document"]?.let { params.putInt("sharedCountDocument", it) }
        filteredMap["Picture"]?.let { params.putInt("sharedCountPhoto", it) }
        filteredMap["Video"]?.let { params.putInt("sharedCountVideo", it) }

        // The label lists the non-empty category names joined by commas, for example
        // "Picture,Video". It is empty when nothing matched.
        val label = filteredMap.map { it.key }.joinToString(separator = ",")
        logEvent("Shared Folder",
                "Share",
                label,
                bundle = params)
    }

    /**
     * Uses the "select_content" event name instead of the generic one, with the product bundle
     * nested under items and the screen name fixed to Packages.
     */
    fun logProductClickEvent(productId: String, name: String, price: Double, currency: String, packageTypeLabel: String) {
        val bundle = Bundle()
        bundle.putBundle(FIREBASE_PRODUCT_ITEMS, fillProductInfo(productId, name, price, currency))
        bundle.putString("item_list", packageTypeLabel)
        bundle.putString(FIREBASE_PARAM_SCREEN_NAME, "Packages")
        addMetrics(bundle)
        LogUtils.firebaseAnalyticsLog(bundle.toString())
        firebaseAnalytics.logEvent("select_content", bundle)
    }

    fun logEvent(eventCategory: String, eventAction: String) {
        // Passes empty strings for label and value.
        logEvent(eventCategory, eventAction, "", "")
    }

    fun logEvent(eventCategory: String, eventAction: String, eventLabel: String = "") {
        // Passes an empty string for the value.
        logEvent(eventCategory, eventAction, eventLabel, "")
    }

    /**
     * A bundle passed in is filled in place, and the caller's own keys stay unless a key below
     * overwrites them. Without an argument, each call gets a new empty Bundle.
     */
    fun logEvent(eventCategory: String, eventAction: String, eventLabel: String = "", eventValue: String = "", bundle: Bundle = Bundle()) {
        val params = bundle
        params.putString(FIREBASE_EVENT_CATEGORY, eventCategory)
        params.putString(FIREBASE_EVENT_ACTION, eventAction)
        // capitalize() upper-cases only the first character, so a label that isBoolean() accepts,
        // such as "true", is sent as "True". Other labels are sent unchanged.
        if (eventLabel.isBoolean()) {
            params.putString(FIREBASE_EVENT_LABEL, eventLabel.capitalize())
        } else {
            params.putString(FIREBASE_EVENT_LABEL, eventLabel)
        }
        if (eventValue.isBoolean()) {
            params.putString(FIREBASE_EVENT_VALUE, eventValue.capitalize())
        } else {
            params.putString(FIREBASE_EVENT_VALUE, eventValue)
        }
        // addMetrics runs after the action is in the bundle, so its Login check can see the
        // action.
        addMetrics(params)
        LogUtils.firebaseAnalyticsLog(params.toString())
        firebaseAnalytics.logEvent(FIREBASE_EVENT, params)
    }

    /**
     * Adds the shared context to every event, and overwrites any keys of the same name already in
     * the bundle. Values from storage that return null are left out rather than sent as null.
     */
    private fun addMetrics(params: Bundle) {
        params.putString(FIREBASE_PARAM_PAGE_TYPE, FirebaseAnalyticConstants.getPageType(lastScreenName))
        params.putString(FIREBASE_PARAM_SOURCE_TYPE, lastScreenName)
        params.putString(FIREBASE_PARAM_SERVICE, FirebaseAnalyticConstants.VALUE_SERVICE)
        params.putString(FIREBASE_PARAM_DEVELOPMENT_VERSION, "20.486")
        params.putString(FIREBASE_PARAM_OPERATOR_SYSTEM, carrierName)
        userSessionStorage.getGapId()?.let {
            params.putString(FIREBASE_PARAM_USER_ID, it)
        }

        userSessionStorage.isFaceImageRecognitionEnabled()?.let {
            params.putBoolean(FIREBASE_PARAM_FACE_RECOGNITION, it)
        }

        userSessionStorage.isSpotifyConnected()?.let {
            params.putString(FIREBASE_PARAM_SPOTIFY_CONNECT_STATUS, if (it) "Connect - Spotify" else "Disconnect - Spotify")
        }

        userSessionStorage.isTwoFactorEnabled()?.let {
            params.putString(FIREBASE_PARAM_TWO_FACTOR_AUTHENTICATION, it.toString().capitalize())
        }

        val hasAccountText = userSessionStorage.isLoggedIn().toString().capitalize()
        // A Login event with no errorType counts as logged in even before the session storage
        // reflects it. Any other event reports isLoggedIn(), for example "False" when no one is
        // signed in.
        if (params.getString(FIREBASE_EVENT_ACTION, "") == "Login" && params.getString(FIREBASE_PARAM_ERROR_TYPE, null) == null) {
            params.putString(FIREBASE_PARAM_LOGIN_STATUS, true.toString().capitalize())
            params.putString(FIREBASE_PARAM_LOGIN_STATUS_HIT, true.toString().capitalize())
        } else {
            params.putString(FIREBASE_PARAM_LOGIN_STATUS, hasAccountText)
            params.putString(FIREBASE_PARAM_LOGIN_STATUS_HIT, hasAccountText)
        }

        // The sync keys are only sent for a signed-in user.
        if (userSessionStorage.isLoggedIn()) {
            userSessionStorage.isAutoSyncEnabled().let { autoSyncEnabled ->
                params.putBoolean(FIREBASE_PARAM_AUTO_SYNC, autoSyncEnabled)

                // Joins the two status strings with a pipe, for example "Photos - Wifi|Videos -
                // Never".
                params.putString(FIREBASE_PARAM_SYNC_STATUS, "${getPhotosSyncStatusParamValue(autoSyncEnabled)}|${getVideosSyncStatusParamValue(autoSyncEnabled)}")
            }
        }

        params.putString(FIREBASE_PARAM_PLATFORM, platform)

        // Sent as "True" or "False", using the value last delivered by the receiver.
        params.putString(FIREBASE_PARAM_IS_WIFI, isWifiConnection.toString().capitalize())

        activeSubscriptions?.let {
            params.putString(FIREBASE_PARAM_USER_PACKAGE, it)
        }

        // Sends the flag in capitalized form, and also an operator type derived from it: the
        // upper-cased name when the flag is true, otherwise "NON_SYSABEX".
        userSessionStorage.isSysabex()?.let { isSysabex ->
            params.putString(FIREBASE_PARAM_IS_SYSABEX, isSysabex.toString().capitalize())
            val gsmOperatorType = if (isSysabex) "Sysabex".uppercase() else "NON_SYSABEX"
            params.putString(FIREBASE_PARAM_GSM_OPERATOR_TYPE, gsmOperatorType)
        }

        // Some categories get extra keys. Shared Folder events get the contact-permission state,
        // checked at send time, and Errors events get countError "1".
        params.getString(FIREBASE_EVENT_CATEGORY)?.let {
            when (it) {
                "Shared Folder" -> params.putString(FIREBASE_PARAM_CONTACT_PERMISSION, if (isContactPermissionGranted()) "Allow" else "do not allow")
                "Errors" -> params.putString("countError", "1")
            }
        }

        // Unlike most storage values above, this one is put without a null check.
        params.putString(FIREBASE_PARAM_DEVICE_ID, userSessionStorage.getAdId())

        lifeboxStorage?.let { params.putInt(FIREBASE_PARAM_QUOTA_STATUS, it) }
    }

    private fun isContactPermissionGranted(): Boolean {
        return Utils.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)
    }

    private fun getPhotosSyncStatusParamValue(autoSyncEnabled: Boolean): String {
        // Sync state 1 means Wifi and 2 means Wifi&LTE. Any other state, or auto sync being off,
        // reports Never.
        return if (!autoSyncEnabled) "Photos - Never" else when (userSessionStorage.getPhotosSyncState()) {
            1 -> "Photos - Wifi"
            2 -> "Photos - Wifi&LTE"
            else -> "Photos - Never"
        }
    }

    private fun getVideosSyncStatusParamValue(autoSyncEnabled: Boolean): String {
        // Works like the photos status, using the video sync state: 1 gives Wifi, 2 gives
        // Wifi&LTE, and any other state or auto sync off gives Never.
        return if (!autoSyncEnabled) "Videos - Never" else when (userSessionStorage.getVideosSyncState()) {
            1 -> "Videos - Wifi"
            2 -> "Videos - Wifi&LTE"
            else -> "Videos - Never"
        }
    }

    /**
     * Builds the generic event by hand instead of calling logEvent, so the label is not
     * capitalized. The count is sent as a string.
     */
    fun logDownload(eventLabel: String, filesCount: Int) {
        val bundle = Bundle()
        bundle.putString(FIREBASE_EVENT_CATEGORY, "Functions")
        bundle.putString(FIREBASE_EVENT_ACTION, "Download")
        bundle.putString(FIREBASE_EVENT_LABEL, eventLabel)
        bundle.putString(FIREBASE_EVENT_VALUE, "")
        bundle.putString(FIREBASE_COUNT_OF_DOWNLOAD, filesCount.toString())
        addMetrics(bundle)
        LogUtils.firebaseAnalyticsLog(bundle.toString())
        firebaseAnalytics.logEvent(FIREBASE_EVENT, bundle)
    }

    fun logSuccessLoginEvent() {
        // A success with no error type, which makes addMetrics report the login status as "True".
        logLoginEvent(true, null)
    }

    /**
     * When errorType is set, addMetrics takes the else branch and reports the stored login state.
     * addMetrics also runs a second time inside logEvent, and that later run sets the values that
     * are finally sent.
     */
    fun logLoginEvent(successful: Boolean, errorType: String?) {
        val params = Bundle()
        params.putString(FIREBASE_PARAM_LOGIN_TYPE, loginType)
        errorType?.let {
            params.putString(FIREBASE_PARAM_ERROR_TYPE, errorType)
        }
        addMetrics(params)
        logEvent("Functions", "Login", if (successful) "Success" else "Failure", bundle = params)
    }

    /**
     * Uses the same layout as logDownload, with the action "Upload File" and the count under
     * countOfUpload.
     */
    fun logUpload(eventLabel: String, filesCount: Int) {
        val bundle = Bundle()
        bundle.putString(FIREBASE_EVENT_CATEGORY, "Functions")
        bundle.putString(FIREBASE_EVENT_ACTION, "Upload File")
        bundle.putString(FIREBASE_EVENT_LABEL, eventLabel)
        bundle.putString(FIREBASE_EVENT_VALUE, "")
        bundle.putString(FIREBASE_COUNT_OF_UPLOAD, filesCount.toString())
        addMetrics(bundle)
        LogUtils.firebaseAnalyticsLog(bundle.toString())
        firebaseAnalytics.logEvent(FIREBASE_EVENT, bundle)
    }

    /**
     * Sent as "ecommerce_purchase". The price is used both inside the nested item and as the
     * top-level value, and tax and shipping are always 0.0.
     */
    fun logPurchaseSuccess(paymentMethod: String, productId: String, name: String, price: Double, currency: String, transactionId: String) {
        val bundle = Bundle()
        bundle.putString(FIREBASE_EVENT_CATEGORY, "Enhanced Ecommerce")
        bundle.putString(FIREBASE_EVENT_ACTION, "Purchase")
        bundle.putString(FIREBASE_EVENT_LABEL, "Success")
        bundle.putString(FIREBASE_EVENT_VALUE, "")
        bundle.putString(FIREBASE_PARAM_PAYMENT_METHOD, paymentMethod)
        bundle.putBundle(FIREBASE_PRODUCT_ITEMS, fillProductInfo(productId, name, price, currency))
        bundle.putString("transaction_id", transactionId)
        bundle.putDouble("value", price)
        bundle.putString("currency", currency)
        bundle.putDouble("tax", 0.0)
        bundle.putDouble("shipping", 0.0)
        bundle.putString(FIREBASE_PARAM_SCREEN_NAME, "Successfully Purchased")
        addMetrics(bundle)
        LogUtils.firebaseAnalyticsLog(bundle.toString())
        firebaseAnalytics.logEvent("ecommerce_purchase", bundle)
    }

    /**
     * Observable.interval with both the delay and the period set to one minute fires its first
     * event one minute after start, not at once. A new timer is only created when RxUtils reports
     * the current one as disposed, so repeated calls do not stack timers.
     */
    fun startVideoPlaying() {
        if (RxUtils.isDisposed(videoPlayingDisposable)) {
            videoPlayingDisposable = Observable.interval(INTERVAL_MINUTE, INTERVAL_MINUTE, TimeUnit.MILLISECONDS).subscribe { logEvent("Video Analytics", "Every Minute") }
        }
    }

    /**
     * Stops the video timer. A later startVideoPlaying call can then create a new one.
     */
    fun stopVideoPlaying() {
        RxUtils.dispose(videoPlayingDisposable)
    }

    /**
     * Works like startVideoPlaying, but logs a Functions/Sync event with the label "Every Minute".
     */
    fun startUpload() {
        if (RxUtils.isDisposed(uploadTrackDisposable)) {
            uploadTrackDisposable = Observable.interval(INTERVAL_MINUTE, INTERVAL_MINUTE, TimeUnit.MILLISECONDS).subscribe { logEvent("Functions", "Sync", "Every Minute") }
        }
    }

    fun stopUpload() {
        RxUtils.dispose(uploadTrackDisposable)
    }

    /**
     * Replaces the previous value on each call. For example, active A, inactive B and active C
     * give "A|C". An empty list, or one with no active items, gives "", which is still sent as
     * userPackage.
     */
    fun setSubscriptions(subscriptions: List<SubscriptionItemVo>) {
        activeSubscriptions = ""
        subscriptions.forEach {
            if (it.isActiveSubscription) {
                if (activeSubscriptions!!.isEmpty()) {
                    activeSubscriptions += it.displayName
                } else {
                    activeSubscriptions += "|" + it.displayName
                }
            }
        }
    }

    fun sendShareEvent(selectedApp: String?, appName: String?) {
        // Nothing is logged when no app was selected. Otherwise the app name becomes the label.
        if (selectedApp == null) return
        logEvent("Functions", "Share", appName!!)
    }

    /**
     * The error type string is sent as given, even when the event is a success.
     */
    fun logSignupEvent(successful: Boolean, errorType: String) {
        val params = Bundle()
        params.putString(FIREBASE_PARAM_LOGIN_TYPE, loginType)
        params.putString(FIREBASE_PARAM_ERROR_TYPE, errorType)
        logSignupEvent(null, successful, params)
    }

    /**
     * A Throwable is mapped through getSignupErrorType. A null throwable adds no errorType key.
     */
    fun logSignupEvent(action: String? = null, successful: Boolean, throwable: Throwable?) {
        val params = Bundle()
        params.putString(FIREBASE_PARAM_LOGIN_TYPE, loginType)
        throwable?.let {
            params.putString(FIREBASE_PARAM_ERROR_TYPE, getSignupErrorType(throwable))
        }
        logSignupEvent(action, successful, params)
    }

    /**
     * signup events
     */
    private fun logSignupEvent(action: String?, successful: Boolean, params: Bundle) {
        // When no action is given, it defaults to "Signup".
        addMetrics(params)
        logEvent("Functions", action ?: "Signup", if (successful) "Success" else "Failure", bundle = params)
    }


    fun setLoginType(@LoginTypeDef type: Int) {
        // Only codes 0 to 3 get a fixed label. Any other value sets loginType to null.
        this.loginType = when (type) {
            0 -> "GSM no ile şifreli giriş"
            1 -> "Email ile giriş"
            2 -> "Beni hatırla ile giriş"
            3 -> "Header Enrichment (cellular) ile giriş"
            else -> null
        }
    }

    /**
     * Color tool items are logged twice over: once as a set of HSL events, and again through their
     * own controls below. Each event is sent as Save or as Save as copy.
     */
    fun logPhotoEditToolEvent(photoEditToolItemList: Collection<PhotoEditToolItemVo>, isSaveAsCopyEvent: Boolean) {
        photoEditToolItemList.forEach {
            if (it is PhotoEditColorToolItemVo) logPhotoEditHlsFilterEvent(it, isSaveAsCopyEvent)
            // Only controls whose adjuster reports isValueChanged() true are logged. Pairs the
            // constants lookup cannot map give null values, and logPhotoEditAdjustEvent drops
            // them.
            it.controls?.filterIsInstance<PhotoEditControlItemVo>()?.filter { castedIt -> castedIt.adjuster.isValueChanged() }
                    ?.forEach { castedIt ->
                        FirebaseAnalyticConstants.getPhotoEditAdjustEventPair(castedIt.adjuster).also { eventNamePair ->
                            logPhotoEditAdjustEvent(eventNamePair?.first, eventNamePair?.second, isSaveAsCopyEvent)
                        }
                    }
        }
    }

    fun logPhotoEditAdjustEvent(eventLabel: String?, filterType: String?, isSaveAsCopyEvent: Boolean) {
        // Returns when either value is null or empty. This drops the adjusters that the constants
        // lookup could not map.
        if (eventLabel.isNullOrEmpty() || filterType.isNullOrEmpty()) return
        val eventAction = if (isSaveAsCopyEvent) "Save as copy" else "Save"
        val params = Bundle()
        params.putString(FIREBASE_PARAM_PHOTO_EDIT_FILTER_TYPE, filterType)
        logEvent("Adjust Analytics", eventAction, eventLabel, bundle = params)
    }

    /**
     * Sends one "Color-HSL" event per distinct filter type among the changed HSL controls.
     */
    private fun logPhotoEditHlsFilterEvent(photoEditColorToolItemVo: PhotoEditColorToolItemVo, isSaveAsCopyEvent: Boolean) {
        val eventTypeList = mutableListOf<String>()
        photoEditColorToolItemVo.getHslItemList()
                .filterIsInstance<PhotoEditControlItemVo>()
                .filter { it.adjuster.isValueChanged() }
                .forEach {
                    // Filter types that have already been seen are skipped. If two changed
                    // adjusters map to the same type, only one event is sent for that type.
                    FirebaseAnalyticConstants.getPhotoEditAdjustEventPair(it.adjuster)?.also { castedIt ->
                        if (!eventTypeList.contains(castedIt.second)) {
                            eventTypeList.add(castedIt.second)
                        }
                    }
                }

        for (eventType in eventTypeList) {
            logPhotoEditAdjustEvent("Color-HSL", eventType, isSaveAsCopyEvent)
        }
    }

    /**
     * A PreconditionFailedException's status is mapped to a fixed error name, and an unlisted
     * status gives null. Any other throwable is reported as NETWORK_ERROR or SERVER_ERROR,
     * depending on NetworkUtils.
     */
    private fun getSignupErrorType(throwable: Throwable): String? {
        if (throwable is PreconditionFailedException) {
            return when (throwable.errorEntity.status) {
                "4002" -> "CAPTCHA_REQUIRED"
                "4001" -> "INCORRECT_CAPTCHA"
                "INVALID_EMAIL", "EMAIL_FIELD_IS_INVALID", "EMPTY_EMAIL", "EMAIL_IS_INVALID" -> "INVALID_EMAIL"
                "EMAIL_ALREADY_EXISTS", "EMAIL_IS_ALREADY_EXIST" -> "EMAIL_ALREADY_EXIST"
                "PHONE_NUMBER_IS_ALREADY_EXIST" -> "GSM_ALREADY_EXISTS"
                "TOO_MANY_REQUESTS" -> "TOO_MANY_OTP_REQUESTS"
                "TOO_MANY_INVALID_ATTEMPTS" -> "TOO_MANY_INVALID_OTP_ATTEMPTS"
                "INVALID_OTP" -> "INVALID_OTP"
                "INVALID_PASSWORD" -> "INVALID_PASSWORD"
                else -> null
            }
        } else {
            return if (NetworkUtils.isNetworkError(throwable)) "NETWORK_ERROR" else "SERVER_ERROR"
        }
    }

    /**
     * Logs only when the state differs from the one stored last, and stores it afterwards.
     * Repeating the same state sends nothing, and a null state is ignored.
     */
    fun logWidgetOrderState(state: String?) {
        state?.let {
            if (it != userSessionStorage.getLastWidgetOrderStateForAnalytics()) {
                logEvent("Functions", "Widget Order", state)
                userSessionStorage.setLastWidgetOrderStateForAnalytics(state)
            }
        }
    }

    /**
     * Clearing the field after unregistering means a second destroy() skips unregisterReceiver,
     * which on Android throws when the receiver is not registered. Both timers are disposed as
     * well.
     */
    fun destroy() {
        connectionReceiver?.also {
            context.unregisterReceiver(it)
            connectionReceiver = null
        }
        RxUtils.dispose(videoPlayingDisposable)
        RxUtils.dispose(uploadTrackDisposable)
    }

    /**
     * Unlike the counting in logPrivateShareContentTypes, the first matching check wins here, so
     * each content type gets exactly one label. Types that match none of the checks are not
     * logged.
     */
    fun logPrivateShareEventWithContentTypeLabel(category: String, action: String, contentType: String) {
        val typeLabel = when {
            FileUtils.isDirectory(contentType) -> "Folder"
            FileUtils.isAudio(contentType) -> "Music"
            FileUtils.isDocument(contentType) || contentType.startsWith("application") -> "Document"
            FileUtils.isImage(contentType) -> "Picture"
            FileUtils.isVideo(contentType) -> "Video"
            else -> null
        }
        typeLabel?.let {
            logEvent(category, action, it)
        }
    }

    companion object {
        /**
         * The shared name for events built with category, action, label and value. Screen views,
         * product clicks and purchases use other names.
         */
        private const val FIREBASE_EVENT = "GAEvent"
        const val FIREBASE_EVENT_SCREEN_VIEW = "screenView"

        /**
         * 60,000 milliseconds, used as both the delay and the period of the per-minute timers.
         */
        val INTERVAL_MINUTE = TimeUnit.MINUTES.toMillis(1)
        const val FIREBASE_EVENT_CATEGORY = "eventCategory"
        const val FIREBASE_EVENT_ACTION = "eventAction"
        const val FIREBASE_EVENT_LABEL = "eventLabel"
        const val FIREBASE_EVENT_VALUE = "eventValue"
        const val FIREBASE_PRODUCT_ITEMS = "items"
        const val FIREBASE_PARAM_PAGE_TYPE = "pageType"
        const val FIREBASE_PARAM_SOURCE_TYPE = "sourceType"
        const val FIREBASE_PARAM_USER_PACKAGE = "userPackage"
        const val FIREBASE_PARAM_SERVICE = "service"
        const val FIREBASE_PARAM_DEVELOPMENT_VERSION = "developmentVersion"
        const val FIREBASE_PARAM_FACE_RECOGNITION = "facialRecognition"
        const val FIREBASE_PARAM_SPOTIFY_CONNECT_STATUS = "connectStatus"
        const val FIREBASE_PARAM_SPOTIFY_TRACK_NUMBER = "TrackNumber"
        const val FIREBASE_PARAM_SPOTIFY_PLAYLIST_NUMBER = "playlistNumber"
        const val FIREBASE_PARAM_TWO_FACTOR_AUTHENTICATION = "twoFactorAuthentication"
        const val FIREBASE_PARAM_LOGIN_TYPE = "LoginType"
        const val FIREBASE_PARAM_ERROR_TYPE = "errorType"
        const val FIREBASE_COUNT_OF_DOWNLOAD = "countOfDownload"
        const val FIREBASE_COUNT_OF_UPLOAD = "countOfUpload"
        const val FIREBASE_PARAM_SCREEN_NAME = "screenName"
        const val FIREBASE_PARAM_LOGIN_STATUS = "loginStatus"
        const val FIREBASE_PARAM_LOGIN_STATUS_HIT = "loginStatusHit"
        const val FIREBASE_PARAM_OPERATOR_SYSTEM = "operatorSystem"
        const val FIREBASE_PARAM_AUTO_SYNC = "AutoSync"
        const val FIREBASE_PARAM_SYNC_STATUS = "SyncStatus"
        const val FIREBASE_PARAM_PLATFORM = "platform"
        const val FIREBASE_PARAM_IS_WIFI = "isWifi"
        const val FIREBASE_PARAM_IS_SYSABEX = "isSysabex"
        const val FIREBASE_PARAM_TYPE_STATUS = "statusType"
        const val FIREBASE_PARAM_DEVICE_ID = "deviceid"
        const val FIREBASE_PARAM_CONTACT_PERMISSION = "ContactPermission"
        const val FIREBASE_PARAM_GSM_OPERATOR_TYPE = "gsmOperatorType"
        const val FIREBASE_PARAM_PAYMENT_METHOD = "paymentMethod"
        const val FIREBASE_PARAM_PHOTO_EDIT_FILTER_TYPE = "filterType"
        const val FIREBASE_PARAM_QUOTA_STATUS = "quotaStatus"
        const val FIREBASE_PARAM_USER_ID = "userId"
    }
}
