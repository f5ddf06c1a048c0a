package tr.com.sysabex.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;

import unnamed.PushTokenManager;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives every push sent to this app; only messages Obsalio recognizes as its own are handed to
 * it, and all others are dropped here.
 */
public final class ObsalioFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NotNull RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Non-Obsalio messages are ignored rather than passed on.
        if (Obsalio.isObsalioRemoteMessage(message)) {
            Obsalio.onObsalioPushMessageReceived(message);
        }
    }

    @Override
    public void onNewToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token itself is not passed on; the manager is only told that it changed.
        PushTokenManager.INSTANCE.refreshToken();
    }
}
