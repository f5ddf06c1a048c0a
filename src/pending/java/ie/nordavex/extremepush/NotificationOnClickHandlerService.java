/*
 * Handles taps on a push notification as a started service: it reads the parcelled Message from
 * the intent extras, then either pages a carousel, opens the app for a tap on the notification
 * body, or runs a matching action button. Carousel paging updates per-message positions in the
 * static NotificationUtils.carouselPositions map and reposts the notification. Body taps and
 * foreground actions build clickIntent, which openClickActivity stores and passes to
 * OnclickPushActivity. Other actions may open a URL, a deeplink through PushController, or a
 * custom intent described in JSON, and then report the action through ActionReporter.
 */
package ie.nordavex.extremepush;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;
import ie.nordavex.extremepush.ui.OnclickPushActivity;
import ie.nordavex.extremepush.util.LogUtil;
import ie.nordavex.extremepush.util.NotificationUtils;
import ie.nordavex.extremepush.util.SharedPrefUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionReporter;

public class NotificationOnClickHandlerService extends Service {
    /**
     * Tag used for every log call in this service.
     */
    private static String logTag = NotificationOnClickHandlerService.class.getSimpleName();
    /**
     * Assigned in onStartCommand just before openClickActivity is called, and read by that method,
     * so it must be set before each call.
     */
    Intent clickIntent;

    @Override
    public IBinder onBind(Intent arg0) {
        // Only started with startService; binding is not supported, so no binder is returned.
        return null;
    }

    /**
     * Persists clickIntent through SharedPrefUtils, then launches OnclickPushActivity with it as
     * the "mIntent" extra. NEW_TASK is needed because the activity is started from a Service
     * context, and CLEAR_TASK clears any existing task for that activity before it starts.
     */
    public void openClickActivity() {
        SharedPrefUtils.storeIntent(clickIntent);
        Intent startAppintent = new Intent(this, OnclickPushActivity.class);
        startAppintent.putExtra("mIntent", clickIntent);
        startAppintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(startAppintent);
    }

