/*
 * Every event passes through sendEvent, which logs it and then hands it to the Obsalio SDK. The
 * other methods build specific events: screen events, login results tagged with the stored
 * loginType, per-type item counts, and photo edit events mapped from adjuster classes to selection
 * and label strings. loginType is the shared state and should be set before sendLoginEvent. If it
 * is still null, that method sends no login event and records an exception instead. Photo edits
 * are logged in two stages: deduplicated HSL labels for colour tools first, then each changed
 * control.
 */
package tr.com.sysabex.analytics.obsalio

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obsalio.Obsalio
import com.obsalio.ObsalioEvent
import timber.log.Timber
import tr.com.sysabex.analytics.obsalio.events.LoginObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.PhotoEditAdjustObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.PhotoEditObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.screen.ScreenObsalioEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.ui.photoedit.BlurRadiusAdjuster
import tr.com.sysabex.ui.photoedit.BrightnessAdjuster
import tr.com.sysabex.ui.photoedit.ContrastAdjuster
import tr.com.sysabex.ui.photoedit.ExposureAdjuster
import tr.com.sysabex.ui.photoedit.GammaAdjuster
import tr.com.sysabex.ui.photoedit.HighlightAdjuster
import tr.com.sysabex.ui.photoedit.HslHueAdjuster
import tr.com.sysabex.ui.photoedit.HslLuminanceAdjuster
import tr.com.sysabex.ui.photoedit.HslSaturationAdjuster
import tr.com.sysabex.ui.photoedit.PhotoEditColorToolItemVo
import tr.com.sysabex.ui.photoedit.PhotoEditControlItemVo
import tr.com.sysabex.ui.photoedit.PhotoEditToolItemVo
import tr.com.sysabex.ui.photoedit.SaturationAdjuster
import tr.com.sysabex.ui.photoedit.ShadowAdjuster
import tr.com.sysabex.ui.photoedit.SharpnessAdjuster
import tr.com.sysabex.ui.photoedit.VignetteRatioAdjuster
import tr.com.sysabex.ui.photoedit.WhiteBalanceTemperatureAdjuster
import tr.com.sysabex.ui.photoedit.WhiteBalanceTintAdjuster
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.annotations.LoginTypeDef
import tr.com.sysabex.util.annotations.ObsalioScreenEventCodeDef
import tr.com.sysabex.util.log.LogUtils

/**
 * Sends Obsalio events, and logs each one before sending.
 */
class ObsalioAnalytics {


