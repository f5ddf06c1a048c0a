/*
 * Handles a popup once this callback, handed to putPopup by PushManager, is invoked with true. It
 * runs the popup's action now, drops an instant-show popup that cannot show, or leaves any other
 * popup in place.
 */
package com.obsalio

import android.content.Context

internal class PopupCallback(private val popup: Popup, private val context: Context?) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        if (!it) {
            return
        }

        // Popups for which canPopupOnHome is true skip the active-app and UI-permission checks.
        if (popup.canPopupOnHome() || (NMSDKModule.getStateManager().isAppActive() && NMSDKModule.getStateManager().getAllowUIPresentation())) {
            NMSDKModule.getActionManager().performAction(context!!, popup.action, ActionManager.ActionSource.RECEIVED_POPUP)
            NMSDKModule.getLogger().d("Present popup.")
            return
        }

        if (popup.isInstantShow) {
            NMSDKModule.getLogger().d("Popup couldn't present, instant show popup will not be stored for future presentation.")
            NMSDKModule.getStateManager().removePopup()
            return
        }

        NMSDKModule.getLogger().d("Store popup for future presentation.")
    }
}
