/*
 * Turns incoming push payloads into notifications, popups, in-app messages, broadcasts or config
 * fetches, routed by push type. It also handles the user's later open, button and dismiss actions
 * on them. Building a notification is a chain of asynchronous image fetches: thumbnail, then large
 * icon, then the style chosen by number. The thumbnail and large-icon steps continue on success or
 * failure until the notification is posted or handed to the carousel manager or banner worker.
 * Open and button handlers record the intent action and bundle in pushActionInfo before performing
 * the action, and the action's completion calls callPushActionCallbackByPushType, which reads and
 * then clears that record. Token registration stores the sender id, asks the provider component
 * for a token, and registers only changed tokens unless forced.
 */
package com.obsalio

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject

class PushManager {

    /**
     * Holds the most recent open, button or carousel action as an intent action plus the original
     * bundle. The handle methods set it before performAction, and callPushActionCallbackByPushType
     * resets it to null, so a later handle call made before that callback runs replaces it.
     */
    private var pushActionInfo: Pair<String, Bundle>? = null

    /**
     * First step of the notification chain: without a style, or with empty content text, nothing
     * is built or posted. The builder made here is carried through every later step and is
     * consumed only at the final one.
     */
    private fun createBasicNotificationAndCallApplyStyle(context: Context, data: Bundle, pushObject: ObsalioPushObject) {
        val pushStyle = pushObject.pushStyle ?: return

        if (pushStyle.contentText.isNullOrEmpty()) {
            return
        }

        val builder = NMSDKModule.getNotificationHelper().createNotification(data, pushObject)

        val thumbnailPath = pushStyle.thumbnailPath
        // With a thumbnail, the rest of the chain runs from the fetch callback and this method
        // returns; otherwise it continues at once.
        if (thumbnailPath.isNullOrEmpty().not()) {
            NMSDKModule.getImageFetcher().fetchThumbnail(pushStyle.thumbnailPath, object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    checkBigPictureAndContinue(context, data, pushObject, builder)
                    // Returning false from a Glide listener lets Glide go on with its normal
                    // handling of the result. Both outcomes continue the chain, so a missing
                    // thumbnail only leaves the large icon unset.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The thumbnail becomes the notification's large icon.
                    builder.setLargeIcon(resource)
                    checkBigPictureAndContinue(context, data, pushObject, builder)
                    return false
                }
            })
            return
        }

        checkBigPictureAndContinue(context, data, pushObject, builder)
    }

    /**
     * Second step: fetches the style's largeIconPath when one is set, then continues to styling
     * whether the fetch succeeds or fails.
     */
    private fun checkBigPictureAndContinue(
        context: Context,
        data: Bundle,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        val pushStyle = pushObject.pushStyle
        val bigPicturePath = pushStyle.largeIconPath
        if (bigPicturePath.isNullOrEmpty().not()) {
            NMSDKModule.getImageFetcher().fetchLargeIcon(pushStyle.largeIconPath, object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    applyStyleToNotificationAndNotifyManager(data, context, pushObject, builder)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    applyStyleToNotificationAndNotifyManager(data, context, pushObject, builder)
                    return false
                }
            })
            return
        }

        applyStyleToNotificationAndNotifyManager(data, context, pushObject, builder)
    }

    /**
     * Picks the style by number. For example, 1 gives a big picture, 5 goes to the banner worker,
     * and any number outside 0 to 5, such as 7, falls back to big text.
     */
    private fun applyStyleToNotificationAndNotifyManager(
        bundle: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        val pushStyle = pushObject.pushStyle
        when (pushStyle.getPushStyle()) {
            0 -> applyStyleBigText(pushStyle, builder, pushObject)
            1 -> applyStyleBigPicture(pushStyle, builder, pushObject)
            2 -> applyStyleSlider(bundle, pushObject, builder)
            3 -> applyStyleCarousel(bundle, pushObject, builder)
            4 -> applyStyleProductDiscovery(bundle, pushObject, builder)
            5 -> applyStyleBanner(context, pushObject, bundle)
            else -> applyStyleBigText(pushStyle, builder, pushObject)
        }
    }

    /**
     * Uses bigContentText as the expanded text, or contentText when it is empty, and then posts
     * the notification. It is also the fallback when a big picture fails to load.
     */
    private fun applyStyleBigText(style: ObsalioPushStyle, builder: NotificationCompat.Builder, pushObject: ObsalioPushObject) {
        val style1 = NotificationCompat.BigTextStyle()
        val bigContentTitle = style.bigContentTitle

        if (bigContentTitle.isNullOrEmpty().not()) {
            style1.setBigContentTitle(style.bigContentTitle)
        }

        val bigContentText = style.bigContentText
        if (bigContentText.isNullOrEmpty()) {
            style1.bigText(style.contentText)
        } else {
            style1.bigText(style.bigContentText)
        }

        builder.setStyle(style1)
        notifyManager(pushObject, builder)
    }

    private fun applyStyleBigPicture(
        pushStyle: ObsalioPushStyle,
        builder: NotificationCompat.Builder,
        pushObject: ObsalioPushObject
    ) {
        val style = NotificationCompat.BigPictureStyle()
        val bigContentTitle = pushStyle.getBigContentTitle()

        if (bigContentTitle.isNullOrEmpty().not()) {
            style.setBigContentTitle(pushStyle.getBigContentTitle())
        }

        val subText = pushStyle.getSubText()
        // The summary line falls back to contentText only when subText is empty.
        if (subText.isNullOrEmpty()) {
            style.setSummaryText(pushStyle.getContentText())
        }

        // Posting waits for the big picture download. On failure the same builder is restyled as
        // big text, so the user still gets a notification.
        NMSDKModule.getImageFetcher().fetchBigPicture(pushStyle.getBigPicturePath(), object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                NMSDKModule.getLogger().d("Push image cannot be downloaded. Simple text push will be shown!")
                applyStyleBigText(pushStyle, builder, pushObject)
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                style.bigPicture(resource)
                builder.setStyle(style)
                notifyManager(pushObject, builder)
                return false
            }
        })
    }

    /**
     * Slider and carousel fetch their images and then always build through the carousel manager,
     * which takes the bundle and builder.
     */
    private fun applyStyleSlider(bundle: Bundle, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        val objects = pushObject.getPushStyle().getCarouselObjects()
        NMSDKModule.getImageFetcher().fetchSliderImages(objects) { NMSDKModule.getCarouselManager().build(bundle, builder) }
    }

    private fun applyStyleCarousel(bundle: Bundle, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        val objects = pushObject.getPushStyle().getCarouselObjects()
        NMSDKModule.getImageFetcher().fetchCarouselImages(objects) { NMSDKModule.getCarouselManager().build(bundle, builder) }
    }

    private fun applyStyleProductDiscovery(
        bundle: Bundle,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        val objects = pushObject.getPushStyle().getCarouselObjects()
        NMSDKModule.getImageFetcher().fetchProductDiscoveryImages(objects) {
            // Unlike slider and carousel, product discovery builds only if the style still has
            // carousel objects when the fetch completes; with none, nothing is posted here.
            if (!pushObject.getPushStyle().getCarouselObjects().isNullOrEmpty()) {
                NMSDKModule.getCarouselManager().build(bundle, builder)
            }
        }
    }

    /**
     * The banner style ignores the builder: the push object is serialized to JSON with Gson and
     * passed, together with the bundle, to NMBannerWorker.createAndStart.
     */
    private fun applyStyleBanner(context: Context, pushObject: ObsalioPushObject, bundle: Bundle) {
        NMBannerWorker.createAndStart(context, GsonUtil.getGson().toJson(pushObject), bundle)
    }

    /**
     * Final step of the styles that do not go to the carousel manager or banner worker; the
     * notification helper receives the built notification together with its push object.
     */
    private fun notifyManager(pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        NMSDKModule.getNotificationHelper().notifyNotification(pushObject, builder.build())
    }

    private fun sendPushReceivedBroadcast(context: Context, senderId: String?, bundle: Bundle?) {
        // Copies the payload so that adding the sender id leaves the caller's bundle unchanged.
        // A null payload yields an empty bundle.
        val bundle1 = bundle?.let { Bundle(it) } ?: Bundle()
        bundle1.putString(KEY_SENDER_ID, senderId)

        val intent = Intent("com.obsalio.push.intent.RECEIVE")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtras(bundle1)
        // setPackage limits the broadcast to receivers in the host app's own package.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    /**
     * Handles a tap on one carousel item. The system notification is cancelled first, then the
     * item at carouselObjectIndex supplies both the action to run and the identifier sent with the
     * open event. The method returns early if the push object or its carousel list is null.
     */
    fun handleCarouselPushOpen(context: Context, bundle: Bundle, pushObject: ObsalioPushObject?, systemNotificationId: Int, carouselObjectIndex: Int) {
        if (pushObject == null) {
            return
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(systemNotificationId)

        pushActionInfo = Pair("com.obsalio.push.intent.carousel.OPEN", bundle)
        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)

        val pushId = pushObject.pushId
        val pushInstanceId = pushObject.pushInstanceId
        val clickedCarouselObject = pushObject.getPushStyle().getCarouselObjects()?.get(carouselObjectIndex) ?: return
        val identifier = clickedCarouselObject.id

        // When an installation id is present, the full path runs: open event, action with the
        // CLICKED_PUSH source, image and notification-state cleanup, and delayed clearing of the
        // waiting push object and carousel index.
        if (!NMSDKModule.getStateManager().getIdentifiers().getInstallationId().isNullOrEmpty()) {
            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushId, pushInstanceId, identifier))

            NMSDKModule.getActionManager().performAction(context, clickedCarouselObject.getAction(), ActionManager.ActionSource.CLICKED_PUSH) {
                callPushActionCallbackByPushType()
            }

            NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
            NMSDKModule.getNotificationHelper().setNotificationState(systemNotificationId, false)

            NMSDKModule.getStateManager().clearWaitingPushObjectDelayedOneSec()
            NMSDKModule.getStateManager().clearWaitingCarouselObjectIndexDelayedOneSec()
            return
        }

        // Without an installation id, a started SDK ends handling here, after the action info and
        // ids were already recorded. Only a not-yet-started SDK reaches the checks below.
        if (NMSDKModule.getStateManager().isSDKStarted()) {
            return
        }

        // Actions that can be handled in the background send the event and run without a source,
        // and the delayed clearing of the first branch is skipped. Any other action only opens the
        // app.
        if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(clickedCarouselObject.getAction())) {
            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushId, pushInstanceId, identifier))

            NMSDKModule.getActionManager().performAction(context, clickedCarouselObject.getAction()) {
                callPushActionCallbackByPushType()
            }

            NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
            NMSDKModule.getNotificationHelper().setNotificationState(systemNotificationId, false)
            return
        }

        NMSDKModule.getActionManager().openApp(context)
    }

    /**
     * Follows the same three-way flow as the carousel handler, but for a plain tap. It uses the
     * push's own action and an open event without an identifier, and it neither cancels the
     * notification nor changes its state.
     */
    fun handlePushOpen(context: Context, bundle: Bundle, pushObject: ObsalioPushObject?) {
        if (pushObject == null) {
            return
        }

        pushActionInfo = Pair("com.obsalio.push.intent.OPEN", bundle)
        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)

        if (!NMSDKModule.getStateManager().getIdentifiers().getInstallationId().isNullOrEmpty()) {

            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId))

            NMSDKModule.getActionManager().performAction(context, pushObject.pushAction, ActionManager.ActionSource.CLICKED_PUSH) {
                callPushActionCallbackByPushType()
            }

            NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
            NMSDKModule.getStateManager().clearWaitingPushObjectDelayedOneSec()
            return
        }

        if (NMSDKModule.getStateManager().isSDKStarted()) {
            return
        }

        if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(pushObject.pushAction)) {
            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId))

            NMSDKModule.getActionManager().performAction(context, pushObject.pushAction) {
                callPushActionCallbackByPushType()
            }

            NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
            return
        }

        NMSDKModule.getActionManager().openApp(context)
    }

    /**
     * Button taps follow the same flow and send the clicked action's id with the open event.
     * Unlike the two open handlers, this path does not clear images.
     */
    fun handlePushButtonClicked(context: Context, bundle: Bundle, pushObject: ObsalioPushObject?, clickedAction: ObsalioInteractiveAction?, systemNotificationId: Int) {
        if (pushObject == null || clickedAction == null) {
            return
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(
            systemNotificationId
        )

        pushActionInfo = Pair("com.obsalio.push.intent.BUTTON", bundle)

        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)

        val pushId = pushObject.pushId
        val pushInstanceId = pushObject.pushInstanceId
        val identifier = clickedAction.id

        if (!NMSDKModule.getStateManager().getIdentifiers().getInstallationId().isNullOrEmpty()) {
            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushId, pushInstanceId, identifier))

            NMSDKModule.getActionManager().performAction(
                context,
                clickedAction.action,
                ActionManager.ActionSource.CLICKED_PUSH
            ) { callPushActionCallbackByPushType() }

            NMSDKModule.getNotificationHelper().setNotificationState(systemNotificationId, false)
            NMSDKModule.getStateManager().clearWaitingPushObjectDelayedOneSec()
            NMSDKModule.getStateManager().clearWaitingInteractiveActionIndexDelayedOneSec()
            return
        }

        if (NMSDKModule.getStateManager().isSDKStarted()) {
            return
        }

        if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(clickedAction.action)) {
            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushId, pushInstanceId, identifier))

            NMSDKModule.getActionManager().performAction(context, clickedAction.action) {
                callPushActionCallbackByPushType()
            }

            NMSDKModule.getNotificationHelper().setNotificationState(systemNotificationId, false)
            return
        }

        NMSDKModule.getActionManager().openApp(context)
    }

    /**
     * Runs the host's callback for the recorded action. OPEN maps to onPushOpen and BUTTON to
     * onPushButtonClicked. Carousel OPEN calls onPushOpen and then onCarouselObjectSelected, using
     * the index stored under KEY_CAROUSEL_PUSH_START_INDEX. The push object is rebuilt from the
     * stored bundle. The record is cleared even when no callbacks are set, so a second call does
     * nothing.
     */
    fun callPushActionCallbackByPushType() {
        pushActionInfo?.let {
            val intentAction = it.first
            val bundle = it.second
            val pushObject = BundleMapper.toPushObject(bundle)
            when (intentAction) {
                "com.obsalio.push.intent.OPEN" -> Obsalio.nmPushActionCallbacks?.onPushOpen(NMMainModule.getContext(), bundle, pushObject)
                "com.obsalio.push.intent.BUTTON" -> Obsalio.nmPushActionCallbacks?.onPushButtonClicked(NMMainModule.getContext(), bundle, pushObject)
                "com.obsalio.push.intent.carousel.OPEN" -> {
                    val clickedCarouselObjectIndex = bundle.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)
                    Obsalio.nmPushActionCallbacks?.onPushOpen(NMMainModule.getContext(), bundle, pushObject)
                    pushObject.getPushStyle().getCarouselObjects()?.let { carouselObjects ->
                        Obsalio.nmPushActionCallbacks?.onCarouselObjectSelected(NMMainModule.getContext(), bundle, pushObject, clickedCarouselObjectIndex, carouselObjects[clickedCarouselObjectIndex])
                    }
                }
            }
        }
        pushActionInfo = null
    }

    /**
     * Instant-show messages that arrive while the app is in the background are dropped; all others
     * are stored with an InAppMessageCallback, which decides presentation later.
     */
    private fun handleInAppMessage(pushObject: ObsalioPushObject, context: Context) {
        if (pushObject.isInstantShow && ActivityCallbacksHandler.isAppInForeground.not()) {
            NMSDKModule.getLogger().d("App is on background, instant show in-app message will not be stored for future presentation.")
            return
        }

        val inAppMessage = InAppMessage(
            pushObject.getInAppMessageAction(),
            pushObject.pushId,
            pushObject.pushInstanceId,
            pushObject.pushAction,
            pushObject.popupExpirationTime
        )

        NMSDKModule.getStateManager().also {
            it.putInAppMessage(inAppMessage, InAppMessageCallback(context, inAppMessage, pushObject))
        }
    }

    /**
     * Type 1 performs the push action directly. Type 2 does the same when it has no interactive
     * actions, and otherwise shows a dialog. Other types do nothing.
     */
    fun handlePushObject(context: Context, pushObject: ObsalioPushObject) {
        when (pushObject.pushType) {
            1 -> {
                NMSDKModule.getActionManager().performAction(context, pushObject.pushAction)
            }

            2 -> {
                val actions = pushObject.interactiveActions
                if (actions.isNullOrEmpty()) {
                    NMSDKModule.getActionManager().performAction(context, pushObject.pushAction)
                } else {
                    val pushStyle = pushObject.getPushStyle()
                    val builder = AlertDialog.Builder(context)

                    val contentTitle = pushStyle.contentTitle
                    if (contentTitle.isNullOrEmpty().not()) {
                        builder.setTitle(pushStyle.contentTitle)
                    }

                    val bigContentText = pushStyle.bigContentText
                    if (bigContentText.isNullOrEmpty()) {
                        builder.setMessage(pushStyle.contentText)
                    } else {
                        builder.setMessage(pushStyle.bigContentText)
                    }

                    // The first action becomes the positive button. A second action becomes the
                    // negative button only when there are exactly two, so with three actions only
                    // the first is offered.
                    val clickFirst = actions[0]

                    builder.setPositiveButton(clickFirst.actionTitle) { _: DialogInterface?, _: Int ->
                        NMSDKModule.getActionManager().performAction(context, clickFirst.action)

                        // Each button performs its action first and then sends the open event
                        // carrying that action's id.
                        NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, clickFirst.id))
                    }

                    if (actions.size == 2) {
                        val clickSecond = actions[1]

                        builder.setNegativeButton(clickSecond.actionTitle) { _: DialogInterface?, _: Int ->
                            NMSDKModule.getActionManager().performAction(context, clickSecond.action)

                            NMSDKModule.getRequestSender().sendEvent(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, clickSecond.id))
                        }
                    }

                    builder.show()
                }
            }

            else -> {}
        }
    }

    /**
     * Applies the same background rule as for in-app messages; otherwise the popup is stored with
     * a PopupCallback that holds the possibly null context.
     */
    fun handlePopup(context: Context?, tempPopup: Popup) {
        if (tempPopup.isInstantShow && ActivityCallbacksHandler.isAppInForeground.not()) {
            NMSDKModule.getLogger().d("App is on background, instant show popup will not be stored for future presentation.")
            return
        }

        NMSDKModule.getStateManager().putPopup(tempPopup, PopupCallback(tempPopup, context))
    }

    /**
     * A dismiss queues its event rather than sending it, then clears the push's images and marks
     * the system notification state false.
     */
    fun handlePushDismiss(pushObject: ObsalioPushObject?, systemNotificationId: Int) {
        if (pushObject == null) {
            return
        }

        NMSDKModule.getRequestSender().queueEvent(EventPushDismiss(pushObject.pushId, pushObject.pushInstanceId))
        NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
        NMSDKModule.getNotificationHelper().setNotificationState(systemNotificationId, false)
        NMSDKModule.getLogger().d("Send push dismissed event.")
    }

    /**
     * Entry point for received messages. A null bundle, or one without KEY_PUSH_DATA, is not
     * parsed and is only rebroadcast as received. A bundle that fails to map to a push object is
     * dropped silently.
     */
    fun handlePushMessage(context: Context, senderId: String?, bundle: Bundle?) {
        if (bundle == null || !bundle.containsKey(KEY_PUSH_DATA)) {
            sendPushReceivedBroadcast(context, senderId, bundle)
            return
        }

        val pushObject = BundleMapper.toPushObject(bundle)

        if (pushObject == null) {
            return
        }

        NMSDKModule.getLogger().json(bundle.getString(KEY_PUSH_DATA))

        // Show-once deduplication remembers only the last id: pushes A, A, B, A show A, B, A,
        // dropping only the second A.
        if (pushObject.isShowOnce) {
            if (NMSDKModule.getStateManager().getLastShownPushId() == pushObject.pushId) {
                return
            }
            NMSDKModule.getStateManager().setLastShownPushId(pushObject.pushId)
        }

        // The delivery event is queued before type routing. It therefore also goes out for types
        // that do nothing below, but not for show-once duplicates, which returned earlier.
        if (pushObject.isDeliveryRequested) {
            NMSDKModule.getRequestSender().queueEvent(EventPushReceive(pushObject.pushId, pushObject.pushInstanceId))
            NMSDKModule.getLogger().d("Send push received event.")
        }

        when (pushObject.pushType) {

            // Notification types update the current push ids, start the asynchronous build chain
            // and rebroadcast the bundle; the broadcast does not wait for the images.
            1, 2 -> {
                NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)
                createBasicNotificationAndCallApplyStyle(context, bundle, pushObject)
                sendPushReceivedBroadcast(context, senderId, bundle)
                NMSDKModule.getLogger().d("Show push notification.")
            }

            // While a force popup is active, popups of types 3, 14 and 12 are skipped.
            3, 14 -> {
                if (NMSDKModule.getStateManager().isForcePopupActive().not()) {
                    val tempPopup = Popup(
                        pushObject.pushId,
                        pushObject.pushInstanceId,
                        pushObject.pushAction,
                        pushObject.popupExpirationTime,
                        ActionManager.isShowWebWidgetAction(pushObject),
                        pushObject.isInstantShow
                    )
                    handlePopup(context, tempPopup)
                }
            }

            11 -> NMSDKModule.getNotificationHelper().recallNotification(pushObject)

            12 -> {
                if (NMSDKModule.getStateManager().isForcePopupActive()) {
                    return
                }

                // Type 12 replaces the push's action with a new object that holds only "at" set to
                // 6.
                val pushAction = JsonObject()
                pushAction.addProperty("at", 6)

                val tempPopup = Popup(
                    pushObject.pushId,
                    pushObject.pushInstanceId,
                    pushAction,
                    pushObject.popupExpirationTime,
                    false,
                    pushObject.isInstantShow
                )
                handlePopup(context, tempPopup)
            }

            // Type 13 is not blocked by an active force popup. It adds dismissCancel to the push's
            // own action object and hands the popup on. It then marks the force popup active,
            // which blocks later type 3, 14 and 12 popups.
            13 -> {
                NMSDKModule.getLogger().i("Force update dialog in progress, other popup dialogs will be skipped.")

                val pushAction = pushObject.pushAction
                pushAction.addProperty("dismissCancel", true)

                val tempPopup = Popup(
                    pushObject.pushId,
                    pushObject.pushInstanceId,
                    pushAction,
                    pushObject.popupExpirationTime,
                    false,
                    pushObject.isInstantShow
                )

                handlePopup(context, tempPopup)
                NMSDKModule.getStateManager().setForcePopupActive(true)
            }

            10 -> handleInAppMessage(pushObject, context)

            6 -> {
                sendPushReceivedBroadcast(context, senderId, bundle)
                NMSDKModule.getLogger().d("Silent push received.")
            }

            8 -> {
                // Config is fetched only when the push carries a newer version: stored 3 with
                // pushed 5 triggers a fetch, while 5 with 5 does not.
                if (NMSDKModule.getStateManager().getAppConfigVersion() < pushObject.appConfigVersion) {
                    NMSDKModule.getRequestSender().fetchAppConfig()
                }
                NMSDKModule.getLogger().d("Config push received.")
            }

            else -> {}
        }
    }

    /**
     * The sender id is stored before the provider check, so it is kept even when registration
     * stops because the provider is missing.
     */
    fun registerPush(context: Context, senderId: String) {
        NMSDKModule.getStateManager().setPushSenderId(senderId)
        val provider = Obsalio.nmProviderComponent

        if (provider == null) {
            NMSDKModule.getLogger().e("Obsalio Provider component not found!! -registerPush() was failed")
            return
        }

        provider.getDeviceToken(senderId) { token: String?, error: String? ->
            if (error.isNullOrEmpty()) {
                // The sender id passed here is read back from the state manager, and
                // handlePushToken compares it with that same stored value, so on this path only
                // the token comparison decides. A non-empty error skips handlePushToken and is
                // reported as a log event instead.
                handlePushToken(context, NMSDKModule.getStateManager().getPushSenderId(), token, false)
            } else {
                NMSDKModule.getRequestSender().sendEvent(ObsalioLogEvent("token", error))
                NMSDKModule.getLogger().e(error)
            }
        }
    }

    /**
     * Example with stored sender S and token A: token A for S, unforced, only logs the same-token
     * line. Token B for S is saved, sent and broadcast. Token B for any other sender is ignored
     * unless forced.
     */
    fun handlePushToken(context: Context, senderId: String?, token: String?, force: Boolean) {
        if (token.isNullOrEmpty()) {
            NMSDKModule.getLogger().e("Received empty Push Token.")
            return
        }

        // Unless forced, only a changed token for the current sender is registered
        if (force || (senderId == NMSDKModule.getStateManager().getPushSenderId() && token != NMSDKModule.getStateManager().getPushToken())) {
            NMSDKModule.getLogger().d("Registration succeeded.\nToken = $token")
            NMSDKModule.getStateManager().setPushToken(token)
            NMSDKModule.getRequestSender().sendPushToken(token)

            // Receivers in the host package get the sender id and token under KEY_SENDER_ID and
            // KEY_TOKEN. The token was saved above, so the same token arriving again later
            // compares equal and is not re-sent.
            val bundle = Bundle()
            bundle.putString(KEY_SENDER_ID, senderId)
            bundle.putString(KEY_TOKEN, token)

            val intent = Intent("com.obsalio.push.intent.REGISTER")
            intent.putExtras(bundle)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
            return
        }

        NMSDKModule.getLogger().d("Received same Push Token.")
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class PushStateSource

    companion object {

        /**
         * Bundle key whose presence marks a message for handling here; its string value is logged
         * as JSON.
         */
        const val KEY_PUSH_DATA = "_nm"

        const val KEY_SENDER_ID = "key.sender.id"
        const val KEY_TOKEN = "key.token"

        const val KEY_CLICKED_BUTTON_INDEX = "key.clicked.button.index"

        const val PUSH_STATE_SOURCE_SYSTEM = 0
        const val PUSH_STATE_SOURCE_APP = 1
    }
}
