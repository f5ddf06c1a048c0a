package tr.com.sysabex.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;

import unnamed.PushTokenManager;
import unnamed.kc2;
import unnamed.xs1;

/**
 * Receives every push sent to this app; only messages Obsalio recognizes as its own are handed to
 * it, and all others are dropped here.
 */
public final class ObsalioFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@kc2 RemoteMessage message) {
        xs1.p(message, "message");
        // Non-Obsalio messages are ignored rather than passed on.
        if (Obsalio.isObsalioRemoteMessage(message)) {
            Obsalio.onObsalioPushMessageReceived(message);
        }
    }

    @Override
    public void onNewToken(@kc2 String token) {
        xs1.p(token, "token");
        // The token itself is not passed on; the manager is only told that it changed.
        PushTokenManager.INSTANCE.refreshToken();
    }
}
