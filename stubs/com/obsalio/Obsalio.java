// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them). There is no push/analytics server:
// events and the user profile are recorded in memory and written to logcat; push messages are parsed
// by the registered provider (FCM or HMS) and their payloads kept.
package com.obsalio;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.obsalio.callbacks.NMProviderRegistrationCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Obsalio {
    private static final String TAG = "Obsalio";
    private static final ObsalioLogger LOGGER = new ObsalioLogger();
    private static final List<ObsalioEvent> SENT_EVENTS = new ArrayList<>();
    private static final List<Bundle> RECEIVED_PUSHES = new ArrayList<>();

    private static volatile NMProviderComponent providerComponent;
    private static volatile ObsalioUser user;
    private static volatile String pushToken;
    private static volatile boolean popupPresentationEnabled;

    private Obsalio() {
    }

    public static ObsalioLogger logger() {
        return LOGGER;
    }

    public static void sendEvent(ObsalioEvent event) {
        synchronized (SENT_EVENTS) {
            SENT_EVENTS.add(event);
        }
        Log.d(TAG, "event " + event.eventCode() + ": " + event);
    }

    public static void updateUser(ObsalioUser newUser) {
        user = newUser;
        Log.d(TAG, "user " + newUser);
    }

    public static void enablePopupPresentation() {
        popupPresentationEnabled = true;
    }

    public static void registerProviderComponent(NMProviderComponent component, NMProviderRegistrationCallback callback) {
        boolean switched = providerComponent != null && providerComponent != component;
        providerComponent = component;
        if (switched) {
            callback.onSuccessBySwitch();
        } else {
            callback.onSuccess();
        }
    }

    public static boolean isObsalioRemoteMessage(Object remoteMessage) {
        NMProviderComponent component = providerComponent;
        return component != null && component.isObsalioRemoteMsg(remoteMessage);
    }

    public static void onObsalioPushMessageReceived(Object remoteMessage) {
        NMProviderComponent component = providerComponent;
        if (component == null) {
            LOGGER.e("Push received but no provider component is registered.");
            return;
        }
        component.getBundleFromRemoteMsg(remoteMessage, (senderId, bundle, error) -> {
            if (bundle == null) {
                LOGGER.e("Push cannot be parsed. " + error);
                return;
            }
            synchronized (RECEIVED_PUSHES) {
                RECEIVED_PUSHES.add(bundle);
            }
            LOGGER.i("Push received from " + senderId);
        });
    }

    public static void onObsalioNewToken(String token) {
        pushToken = token;
    }

    /** A geofence transition from the system; no geofences are configured without the SDK's server. */
    static void handleGeofenceTransition(Intent intent) {
        NMProviderComponent component = providerComponent;
        if (component != null) {
            component.handleGeofenceTransition(intent, Collections.emptyList(), LOGGER, new LoggingLocationResult());
        }
    }

    private static final class LoggingLocationResult implements LocationOperationResult {
        @Override
        public void onFailure(String message) {
            LOGGER.e(message);
        }

        @Override
        public void onFailure(String message, boolean report) {
            LOGGER.e(message);
        }

        @Override
        public void onLocationShouldBeSet(Location location) {
            LOGGER.i("Location " + location);
        }

        @Override
        public void prepareLocationEvent(Location location) {
            LOGGER.i("Location event " + location);
        }

        @Override
        public void prepareGeofenceEvent(String geofenceId, GeofenceEventType type) {
            LOGGER.i("Geofence " + type + " " + geofenceId);
        }
    }
}