    companion object {

        /**
         * Private type labels passed as the type argument to the caller's factory in
         * sendEventWithItemsByTypeCount.
         */
        private const val TYPE_FOLDER = "Folder"
        private const val TYPE_MUSIC = "Music"
        private const val TYPE_DOCUMENT = "Document"
        private const val TYPE_VIDEO = "Video"
        private const val TYPE_PHOTO = "Photo"
        private const val TYPE_ALBUM = "Album"
        private const val TYPE_PERSON = "Person"
        private const val TYPE_THING = "Thing"
        private const val TYPE_PLACE = "Place"

        const val TYPE_CREDIT_CARD = "CreditCard"
        const val TYPE_IN_APP_STORE = "InAppStorePurchase"
        const val TYPE_CHARGE_TO_BILL = "ChargeToBill"
        const val FILTER_TYPE_PHOTO_EDIT_ROTATE = "Rotate"
        const val FILTER_TYPE_PHOTO_EDIT_RESIZE = "Resize"
        const val ACTION_PHOTO_EDIT_SAVE = "Save"
        const val ACTION_PHOTO_EDIT_SAVE_AS_COPY = "Save as copy"

        const val SELECTION_PHOTO_EDIT_LIGHT = "Light"
        const val SELECTION_PHOTO_EDIT_COLOR = "Color"
        const val SELECTION_PHOTO_EDIT_COLOR_HSL = "Color-HSL"
        const val SELECTION_PHOTO_EDIT_EFFECT = "Effect"
        const val SELECTION_PHOTO_EDIT_FILTER = "Filter"
        const val SELECTION_PHOTO_EDIT_ADJUST = "Adjust"
        private const val LABEL_PHOTO_EDIT_LIGHT_CONTRAST = "Contrast"
        private const val LABEL_PHOTO_EDIT_LIGHT_BRIGHTNESS = "Brightness"
        private const val LABEL_PHOTO_EDIT_LIGHT_SHADOWS = "Shadows"
        private const val LABEL_PHOTO_EDIT_LIGHT_HIGHLIGHTS = "Highlights"
        private const val LABEL_PHOTO_EDIT_LIGHT_EXPOSURE = "Exposure"
        private const val LABEL_PHOTO_EDIT_COLOR_TEMPERATURE = "Temperature"
        private const val LABEL_PHOTO_EDIT_COLOR_TINT = "Tint"
        private const val LABEL_PHOTO_EDIT_COLOR_SATURATION = "Saturation"
        private const val LABEL_PHOTO_EDIT_COLOR_GAMMA = "Gamma"
        private const val LABEL_PHOTO_EDIT_COLOR_HLS_HUE = "Hue"
        /**
         * Same text as LABEL_PHOTO_EDIT_COLOR_SATURATION, so HSL and plain saturation events
         * differ only by their selection value.
         */
        private const val LABEL_PHOTO_EDIT_COLOR_HLS_SATURATION = "Saturation"
        private const val LABEL_PHOTO_EDIT_COLOR_HLS_INTENSITY = "Intensity"
        private const val LABEL_PHOTO_EDIT_EFFECT_SHARPNESS = "Sharpness"
        private const val LABEL_PHOTO_EDIT_EFFECT_BLUR = "Blur"
        private const val LABEL_PHOTO_EDIT_EFFECT_VIGNETTE = "Vignette"
    }

    /**
     * Read by sendLoginEvent and checkLoginType. Null suppresses the login event and triggers a
     * Crashlytics report.
     */
    @LoginTypeDef
    var loginType: Int? = null

    val user = LifeboxObsalioUser()

    fun sendEvent(event: ObsalioEvent) {
        // The event is logged through its toString before the SDK call.
        LogUtils.obsalioAnalyticsLog("$event")
        Obsalio.sendEvent(event)
    }

    fun sendScreenEvent(@ObsalioScreenEventCodeDef screenEventCode: String) {
        sendEvent(ScreenObsalioEvent(screenEventCode))
    }

    fun sendLoginEvent(isSuccessful: Boolean) {
        val status = if (isSuccessful) "Success" else "Failure"
        // With a null loginType no login event is sent, but the check below still runs and reports
        // the missing type.
        loginType?.let {
            sendEvent(LoginObsalioEvent(status, loginType))
        }
        // Runs on every call, success or failure. It records an exception only when loginType is
        // null.
        checkLoginType(status)
    }

    /**
     * Positions 0 to 6 each map to a fixed screen code. A null position or one outside that range
     * sends nothing.
     */
    fun sendWelcomeScreenEvent(position: Int?) {
        (when (position) {
            0 -> "wly"
            1 -> "koi"
            2 -> "wow"
            3 -> "rbs"
            4 -> "ujh"
            5 -> "xxz"
            6 -> "vbt"
            else -> null
        })?.let {
            sendScreenEvent(it)
        }
    }

