/*
 * Handles an in-app message once this callback, handed to putInAppMessage by PushManager, is
 * invoked with true. It presents the message now, drops an instant-show message that cannot show,
 * or leaves any other message in place.
 */
package com.obsalio

import android.content.Context

internal class InAppMessageCallback(private val context: Context, private val message: InAppMessage, private val pushObject: ObsalioPushObject) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        if (!it) {
            return
        }

        // Presentation also waits while another message is already being presented.
        if (NMSDKModule.getStateManager().isAppActive() && NMSDKModule.getStateManager().getAllowUIPresentation() && !NMSDKModule.getInAppMessageManager().isPresenting()) {
            NMSDKModule.getInAppMessageManager().present(context, message)
            NMSDKModule.getLogger().d("Present in-app message.")
            return
        }

        if (pushObject.isInstantShow) {
            NMSDKModule.getLogger().d("in-app message couldn't present, instant show in-app message will not be stored for future presentation.")
            NMSDKModule.getStateManager().removeInAppMessage()
            return
        }

        NMSDKModule.getLogger().d("Store in-app message for future presentation.")
    }
}
