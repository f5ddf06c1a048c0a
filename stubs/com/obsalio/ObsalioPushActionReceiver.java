// Stand-in for the push SDK's receiver of its notification intents (its core is not in the first commit,
// and no registry serves it): a tap on a push's notification (the broadcast
// "com.obsalio.push.intent.OPEN" with the push's data, as the first commit's ObsalioNotificationHelper
// builds it) runs the push's action.
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ObsalioPushActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.obsalio.push.intent.OPEN".equals(intent.getAction())) {
            Obsalio.handlePushOpen(context, intent.getExtras());
        }
    }
}