    /**
     * Each type's count is computed independently over the whole list, so an item matching two
     * predicates counts toward both. Types with a zero count are skipped. Because the counts sit
     * in a HashMap, the order of the events is not fixed. Example: if only the Person count comes
     * to 2, the factory is called once with ("Person", 2) and that single event is sent.
     */
    fun sendEventWithItemsByTypeCount(items: List<BaseFileItemVo>, sendEventAction: (type: String, count: Int) -> ObsalioEvent) {
        hashMapOf<String, Int>(
                TYPE_FOLDER to items.count { FileUtils.isDirectory(it.contentType) },
                TYPE_MUSIC to items.count { FileUtils.isAudio(it.contentType) },
                TYPE_DOCUMENT to items.count { FileUtils.isDocument(it.contentType) || it.contentType.startsWith("application") },
                TYPE_PHOTO to items.count { FileUtils.isImage(it.contentType) },
                TYPE_VIDEO to items.count { FileUtils.isVideo(it.contentType) },

                TYPE_ALBUM to items.count { it.contentType == "album/photo" },
                TYPE_THING to items.count { it.contentType == "album/object" },
                TYPE_PERSON to items.count { it.contentType == "album/person" },
                TYPE_PLACE to items.count { it.contentType == "album/location" }
        ).forEach { (type, count) ->
            if (count != 0) sendEvent(sendEventAction(type, count))
        }
    }

    /**
     * Colour tool items first send their HSL changes as deduplicated Color-HSL events. Then every
     * tool item, colour or not, sends one event per changed control in its controls list.
     */
    fun logPhotoEditToolEvent(photoEditToolItemList: Collection<PhotoEditToolItemVo>, isSaveAsCopyEvent: Boolean) {

        photoEditToolItemList.forEach { photoEditToolItemVo ->
            when (photoEditToolItemVo) {
                is PhotoEditColorToolItemVo -> logPhotoEditHlsFilterEvent(photoEditToolItemVo, isSaveAsCopyEvent)
            }
            // Only controls whose adjuster reports isValueChanged() as true are logged. An
            // adjuster with no known mapping still sends an event, with a null selection and null
            // filter type.
            photoEditToolItemVo.controls?.filterIsInstance<PhotoEditControlItemVo>()?.filter { it.adjuster.isValueChanged() }?.forEach {
                val pair = getPhotoEditAdjustEventPair(it)
                logPhotoEditAdjustEvent(pair?.first, pair?.second, isSaveAsCopyEvent)
            }
        }
    }

    /**
     * Only the label half of each mapped pair is kept, and it is always sent with the Color-HSL
     * selection. Each distinct label is sent once, in first-seen order. Example: hue changed on
     * two colours and luminance on one gives two events, "Hue" then "Intensity".
     */
    private fun logPhotoEditHlsFilterEvent(photoEditColorToolItemVo: PhotoEditColorToolItemVo, isSaveAsCopyEvent: Boolean) {
        val hslValues = mutableListOf<String>()

        photoEditColorToolItemVo.getHslItemList().filterIsInstance<PhotoEditControlItemVo>().filter { it.adjuster.isValueChanged() }.forEach {
            val pair = getPhotoEditAdjustEventPair(it)
            pair?.second?.let { hlsValue ->
                if (hlsValue !in hslValues) {
                    hslValues.add(hlsValue)
                }
            }
        }

        for (hslValue in hslValues) {
            logPhotoEditAdjustEvent(SELECTION_PHOTO_EDIT_COLOR_HSL, hslValue, isSaveAsCopyEvent)
        }
    }

    /**
     * Also called from outside the class. A null selection or filter type is passed through to the
     * event unchanged.
     */
    fun logPhotoEditAdjustEvent(selection: String?, filterType: String?, isSaveAsCopyEvent: Boolean) {
        val action = if (isSaveAsCopyEvent) {
            ACTION_PHOTO_EDIT_SAVE_AS_COPY
        } else {
            ACTION_PHOTO_EDIT_SAVE
        }
        sendEvent(PhotoEditAdjustObsalioEvent(selection, filterType, action))
    }

    /**
     * Reports the missing login type without throwing, so the login flow carries on.
     */
    private fun checkLoginType(status: String) {
        val errorMessage: String?
        errorMessage = if (loginType != null) {
            null
        } else {
            "Empty login type, status - $status"
        }

        errorMessage?.let {
            logException(it)
        }
    }

