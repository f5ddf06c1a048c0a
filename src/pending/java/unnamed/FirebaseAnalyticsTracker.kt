/*
 * Builds Firebase Analytics events for screens, logins, signups, purchases, transfers, photo edits
 * and sharing. Most public track methods fill a Bundle with category, action and label keys, then
 * pass through trackEventWithParams, logEventBundle and addCommonParameters before logEventBundle
 * calls FirebaseAnalytics.logEvent under the shared "GAEvent" name. Mutable fields are read at
 * send time, so their setters must run before the events that report them: sourceType is set by
 * trackScreenView, the login fields by setLoginMethodIndex and loginType, and userPackage by
 * updateUserPackage. Two RxJava interval timers send per-minute events until stopped, and release
 * unregisters the network callback and disposes both timers.
 */
package unnamed

import io.reactivex.disposables.Disposable

import timber.log.Timber

import tr.com.sysabex.util.network.NetworkUtils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

@SuppressLint("DefaultLocale")
class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userSessionStorage: UserSessionStorage,
    private val context: Context
) {

    /**
     * Computed once at construction, so a later change in screen size does not change the platform
     * sent.
     */
    private val platform: String = if (AndroidUtils2.isLargeScreen()) "AndroidTablet" else "Android"

    /**
     * Apple and Google choose the social action names in trackLogin and the signup methods; null
     * or any other value falls back to the method index or to the create-account action.
     */
    var loginType: LoginMethodType? = null
    /**
     * Written only by setLoginMethodIndex; trackLogin reads it when loginType is neither Apple nor
     * Google.
     */
    private var loginMethodIndex: Int? = null
    /**
     * Last screen name given to trackScreenView; every later event sends it as SOURCE_TYPE and
     * derives PAGE_TYPE from it. It is null until the first screen view.
     */
    private var sourceType: String? = null
    /**
     * Sent as SOCIAL_MEDIA_LOGIN_TYPE by the login and signup events; it is null for indexes
     * outside 0..3 or before setLoginMethodIndex runs.
     */
    private var loginTypeLabel: String? = null
    /**
     * Set by callers; addCommonParameters adds it as an int only when it is non-null.
     */
    var quotaStatus: Int? = null
    /**
     * Read once at construction; the network callback does not refresh it.
     */
    private var operatorSystem: String? = readNetworkOperatorName(context)
    /**
     * Starts as whatever NetworkUtils.isConnected reports; networkCallback re-reads it on each
     * connectivity change.
     */
    private var isWifiConnected: Boolean = NetworkUtils.isConnected(context)
    /**
     * Stays null until updateUserPackage runs, so USER_PACKAGE is omitted until then. After an
     * update with no active subscription it is an empty string, and that empty string is still
     * sent.
     */
    private var userPackage: String? = null

    /**
     * start methods check this handle so that a running timer is not started a second time.
     */
    private var syncDisposable: Disposable? = null
    private var videoDisposable: Disposable? = null

    /**
     * Each override ignores the Network argument and re-queries NetworkUtils, so the flag reflects
     * the overall state at the moment of the callback.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            isWifiConnected = NetworkUtils.isConnected(context)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            isWifiConnected = NetworkUtils.isConnected(context)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            isWifiConnected = NetworkUtils.isConnected(context)
        }
    }

    init {
        // Registered for the lifetime of the instance; release() is the counterpart that
        // unregisters it.
        networkCallback.registerDefaultNetworkCallback2(context)
    }

    // Collect each unique filter value, skipping "None" filters
    private fun trackHslColors(colorTool: PhotoEditColorTool, saveAsCopy: Boolean) {
        // A list keeps the first-seen order while the contains check drops duplicates, so the
        // values A, B, A produce events for A and then B.
        val uniqueFilterValues = mutableListOf<String>()
        colorTool.allItems
            .filterIsInstance<ControlItem>()
            .filter { !it.filter.isNone() }
            .forEach { item ->
                val labels = AppLabels.getFilterLabelPair(item.filter)
                // Items whose label pair or second value is null are skipped.
                val filterValue = labels?.second
                if (filterValue != null && !uniqueFilterValues.contains(filterValue)) {
                    uniqueFilterValues.add(filterValue)
                }
            }

        // Then send one event per unique filter value
        uniqueFilterValues.forEach { filterValue ->
            trackFilterAction(
                eventLabel = "Color-HSL",
                filterType = filterValue,
                saveAsCopy = saveAsCopy
            )
        }
    }

    /**
     * This first addCommonParameters call runs before EVENT_ACTION is in the bundle. The later
     * call inside logEventBundle overwrites the same keys after the action is set.
     */
    private fun trackFunctionResult(action: String, success: Boolean, bundle: Bundle) {
        addCommonParameters(bundle)
        trackEventWithParams(
            eventCategory = "Functions",
            eventAction = action,
            eventLabel = if (success) "Success" else "Failure",
            params = bundle
        )
    }

    /**
     * Sets all four event keys, the referansToken flag and the common parameters, then logs
     * GAEvent. Each call then also logs a separate success_signup event with an empty bundle.
     */
    private fun sendGaEvent(
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        eventValue: String,
        referansToken: Boolean,
        bundle: Bundle
    ) {
        bundle.putString(EVENT_CATEGORY, eventCategory)
        bundle.putString(EVENT_ACTION, eventAction)
        // Non-empty text is trimmed, so " Start " is sent as "Start"; an empty string is stored as
        // it is.
        if (eventLabel.isNotNullOrEmpty()) bundle.putString(EVENT_LABEL, eventLabel.trim())
        else bundle.putString(EVENT_LABEL, eventLabel)

        if (eventValue.isNotNullOrEmpty()) bundle.putString(EVENT_VALUE, eventValue.trim())
        else bundle.putString(EVENT_VALUE, eventValue)

        bundle.putBoolean(REFERANS_TOKEN, referansToken)
        addCommonParameters(bundle)
        Timber.d(bundle.toString())
        firebaseAnalytics.logEvent(GA_EVENT, bundle)
        Timber.d(SUCCESS_SIGNUP)
        firebaseAnalytics.logEvent(SUCCESS_SIGNUP, bundleOf())
    }

    /**
     * Reads EVENT_ACTION, ERROR_TYPE and EVENT_CATEGORY from the bundle, so callers must put those
     * keys in first. Keys already present under the same names are overwritten.
     */
    private fun addCommonParameters(bundle: Bundle) {
        bundle.putString(PAGE_TYPE, AppLabels.getScreenId(this.sourceType))
        bundle.putString(SOURCE_TYPE, this.sourceType)
        bundle.putString(SERVICE, "Lifebox")
        bundle.putString(DEVELOPMENT_VERSION, "41")
        bundle.putString(OPERATOR_SYSTEM, operatorSystem)
        // These optional flags are added only when storage holds a non-null value, so a missing
        // key means unknown rather than false.
        userSessionStorage.gapId?.let {
            bundle.putString(USER_ID, it)
        }
        userSessionStorage.isFaceImageRecognitionEnabled?.let {
            bundle.putBoolean(FACIAL_RECOGNITION, it)
        }
        userSessionStorage.isTwoFactorEnabled?.let {
            bundle.putString(TWO_FACTOR_AUTHENTICATION, it.toString().trim())
        }

        val loginStatus = userSessionStorage.isLoggedIn.toString().trim()
        val isLogin = bundle.getString(EVENT_ACTION, "") == "Login"
        val isErrorNull = bundle.getString(ERROR_TYPE) == null

        // Only an action of exactly "Login" with no ERROR_TYPE forces the status to true before
        // storage records the session. For example, trackLogin(true, null) with no social type and
        // index 2 sends "true". An action of "LoginGoogle" instead sends storage's isLoggedIn.
        if (isLogin && isErrorNull) {
            bundle.putString(LOGIN_STATUS, "true".trim())
            bundle.putString(LOGIN_STATUS_HIT, "true".trim())
        } else {
            bundle.putString(LOGIN_STATUS, loginStatus)
            bundle.putString(LOGIN_STATUS_HIT, loginStatus)
        }
        // Sync keys are sent only for logged-in users. With auto sync on, photo state 1 and video
        // state 2, SYNC_STATUS is "Photos - Wifi|Videos - Wifi&LTE".
        if (userSessionStorage.isLoggedIn) {
            val autoSyncEnabled = userSessionStorage.isAutoSyncEnabled
            bundle.putBoolean(AUTO_SYNC, autoSyncEnabled)
            bundle.putString(SYNC_STATUS, photosSyncStatusLabel(autoSyncEnabled) + "|" + videosSyncStatusLabel(autoSyncEnabled))
        }

        bundle.putString(PLATFORM, platform)
        bundle.putString(IS_WIFI, isWifiConnected.toString().trim())
        userPackage?.let { bundle.putString(USER_PACKAGE, it) }

        // When storage has no value for this flag, both IS_SYSABEX and GSM_OPERATOR_TYPE are left
        // out.
        val isSysabex = userSessionStorage.isSysabex
        if (isSysabex != null) {
            bundle.putString(IS_SYSABEX, isSysabex.toString().trim())
            bundle.putString(GSM_OPERATOR_TYPE, if (isSysabex) "Sysabex".uppercase() else "NON_SYSABEX")
        }

        // Category extras: every "Errors" event carries countError "1", and every "Shared Folder"
        // event carries the contact-permission state. Other categories get neither.
        when (bundle.getString(EVENT_CATEGORY)) {
            "Errors" -> {
                bundle.putString("countError", "1")
            }

            "Shared Folder" -> {
                bundle.putString(CONTACT_PERMISSION, if (hasContactsPermission()) "Allow" else "do not allow")
            }
        }

        // The device id comes from storage on every event that passes through here.
        bundle.putString(DEVICE_ID, userSessionStorage.getOrCreateAdId())

        quotaStatus?.let { bundle.putInt(QUOTA_STATUS, it) }
    }

    /**
     * Does not set EVENT_ACTION; trackEventWithParams puts it in first. trackFamilyShare sends an
     * "action" key instead, so its events have no eventAction.
     */
    private fun logEventBundle(bundle: Bundle, eventCategory: String, eventLabel: String, eventValue: String) {
        bundle.putString(EVENT_CATEGORY, eventCategory)
        if (eventLabel.isNotNullOrEmpty()) bundle.putString(EVENT_LABEL, eventLabel.trim())
        else bundle.putString(EVENT_LABEL, eventLabel)

        if (eventValue.isNotNullOrEmpty()) bundle.putString(EVENT_VALUE, eventValue.trim())
        else bundle.putString(EVENT_VALUE, eventValue)
        addCommonParameters(bundle)
        Timber.d(bundle.toString())
        firebaseAnalytics.logEvent(GA_EVENT, bundle)
    }

    /**
     * Each caller passes storageInGb as price. Index and quantity are fixed at 1, and the variant
     * is empty.
     */
    private fun createItemBundle(itemId: String, itemName: String, price: Double, currency: String): Bundle {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Storage")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Lifebox")
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
        itemBundle.putLong("index", 1)
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
        itemBundle.putString("currency", currency)
        return itemBundle
    }

    private fun readNetworkOperatorName(context: Context): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperatorName
    }

    /**
     * State 1 maps to Wifi and 2 to Wifi&LTE. Any other value, or auto sync being off, maps to
     * Never.
     */
    private fun photosSyncStatusLabel(isAutoSyncEnabled: Boolean): String {
        return if (!isAutoSyncEnabled) "Photos - Never"
        else when (userSessionStorage.photosSyncState) {
            1 -> "Photos - Wifi"
            2 -> "Photos - Wifi&LTE"
            else -> "Photos - Never"
        }
    }

    /**
     * Several PreconditionFailedException codes collapse into one name; for example, "EMPTY_EMAIL"
     * and "EMAIL_IS_INVALID" both become INVALID_EMAIL. An unmatched precondition code returns
     * null rather than SERVER_ERROR, and trackSignupError then stores a null ERROR_TYPE. Network
     * errors map to NETWORK_ERROR, and any other throwable maps to SERVER_ERROR.
     */
    private fun mapErrorType(e: Throwable): String? {
        if (e is PreconditionFailedException) {
            return when (e.errorEntity.errorCode) {
                "EMAIL_IS_ALREADY_EXIST", "EMAIL_ALREADY_EXISTS" -> "EMAIL_ALREADY_EXIST"
                "PHONE_NUMBER_IS_ALREADY_EXIST" -> "GSM_ALREADY_EXISTS"
                "EMPTY_EMAIL" -> "INVALID_EMAIL"
                "EMAIL_FIELD_IS_INVALID" -> "INVALID_EMAIL"
                "EMAIL_IS_INVALID" -> "INVALID_EMAIL"
                "INVALID_EMAIL" -> "INVALID_EMAIL"
                "INVALID_PASSWORD" -> "INVALID_PASSWORD"
                "TOO_MANY_INVALID_ATTEMPTS" -> "TOO_MANY_INVALID_OTP_ATTEMPTS"
                "TOO_MANY_REQUESTS" -> "TOO_MANY_OTP_REQUESTS"
                "INVALID_OTP" -> "INVALID_OTP"
                "4001" -> "INCORRECT_CAPTCHA"
                "4002" -> "CAPTCHA_REQUIRED"

                else -> null
            }
        } else if (NetworkUtils.isNetworkError(e)) {
            return "NETWORK_ERROR"
        }

        return "SERVER_ERROR"
    }

    /**
     * Same mapping as photosSyncStatusLabel, but it reads videosSyncState.
     */
    private fun videosSyncStatusLabel(isAutoSyncEnabled: Boolean): String {
        return if (!isAutoSyncEnabled) "Videos - Never"
        else when (userSessionStorage.videosSyncState) {
            1 -> "Videos - Wifi"
            2 -> "Videos - Wifi&LTE"
            else -> "Videos - Never"
        }
    }

    /**
     * Checked again each time a "Shared Folder" event is built, so a grant or revoke shows up on
     * the next event.
     */
    private fun hasContactsPermission(): Boolean {
        return AndroidUtils2.hasPermission(context, Manifest.permission.READ_CONTACTS)
    }

    /**
     * sourceType is updated before addCommonParameters runs, so this event's own SOURCE_TYPE and
     * PAGE_TYPE already name the new screen. It is logged under "screenView", not GAEvent.
     */
    fun trackScreenView(screenName: String) {
        val bundle = Bundle()
        this.sourceType = screenName
        bundle.putString(SCREEN_NAME, screenName)
        addCommonParameters(bundle)
        Timber.d(bundle.toString())
        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    /**
     * Sends an empty value and a fresh bundle, so no keys carry over from earlier calls.
     */
    fun trackActionWithLabel(eventCategory: String, eventAction: String, eventLabel: String = "") {
        trackEventWithParams(
            eventCategory, eventAction, eventLabel, "", Bundle()
        )
    }

    /**
     * Logged as the standard SELECT_CONTENT event with one item bundle nested under "items". It
     * has no category key, so the category extras in addCommonParameters add nothing.
     */
    fun trackPackageSelect(productId: String, name: String, storageInGb: Double, currency: String, packageTypeLabel: String) {
        val bundle = Bundle()
        bundle.putBundle(ITEMS, createItemBundle(productId, name, storageInGb, currency))
        bundle.putString("item_list_name", packageTypeLabel)
        bundle.putString(SCREEN_NAME, "Packages")
        addCommonParameters(bundle)
        Timber.d(bundle.toString())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * VALUE is set from storageInGb, and tax and shipping are always 0.0.
     */
    fun trackPurchase(paymentMethod: String, productId: String, name: String, storageInGb: Double, currency: String, transactionId: String) {
        val bundle = Bundle()
        bundle.putString(EVENT_CATEGORY, "Enhanced Ecommerce")
        bundle.putString(EVENT_ACTION, "Purchase")
        bundle.putString(EVENT_LABEL, "Success")
        bundle.putString(EVENT_VALUE, "")
        bundle.putString(PAYMENT_METHOD, paymentMethod)
        bundle.putBundle(ITEMS, createItemBundle(productId, name, storageInGb, currency))
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, storageInGb)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putDouble(FirebaseAnalytics.Param.TAX, 0.0)
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0)
        bundle.putString(SCREEN_NAME, "Successfully Purchased")
        addCommonParameters(bundle)
        Timber.d(bundle.toString())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /**
     * Sets the four event keys directly instead of calling trackEventWithParams, so the label is
     * not trimmed; the count is sent as a string.
     */
    fun trackDownload(eventLabel: String, count: Int) {
        val bundle = Bundle()
        bundle.putString(EVENT_CATEGORY, "Functions")
        bundle.putString(EVENT_ACTION, "Download")
        bundle.putString(EVENT_LABEL, eventLabel)
        bundle.putString(EVENT_VALUE, "")
        bundle.putString(COUNT_OF_DOWNLOAD, count.toString())
        addCommonParameters(bundle)
        Timber.d(bundle.toString())
        firebaseAnalytics.logEvent(GA_EVENT, bundle)
    }

    fun trackUploadFile(eventLabel: String, count: Int) {
        val bundle = Bundle()
        bundle.putString(EVENT_CATEGORY, "Functions")
        bundle.putString(EVENT_ACTION, "Upload File")
        bundle.putString(EVENT_LABEL, eventLabel)
        bundle.putString(EVENT_VALUE, "")
        bundle.putString(COUNT_OF_UPLOAD, count.toString())
        addCommonParameters(bundle)
        Timber.d(bundle.toString())
        firebaseAnalytics.logEvent(GA_EVENT, bundle)
    }

    /**
     * Action precedence: an Apple or Google loginType wins; otherwise index 0 gives
     * LoginPhonePassword and index 1 gives LoginMailPassword. Any other index, or null, gives
     * "Login". For example, index 1 with a null loginType yields "LoginMailPassword".
     */
    fun trackLogin(success: Boolean, errorType: String?) {
        val bundle = Bundle()
        bundle.putString(SOCIAL_MEDIA_LOGIN_TYPE, loginTypeLabel)
        // On success no ERROR_TYPE key is put, which keeps the "Login" status override in
        // addCommonParameters active.
        errorType?.let { bundle.putString(ERROR_TYPE, errorType) }
        val eventAction = when (loginType) {
            LoginMethodType.APPLE -> "LoginApple"
            LoginMethodType.GOOGLE -> "LoginGoogle"
            else -> when (loginMethodIndex) {
                0 -> "LoginPhonePassword"
                1 -> "LoginMailPassword"
                else -> "Login"
            }
        }

        // This pass runs before EVENT_ACTION is set. The second pass inside logEventBundle decides
        // LOGIN_STATUS.
        addCommonParameters(bundle)
        trackEventWithParams(
            eventCategory = "Functions",
            eventAction = eventAction,
            eventLabel = if (success) "Success" else "Failure",
            params = bundle
        )
    }

    fun trackLoginSuccess() {
        trackLogin(success = true, errorType = null)
    }

    fun trackSignupResult(success: Boolean, errorType: String) {
        val bundle = Bundle()
        bundle.putString(SOCIAL_MEDIA_LOGIN_TYPE, loginTypeLabel)
        // ERROR_TYPE is always put, even when success is true.
        bundle.putString(ERROR_TYPE, errorType)

        val eventAction = when (loginType) {
            LoginMethodType.APPLE -> "SignupApple"
            LoginMethodType.GOOGLE -> "SignupGoogle"
            else -> "SignupCreateAccount"
        }
        trackFunctionResult(eventAction, success, bundle)
    }

    fun trackSignupError(success: Boolean, e: Throwable?) {
        val bundle = Bundle()
        bundle.putString(SOCIAL_MEDIA_LOGIN_TYPE, loginTypeLabel)
        // A null throwable leaves ERROR_TYPE out entirely.
        e?.let {
            val errorType = mapErrorType(it)
            bundle.putString(ERROR_TYPE, errorType)
        }
        val eventAction = when (loginType) {
            LoginMethodType.APPLE -> "SignupApple"
            LoginMethodType.GOOGLE -> "SignupGoogle"
            else -> "SignupCreateAccount"
        }

        trackFunctionResult(eventAction, success, bundle)
    }

    /**
     * Goes through sendGaEvent, so every call also logs the success_signup event, whatever the
     * category or label.
     */
    fun trackSignupEvent(eventCategory: String, eventLabel: String = "", referansToken: Boolean = false) {
        val bundle = Bundle()
        val eventAction = when (loginType) {
            LoginMethodType.APPLE -> "SignupApple"
            LoginMethodType.GOOGLE -> "SignupGoogle"
            else -> "SignupCreateAccount"
        }
        sendGaEvent(eventCategory, eventAction, eventLabel, "", referansToken, bundle)
    }

    fun trackWidgetOrder(state: String?) {
        if (state == null) return
        // Sends only when the state differs from the last one stored. The new state is recorded
        // after the event is sent.
        if (state == userSessionStorage.lastWidgetOrderStateForAnalytics) return
        trackActionWithLabel(
            eventCategory = "Functions",
            eventAction = "Widget Order",
            eventLabel = state
        )
        userSessionStorage.lastWidgetOrderStateForAnalytics = state
    }

    fun trackShare(state: String?, shareLabel: String?) {
        // state is used only as a null gate; the label sent is shareLabel.
        if (state == null) return
        trackActionWithLabel(
            eventCategory = "Functions",
            eventAction = "Share",
            eventLabel = shareLabel!!
        )
    }

    /**
     * Sets the index used by trackLogin and the label sent with login and signup events together.
     * Indexes 2 and 3 have labels but still map to the plain "Login" action.
     */
    fun setLoginMethodIndex(@LoginMethod index: Int) {
        this.loginMethodIndex = index
        this.loginTypeLabel = when (index) {
            0 -> "GSM no ile şifreli giriş"
            1 -> "Email ile giriş"
            2 -> "Beni hatırla ile giriş"
            3 -> "Header Enrichment (cellular) ile giriş"
            else -> null
        }
    }

    /**
     * Rebuilt from "" on each call by joining active display names with "|". For example, active
     * A, inactive B and active C give "A|C".
     */
    fun updateUserPackage(subscriptions: List<SubscriptionItemVo>) {
        this.userPackage = ""
        for (subscriptionItem in subscriptions) {
            if (subscriptionItem.isActiveSubscription()) {
                if (this.userPackage!!.isEmpty()) {
                    this.userPackage += subscriptionItem.getDisplayName()
                } else {
                    this.userPackage += "|" + subscriptionItem.getDisplayName()
                }
            }
        }
    }

    fun startSyncTimer() {
        // Does nothing while a live subscription exists.
        if (!isNullOrDisposed(syncDisposable)) return

        // The first tick comes one minute after the start and then every minute.
        // Observable.interval emits on RxJava's computation scheduler, so the tracking calls run
        // off the main thread.
        syncDisposable = Observable.interval(SYNC_INTERVAL_MILLIS, SYNC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .subscribe {
                trackActionWithLabel("Functions", "Sync", "Every Minute")
            }
    }

    fun startVideoTimer() {
        if (!isNullOrDisposed(videoDisposable)) return
        videoDisposable = Observable.interval(SYNC_INTERVAL_MILLIS, SYNC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .subscribe {
                // Sent with an empty label and value.
                trackAction("Video Analytics", "Every Minute")
            }
    }

    fun stopSyncTimer() {
        dispose(syncDisposable)
    }

    fun stopVideoTimer() {
        dispose(videoDisposable)
    }

    /**
     * Undoes the registration from init and disposes both timers; call it when the tracker is no
     * longer used.
     */
    fun release() {
        networkCallback.unregisterNetworkCallback2(context)
        dispose(videoDisposable)
        dispose(syncDisposable)
    }

    /**
     * EVENT_ACTION is put first so that addCommonParameters, reached through logEventBundle, can
     * read it. The params bundle is changed and sent, so callers should not reuse it.
     */
    fun trackEventWithParams(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        eventValue: String = "",
        params: Bundle = Bundle()
    ) {
        params.putString(EVENT_ACTION, eventAction)
        logEventBundle(params, eventCategory, eventLabel, eventValue)
    }

    fun trackAction(eventCategory: String, eventAction: String) {
        trackEventWithParams(eventCategory, eventAction)
    }

    fun trackFilterAction(eventLabel: String?, filterType: String?, saveAsCopy: Boolean) {
        // A null or empty label or filter type sends nothing.
        if (eventLabel.isNullOrEmpty() || filterType.isNullOrEmpty()) return

        val eventAction = if (saveAsCopy) "Save as copy" else "Save"
        val params = Bundle()
        // Uses the literal key "filterType", which equals FILTER_TYPE.
        params.putString("filterType", filterType)
        trackEventWithParams(
            eventCategory = "Adjust Analytics",
            eventAction = eventAction,
            eventLabel = eventLabel,
            eventValue = "",
            params = params
        )
    }

    // Photo edit tools
    fun trackPhotoEditTools(photoEditToolItemList: Collection<PhotoEditToolItem>, saveAsCopy: Boolean) {
        // Color tools go through trackHslColors with the label "Color-HSL", and their tool.items
        // are then tracked again item by item below.
        photoEditToolItemList.forEach { tool ->

            if (tool is PhotoEditColorTool) {
                trackHslColors(tool, saveAsCopy)
            }

            tool.items?.filterIsInstance<ControlItem>()
                ?.filter { !it.filter.isNone() }
                ?.forEach { item ->
                    val labels = AppLabels.getFilterLabelPair(item.filter)
                    trackFilterAction(
                        eventLabel = labels?.first,
                        filterType = labels?.second,
                        saveAsCopy = saveAsCopy
                    )
                }
        }
    }


    /**
     * Goes through logParamEvent, so no common parameters are added. photoCount is sent as
     * "position" and uuid as "imageUri".
     */
    fun trackPhotoPrintOrder(photoCount: Int, fileName: String, uuid: String) {
        logParamEvent(
            "tag_photo_print",
            listOf(
                "action" to "Printed photo order isSuccessFull",
                "position" to photoCount,
                "imageUri" to uuid,
                "Name" to fileName,
                "isAllFilesUploaded" to true,
            )
        )
    }

    fun trackShareContentTypes(contentTypes: ArrayList<String>) {
        val contentValues = hashMapOf<String, Int>()
        // Each type is counted in every category it matches, so the category counts can add up to
        // more than sharedCount.
        contentValues["Folder"] = contentTypes.count { MediaFileUtils.isDirectoryMime(it) }
        contentValues["Music"] = contentTypes.count { MediaFileUtils.isAudioType(it) }
        contentValues["Document"] = contentTypes.count {
            MediaFileUtils.isDocumentMime(it) || it.startsWith("application")
        }
        contentValues["Picture"] = contentTypes.count { MediaFileUtils.isImageMime(it) }
        contentValues["Video"] = contentTypes.count { MediaFileUtils.isVideoMime(it) }

        // Zero counts are dropped from both the params and the label. The label order follows
        // HashMap iteration, which is not fixed.
        val filteredContentValues = contentValues
            .filterValues { it > 0 }

        val params = Bundle()
        params.putInt("sharedCount", contentTypes.size)
        filteredContentValues["Folder"]?.let { params.putInt("sharedCountFolder", it) }
        filteredContentValues["Music"]?.let { params.putInt("sharedCountMusic", it) }
        filteredContentValues["Document"]?.let { params.putInt("sharedCountDocument", it) }
        filteredContentValues["Picture"]?.let { params.putInt("sharedCountPhoto", it) }
        filteredContentValues["Video"]?.let { params.putInt("sharedCountVideo", it) }

        // For example, two types counted as Picture and one starting with "application" give
        // sharedCount 3, sharedCountPhoto 2 and sharedCountDocument 1. The "Shared Folder"
        // category also adds ContactPermission.
        trackEventWithParams(
            eventCategory = "Shared Folder",
            eventAction = "Share",
            eventLabel = filteredContentValues.keys.joinToString(","),
            params = params
        )
    }

    fun trackShareContentType(category: String, action: String, contentType: String) {
        // The first matching check wins, so the order of the branches decides the label. A type
        // that matches none sends nothing.
        val label = when {
            MediaFileUtils.isDirectoryMime(contentType) -> "Folder"
            MediaFileUtils.isAudioType(contentType) -> "Music"
            MediaFileUtils.isDocumentMime(contentType) || contentType.startsWith("application") -> "Document"
            MediaFileUtils.isImageMime(contentType) -> "Picture"
            MediaFileUtils.isVideoMime(contentType) -> "Video"
            else -> null
        }

        if (label != null) {
            trackActionWithLabel(category, action, label)
        }
    }

    /**
     * eventLabel becomes the Firebase event name. Long values are stored as strings, and values of
     * other unlisted types are dropped without notice. No common parameters are added.
     */
    fun logParamEvent(eventLabel: String, parameters: List<Pair<String, Any>>) {
        val bundle = Bundle()
        parameters.forEach { param ->
            when (val value = param.second) {
                is String -> bundle.putString(param.first, value)
                is Double -> bundle.putDouble(param.first, value)
                is Int -> bundle.putInt(param.first, value)
                is Long -> bundle.putString(param.first, value.toString())
                is Boolean -> bundle.putBoolean(param.first, value)
            }
        }
        Timber.d(bundle.toString())
        firebaseAnalytics.logEvent(eventLabel, bundle)
    }

    fun trackFamilyShare(eventLabel: String) {
        val bundle = Bundle()
        bundle.putString("action", "Click")
        logEventBundle(bundle, "familyShare", eventLabel, "")
    }

    companion object {
        private const val GA_EVENT = "GAEvent"
        private const val SUCCESS_SIGNUP = "success_signup"

        const val SCREEN_VIEW: String = "screenView"
        const val EVENT_CATEGORY = "eventCategory"
        const val EVENT_ACTION = "eventAction"
        const val EVENT_LABEL = "eventLabel"
        const val EVENT_VALUE = "eventValue"
        const val PAGE_TYPE = "pageType"
        const val SCREEN_NAME = "screenName"
        const val SOURCE_TYPE = "sourceType"
        const val COUNT_OF_DOWNLOAD = "countOfDownload"
        const val COUNT_OF_UPLOAD = "countOfUpload"
        const val PAYMENT_METHOD = "paymentMethod"
        const val SERVICE = "service"
        const val USER_ID = "userId"
        const val DEVELOPMENT_VERSION: String = "developmentVersion"
        const val OPERATOR_SYSTEM = "operatorSystem"
        const val IS_SYSABEX = "isSysabex"
        const val QUOTA_STATUS: String = "quotaStatus"
        const val LOGIN_STATUS_HIT: String = "loginStatusHit"
        const val LOGIN_STATUS: String = "loginStatus"
        const val USER_PACKAGE: String = "userPackage"
        const val GSM_OPERATOR_TYPE: String = "gsmOperatorType"
        const val PLATFORM = "platform"
        const val IS_WIFI = "isWifi"
        const val FACIAL_RECOGNITION = "facialRecognition"
        const val CONTACT_PERMISSION: String = "ContactPermission"  //Allow, do not allow
        const val REFERANS_TOKEN: String = "referansToken"
        const val REFERRER_ID = "referrerId"
        const val DEVICE_ID = "deviceid"
        const val AUTO_SYNC = "AutoSync"
        const val SYNC_STATUS = "SyncStatus"
        const val STATUS_TYPE = "statusType"
        const val TWO_FACTOR_AUTHENTICATION = "twoFactorAuthentication"
        const val FILTER_TYPE = "filterType"
        const val SOCIAL_MEDIA_LOGIN_TYPE = "SocialMediaLoginType"
        const val ERROR_TYPE = "errorType"

        const val ITEMS: String = "items"

        /**
         * One minute, or 60000 ms, used as both the initial delay and the period of both timers.
         */
        private val SYNC_INTERVAL_MILLIS: Long = TimeUnit.MINUTES.toMillis(1)

        /**
         * Exposes the timer interval to callers outside the class.
         */
        fun getSyncIntervalMillis() = SYNC_INTERVAL_MILLIS
    }
}
