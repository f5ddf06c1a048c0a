// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them). There is no push/analytics server:
// events and the user profile are recorded in memory and written to logcat; push messages are parsed
// by the registered provider (FCM or HMS) and their payloads kept. The payload's "_nm" JSON
// ({"pushId", "pushInstanceId", "pushType", "pushStyle": {"contentTitle", "contentText"}, "pushAction",
// "isInstantShow"})
// is handled by its type as the first commit's PushManager does: 1 and 2 (the default) show a
// notification, whose tap runs the push's action (ObsalioPushActionReceiver); 3 and 14 are popups, kept
// in the SDK's state and handed to the first commit's PopupCallback, which shows them when the app lets
// popups show (enablePopupPresentation) and an activity of it is started (else keeps them until the
// app next lets them); 6 is silent. Other types (in-app message views, app config,
// recall) need SDK parts that are not in the tree and are only logged.
package com.obsalio;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
    private static final java.util.concurrent.atomic.AtomicInteger NOTIFICATION_ID = new java.util.concurrent.atomic.AtomicInteger(1);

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
        NMSDKModule.getStateManager().setAllowUIPresentation(true);
        presentPopup();
    }

    /** The waiting popup, once the app lets popups show: the first commit's PopupCallback shows it if it may. */
    private static void presentPopup() {
        StateManager state = NMSDKModule.getStateManager();
        Popup popup = state.getPopup();
        if (popup != null && state.getObsalioWebViewPopupActivity() == null) {
            new PopupCallback(popup, application()).invoke(true);
        }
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
            handlePush(bundle);
        });
    }

    private static void handlePush(Bundle bundle) {
        JSONObject push = payload(bundle);
        if (push == null) {
            return;
        }
        int type = push.optInt("pushType", 1);
        switch (type) {
            case 1:
            case 2:
                showNotification(bundle, push);
                break;
            case 3:
            case 14:
                JSONObject action = push.optJSONObject("pushAction");
                Popup popup = new Popup(push.optString("pushId"), push.optString("pushInstanceId"),
                        action == null ? new JsonObject() : JsonParser.parseString(action.toString()).getAsJsonObject(),
                        push.optBoolean("isInstantShow"));
                NMSDKModule.getStateManager().putPopup(popup, new PopupCallback(popup, application()));
                break;
            case 6:
                LOGGER.d("Silent push received.");
                break;
            default:
                LOGGER.d("Push of type " + type + " is not handled.");
        }
    }

    /** A tap on a push's notification: runs the action the push carries (a deep link opens its screen). */
    static void handlePushOpen(Context context, Bundle bundle) {
        JSONObject push = payload(bundle);
        JSONObject action = push == null ? null : push.optJSONObject("pushAction");
        if (action == null) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return;
        }
        NMSDKModule.getActionManager().performAction(context, JsonParser.parseString(action.toString()).getAsJsonObject(),
                ActionManager.ActionSource.CLICKED_PUSH);
    }

    private static JSONObject payload(Bundle bundle) {
        String payload = bundle == null ? null : bundle.getString("_nm");
        if (payload == null) {
            return null;
        }
        try {
            return new JSONObject(payload);
        } catch (org.json.JSONException e) {
            LOGGER.e("Push payload cannot be read. " + e.getMessage());
            return null;
        }
    }

    /** Posts the push as a notification; one without text is a silent (data only) push. */
    private static void showNotification(Bundle bundle, JSONObject push) {
        Context context = application();
        if (context == null) {
            return;
        }
        JSONObject style = push.optJSONObject("pushStyle");
        String text = style == null ? "" : style.optString("contentText");
        if (text.isEmpty()) {
            return;
        }
        String title = style.optString("contentTitle");
        if (title.isEmpty()) {
            title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = context.getPackageName() + ".default";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "default", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent("com.obsalio.push.intent.OPEN").putExtras(bundle).setPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setAutoCancel(true)
                .setContentIntent(android.app.PendingIntent.getBroadcast(context, NOTIFICATION_ID.get(), open,
                        android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
        manager.notify(NOTIFICATION_ID.getAndIncrement(), builder.build());
    }

    /** The SDK keeps the application context from its start-up; this stand-in asks the process. */
    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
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