    /**
     * Moves the carousel for this message one slide forward. It then rebuilds the notification
     * with refreshCarousel and posts it again. The position lives in a static map, so it carries
     * across service starts within the same process.
     */
    public void incrementCount(Message m) {
        String messageId = m.id;
        if (NotificationUtils.carouselPositions.get(messageId) == null) {
            NotificationUtils.carouselPositions.put(messageId, 0);
        }
        // A message with no stored position starts at 0, so the first forward tap stores 1 and the
        // second stores 2.
        NotificationUtils.carouselPositions.put(messageId, NotificationUtils.carouselPositions.get(messageId) + 1);
        Message oldMessage = m;
        Message message = NotificationUtils.refreshCarousel(oldMessage);
        NotificationUtils.showNotification(getApplicationContext(), message, null, true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        super.onStartCommand(intent, flags, startid);
        // The message is looked up under this extra key; without it there is nothing to act on and
        // the service returns at once.
        Message message = intent.getExtras().getParcelable("ie.nordavex.extremepush.GCMIntenService.extras_push_message");
        if (message == null) return START_NOT_STICKY;
        // A "leftButton" value, compared case-insensitively, moves the carousel back. Any other
        // value moves it forward.
        if (intent.hasExtra("carouselButton")) {
            String blueButton = intent.getStringExtra("carouselButton");
            if (blueButton.equalsIgnoreCase("leftButton")) {
                decrementCount(message);
            } else {
                incrementCount(message);
            }
        } else {
            // With no clicked extra, the tap counts as a body tap by using the message id. A
            // clicked value equal to the message id means a body tap; any other value is the id of
            // an action button.
            String messageActionId = "";
            if (intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
                messageActionId = intent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked");
            } else {
                messageActionId = message.id;
            }
            if (messageActionId.equalsIgnoreCase(message.id)) {
                String packageName = getApplicationContext().getPackageName();
                // The default target is the stored main activity name. The payload key
                // "notifyintent" overrides it only when Class.forName can load that class;
                // otherwise the default stays and the miss is logged.
                String mainActivityClassName = ie.nordavex.extremepush.util.SharedPrefUtils.getMainActivityName(this);
                Map<String, String> data = message.data;
                String NOTIFY_INTENT = "notifyintent";
                if (data.containsKey(NOTIFY_INTENT)) {
                    String intentDefined = data.get(NOTIFY_INTENT);
                    if (!TextUtils.isEmpty(intentDefined)) {
                        try {
                            Class.forName(intentDefined);
                            mainActivityClassName = intentDefined;
                        } catch (ClassNotFoundException e) {
                            ie.nordavex.extremepush.util.LogUtil.debug(logTag, "Activity class not found: " + intentDefined);
                        }
                    }
                }

                if (!TextUtils.isEmpty(mainActivityClassName)) {
                    try {
                        // When a non-empty activity list is stored and the target is not in it,
                        // the stored default activity replaces the target, if one is set. An
                        // exception from these lookups is logged and the current target is kept.
                        Set<String> ignoredActivityList = ie.nordavex.extremepush.util.SharedPrefUtils.getActivityList(this);
                        String defaultIntent = ie.nordavex.extremepush.util.SharedPrefUtils.getDefaultActivity(this);
                        if (ignoredActivityList != null && ignoredActivityList.size() > 0 && !ignoredActivityList.contains(mainActivityClassName) && !TextUtils.isEmpty(defaultIntent)) {
                            mainActivityClassName = defaultIntent;
                        }
                    } catch (Exception e) {
                        LogUtil.logException(logTag, e);
                    }
                    // Carries the message and a from-notification flag to the target activity. The
                    // action string includes the message id, so intents built for different
                    // messages differ by action.
                    clickIntent = new Intent();
                    clickIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
                    clickIntent.putExtra("ie.nordavex.extremepush.extras_from_notification", true);
                    clickIntent.setClassName(packageName, mainActivityClassName);
                    clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    clickIntent.setAction("open activity" + message.id);
                    openClickActivity();
                }
            } else {
                // Scans every action and compares ids case-insensitively, so each action that
                // matches is run, not just the first.
                ArrayList<MessageAction> actionsArray = message.actions;
                if (actionsArray != null) {
                    for (int i = 0; i < actionsArray.size(); i++) {
                        String id = actionsArray.get(i).id;
                        if (id.equalsIgnoreCase(messageActionId)) {
                            //Dismiss Notification
                            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                            // The notification id is the message id parsed as an integer, so a
                            // non-numeric id throws NumberFormatException here.
                            int notificationId = Integer.valueOf(message.id);

                            notificationManager.cancel(notificationId);
                            String dismiss = actionsArray.get(i).dismiss;
                            dismiss.equals("1");
                            //Start the intents
                            Integer reported = null;
                            // activity stays 1 only when no URL, deeplink or foreground branch
                            // runs below. Each of those branches sets reported to 1 and activity
                            // to null, and that choice decides what is reported.
                            Integer activity = 1;
                            Intent intent1 = null;
                            String url = actionsArray.get(i).url;
                            // The URL branch runs only when the url is not the literal string
                            // "null" and the mode is not foreground. The URL is decoded twice, so
                            // "%253A" becomes "%3A" and then ":". The view intent is only built
                            // here and is started after reporting.
                            if (!url.equals("null") && !actionsArray.get(i).mode.equals("foreground")) {
                                ie.nordavex.extremepush.util.LogUtil.debug(logTag, "type = url");
                                reported = 1;
                                activity = null;
                                url = URLDecoder.decode(URLDecoder.decode(url));
                                intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            String deeplink = actionsArray.get(i).deeplink;
                            // A deeplink that is not the literal "null" goes to PushController.
                            // Otherwise the action's JSON intent description, if any, is launched
                            // instead.
                            if (!deeplink.equals("null")) {
                                ie.nordavex.extremepush.util.LogUtil.debug(logTag, "type = deeplink");
                                reported = 1;
                                activity = null;
                                String link = actionsArray.get(i).deeplink;
                                PushController.instance.handleDeeplink(actionsArray.get(i).deeplink);
                            } else {
                                //custom intent described by the action
                                if (actionsArray.get(i).intent != null) {
                                    try {
                                        JSONObject intentAction = actionsArray.get(i).intent;
                                        // The "action" key is required. If it is missing, a
                                        // JSONException is thrown, caught below and logged, and
                                        // nothing from this block is launched.
                                        Intent intent11 = new Intent(intentAction.getString("action"));
                                        if (intentAction.has("data")) {
                                            String data2 = intentAction.getString("data");
                                            String uri = data2;
                                            Uri urI1 = Uri.parse(uri);
                                            intent11.setData(urI1);
                                        }
                                        if (intentAction.has("extraLong")) {
                                            // Each array element is an object whose keys become
                                            // long extras; for example, [{"a":1},{"b":2}] adds the
                                            // extras a=1 and b=2.
                                            JSONArray jsonArra = intentAction.getJSONArray("extraLong");
                                            for (int timeStamp = 0; timeStamp < jsonArra.length(); timeStamp++) {
                                                Iterator<String> iter = ((JSONObject) jsonArra.get(timeStamp)).keys();
                                                while (iter.hasNext()) {
                                                    String keyExtraLong = iter.next();
                                                    intent11.putExtra(keyExtraLong, ((JSONObject) jsonArra.get(timeStamp)).getLong(keyExtraLong));
                                                }
                                            }
                                        }
                                        if (intentAction.has("extraString")) {
                                            // The same layout as extraLong, but each value is read
                                            // and added as a String extra.
                                            JSONArray jsonArra = intentAction.getJSONArray("extraString");
                                            for (int name = 0; name < jsonArra.length(); name++) {
                                                Iterator<String> iter = ((JSONObject) jsonArra.get(name)).keys();
                                                while (iter.hasNext()) {
                                                    String keyExtraString = iter.next();
                                                    intent11.putExtra(keyExtraString, ((JSONObject) jsonArra.get(name)).getString(keyExtraString));
                                                }
                                            }
                                        }
                                        if (intentAction.has("type")) {
                                            String type = intentAction.getString("type");
                                            intent11.setType(type);
                                        }
                                        intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // ACTION_SEND is wrapped in a chooser titled "Share Url".
                                        // The chooser needs its own NEW_TASK flag because it is
                                        // started from a service.
                                        if (intentAction.getString("action").equals(Intent.ACTION_SEND)) {
                                            Intent i2 = Intent.createChooser(intent11, "Share Url");
                                            i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            this.startActivity(i2);
                                        } else {
                                            this.startActivity(intent11);
                                        }
                                    } catch (JSONException e) {
                                        ie.nordavex.extremepush.util.LogUtil.error(logTag, e.getMessage());
                                    }
                                }
                            }
                            // A foreground action reopens the app like a body tap and also passes
                            // the clicked action id. It copies the decoded URL (unless it is
                            // "null") and the deeplink onto the message for the activity to read.
                            // The activity-list substitution from the body-tap path is not applied
                            // here.
                            if (actionsArray.get(i).mode.equals("foreground")) {
                                String packageName = getApplicationContext().getPackageName();
                                String mainActivityClassName = SharedPrefUtils.getMainActivityName(this);
                                if (!URLDecoder.decode(URLDecoder.decode(actionsArray.get(i).url)).equals("null")) {
                                    message.url = URLDecoder.decode(URLDecoder.decode(actionsArray.get(i).url));
                                }
                                message.deeplink = actionsArray.get(i).deeplink;

                                Map<String, String> data = message.data;
                                String NOTIFY_INTENT = "notifyintent";
                                if (data.containsKey(NOTIFY_INTENT)) {
                                    String intentDefined = data.get(NOTIFY_INTENT);
                                    if (!TextUtils.isEmpty(intentDefined)) {
                                        try {
                                            Class.forName(intentDefined);
                                            mainActivityClassName = intentDefined;
                                        } catch (ClassNotFoundException e) {
                                            ie.nordavex.extremepush.util.LogUtil.debug(logTag, "Activity class not found: " + intentDefined);
                                        }
                                    }
                                }

                                if (!TextUtils.isEmpty(mainActivityClassName)) {
                                    clickIntent = new Intent();
                                    clickIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", messageActionId);
                                    clickIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
                                    clickIntent.putExtra("ie.nordavex.extremepush.extras_from_notification", true);
                                    clickIntent.setClassName(packageName, mainActivityClassName);
                                    clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    clickIntent.setAction("open activity" + message.id);
                                    openClickActivity();
                                }
                                reported = 1;
                                activity = null;
                            }

                            // With activity still 1, the report carries a null action id, activity
                            // 1 and reported null. Otherwise it carries the action id, reported 1
                            // and activity null.
                            String actionIdForReport = messageActionId;
                            if ((activity != null && (activity == 1))) {
                                actionIdForReport = null;
                            }
                            ActionReporter.getInstance().reportAction(this, message.id, actionIdForReport, reported, activity);
                            PushController pushController = PushController.instance;
                            // The URL view intent is launched only after the action has been
                            // reported.
                            if (intent1 != null) {
                                this.startActivity(intent1);
                            }
                            // Asks the system to close open system dialogs, such as the
                            // notification shade, so the launched screen is visible.
                            sendBroadcast(new Intent(
                                    "android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                            messageActionId = actionIdForReport;
                        }
                    }
                }
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Mirrors incrementCount but moves one slide back. A message with no stored position starts at
     * 0, so the first back tap stores -1, and no bound is applied in this method.
     */
    public void decrementCount(Message m) {
        String messageId = m.id;
        if (NotificationUtils.carouselPositions.get(messageId) == null) {
            NotificationUtils.carouselPositions.put(messageId, 0);
        }
        NotificationUtils.carouselPositions.put(messageId, NotificationUtils.carouselPositions.get(messageId) - 1);
        Message oldMessage = m;
        Message message = NotificationUtils.refreshCarousel(oldMessage);
        NotificationUtils.showNotification(getApplicationContext(), message, null, true);
    }
}
