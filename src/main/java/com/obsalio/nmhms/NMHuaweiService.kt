package com.obsalio.nmhms

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.obsalio.Obsalio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Service class that listens for Huawei service.
 *
 * @see HmsMessageService
 */
class NMHuaweiService : HmsMessageService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Process the payload message.
        CoroutineScope(Dispatchers.Main).launch {
            Obsalio.onObsalioPushMessageReceived(message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Send the updated token to Obsalio.
        CoroutineScope(Dispatchers.Main).launch {
            Obsalio.onObsalioNewToken(token)
        }
    }
}
