// Stand-in for Firebase Cloud Messaging's service (see FirebaseMessaging). A plain Service: a received
// push is handed to onMessageReceived, a new token to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Nothing here calls onMessageReceived; in Firebase the service itself dispatches each incoming
 * push.
 */
public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