    /**
     * Maps each known adjuster class to its (selection, label) pair. Any other adjuster yields
     * null, and callers then log nulls or skip the HSL label.
     */
    private fun getPhotoEditAdjustEventPair(controlItemVo: PhotoEditControlItemVo): Pair<String, String>? {
        return when (controlItemVo.adjuster) {
            is ContrastAdjuster -> Pair(SELECTION_PHOTO_EDIT_LIGHT, LABEL_PHOTO_EDIT_LIGHT_CONTRAST)
            is BrightnessAdjuster -> Pair(SELECTION_PHOTO_EDIT_LIGHT, LABEL_PHOTO_EDIT_LIGHT_BRIGHTNESS)
            is ExposureAdjuster -> Pair(SELECTION_PHOTO_EDIT_LIGHT, LABEL_PHOTO_EDIT_LIGHT_EXPOSURE)
            is HighlightAdjuster -> Pair(SELECTION_PHOTO_EDIT_LIGHT, LABEL_PHOTO_EDIT_LIGHT_HIGHLIGHTS)
            is ShadowAdjuster -> Pair(SELECTION_PHOTO_EDIT_LIGHT, LABEL_PHOTO_EDIT_LIGHT_SHADOWS)
            is WhiteBalanceTemperatureAdjuster -> Pair(SELECTION_PHOTO_EDIT_COLOR, LABEL_PHOTO_EDIT_COLOR_TEMPERATURE)
            is WhiteBalanceTintAdjuster -> Pair(SELECTION_PHOTO_EDIT_COLOR, LABEL_PHOTO_EDIT_COLOR_TINT)
            is SaturationAdjuster -> Pair(SELECTION_PHOTO_EDIT_COLOR, LABEL_PHOTO_EDIT_COLOR_SATURATION)
            is GammaAdjuster -> Pair(SELECTION_PHOTO_EDIT_COLOR, LABEL_PHOTO_EDIT_COLOR_GAMMA)
            is HslHueAdjuster -> Pair(SELECTION_PHOTO_EDIT_COLOR_HSL, LABEL_PHOTO_EDIT_COLOR_HLS_HUE)
            is HslSaturationAdjuster -> Pair(SELECTION_PHOTO_EDIT_COLOR_HSL, LABEL_PHOTO_EDIT_COLOR_HLS_SATURATION)
            is HslLuminanceAdjuster -> Pair(SELECTION_PHOTO_EDIT_COLOR_HSL, LABEL_PHOTO_EDIT_COLOR_HLS_INTENSITY)
            is SharpnessAdjuster -> Pair(SELECTION_PHOTO_EDIT_EFFECT, LABEL_PHOTO_EDIT_EFFECT_SHARPNESS)
            is BlurRadiusAdjuster -> Pair(SELECTION_PHOTO_EDIT_EFFECT, LABEL_PHOTO_EDIT_EFFECT_BLUR)
            is VignetteRatioAdjuster -> Pair(SELECTION_PHOTO_EDIT_EFFECT, LABEL_PHOTO_EDIT_EFFECT_VIGNETTE)
            else -> null
        }
    }

    /**
     * Sends a single overall result event: "Success" or "Failure", with a job of Filter or Adjust.
     */
    fun logPhotoEditEvent(isSuccessful: Boolean, isFilter: Boolean) {
        val status = if (isSuccessful) "Success" else "Failure"
        val job = if (isFilter) SELECTION_PHOTO_EDIT_FILTER else SELECTION_PHOTO_EDIT_ADJUST

        sendEvent(PhotoEditObsalioEvent(status, job))
    }

    /**
     * Wraps the message in a RuntimeException that is recorded as a non-fatal in Crashlytics and
     * logged as a Timber warning, never thrown.
     */
    private fun logException(errorMessage: String) {
        val exception = RuntimeException("ObsalioAnalytics error: $errorMessage")
        FirebaseCrashlytics.getInstance().recordException(exception)
        Timber.w(exception)
    }

}
