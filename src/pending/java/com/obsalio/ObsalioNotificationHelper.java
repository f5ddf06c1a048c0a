/*
 * Turns a push payload into a posted notification: createPushObjectFromBundle reads the push
 * object from the "_nm" extra, createNotification turns it into a NotificationCompat.Builder with
 * a channel and with tap, dismiss and button broadcasts, and notifyNotification posts the built
 * Notification. On Oreo and later a channel is created once, with the sound, vibration and light
 * settings of the first push that uses its id; earlier versions get these settings as builder
 * defaults instead. Posted and cleared ids are recorded in the injected StateManager, which
 * isNotificationActive reads back.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.f;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
class ObsalioNotificationHelper extends ContextWrapper implements NotificationHelper {

    private final Context context;
    private final NotificationManager notificationManager;
    private final StateManager stateManager;
    private final f gson;

    /**
     * Extra key under which createNotification stores the id, so the open, dismiss and button
     * broadcasts all carry it.
     */
    static final String KEY_NOTIFICATION_ID = "key.notification.id";

    /**
     * Channel name prefixes for sound plus vibration ("sv_") and sound only ("s_"); e.g. sound
     * "chime" with vibration gives the name "sv_chime" and, for package "com.example.app", the
     * channel id "com.example.app.sv_chime".
     */
    static final String KEY_PREFIX_CHANNEL_NAME_SOUND_VIBRATE = "sv_";
    static final String KEY_PREFIX_CHANNEL_NAME_ONLY_SOUND = "s_";

    final static AtomicInteger NOTIFICATION_ID = new AtomicInteger(1);

    @Inject
    public ObsalioNotificationHelper(Context context, final StateManager stateManager, @Named("gson") f gson) {
        super(context);

        this.context = context;
        this.stateManager = stateManager;
        this.gson = gson;
        // ContextWrapper.getSystemService delegates to the base context, so this must come after
        // super(context).
        this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Lint is silenced because the channel calls sit behind ObsalioUtils.isVersionOreo rather than
     * a direct SDK check, and setPriority is given a raw int.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    public NotificationCompat.Builder createNotification(Bundle extras, ObsalioPushObject pushObject, int notificationId) {
        ObsalioPushStyle pushStyle = pushObject.getPushStyle();
        Random rand = new Random();
        NotificationCompat.Builder builder;
        String channelId = ObsalioUtils.getChannelId(context);
        String channelName = ObsalioUtils.getChannelName();

        // The caller's Bundle is modified here and again in the button loop; each Intent copies
        // the Bundle's entries at the moment putExtras is called.
        extras.putInt(KEY_NOTIFICATION_ID, notificationId);

        // A channel id and name from the payload win only when both are non-empty; otherwise sound
        // and vibration pick the channel. Vibration without sound but without VIBRATE permission
        // matches none of the branches and stays on the default channel.
        if (!TextUtils.isEmpty(pushStyle.getChannelId()) && !TextUtils.isEmpty(pushStyle.getChannelName())) {
            channelId = pushStyle.getChannelId();
            channelName = pushStyle.getChannelName();
        } else if (TextUtils.isEmpty(pushStyle.getSound()) && pushStyle.shouldVibrate() && ObsalioUtils.doesHaveVibratePermission(context)) {
            channelId = ObsalioUtils.getOnlyVibrateChannelId(context);
            channelName = "vibrate";
        } else if (TextUtils.isEmpty(pushStyle.getSound()) && !pushStyle.shouldVibrate()) {
            channelId = ObsalioUtils.getSilentChannelId(context);
            channelName = "silent";
        } else if (!TextUtils.isEmpty(pushStyle.getSound()) && !pushStyle.shouldVibrate()) {
            // The sound name ends up in the channel id, so each distinct sound gets its own
            // channel.
            channelName = KEY_PREFIX_CHANNEL_NAME_ONLY_SOUND + pushStyle.getSound();
            channelId = ObsalioUtils.getSoundChannelId(context, channelName);

        } else if (!TextUtils.isEmpty(pushStyle.getSound()) && pushStyle.shouldVibrate()) {
            channelName = KEY_PREFIX_CHANNEL_NAME_SOUND_VIBRATE + pushStyle.getSound();
            channelId = ObsalioUtils.getSoundChannelId(context, channelName);
        }

        // Falls back to the application label when the payload has no title; the small icon falls
        // back to the app icon when the drawable name is empty or not found.
        builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(TextUtils.isEmpty(pushStyle.getContentTitle()) ? ObsalioUtils.getApplicationTitle(context) : pushStyle.getContentTitle())
                .setContentText(pushStyle.getContentText())
                .setSmallIcon(ObsalioUtils.getSmallIconId(context, pushStyle.getSmallIconName()))
                .setWhen(System.currentTimeMillis());

        builder.setAutoCancel(true);

        final String packageName = context.getPackageName();
        Intent onClickIntent = new Intent("com.obsalio.push.intent.OPEN");
        onClickIntent.putExtras(extras);
        onClickIntent.setPackage(packageName);

        Intent onDismissIntent = new Intent("com.obsalio.push.intent.DISMISS");
        onDismissIntent.putExtras(extras);
        onDismissIntent.setPackage(packageName);

        // Random request codes keep these PendingIntents apart, since with FLAG_UPDATE_CURRENT a
        // matching earlier one would have its extras replaced by the new ones.
        builder.setContentIntent(PendingIntent.getBroadcast(context, rand.nextInt(), onClickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setDeleteIntent(PendingIntent.getBroadcast(context, rand.nextInt(), onDismissIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        // 1 is NotificationCompat.PRIORITY_HIGH; on Oreo and later the system uses the channel's
        // importance instead.
        if (pushStyle.isHighPriority() || stateManager.isAppOnForeground()) {
            builder.setPriority(1);
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        if (!TextUtils.isEmpty(pushStyle.getAccentColor())) {
            builder.setColor(Color.parseColor(pushStyle.getAccentColor()));
        }

        if (!TextUtils.isEmpty(pushStyle.getSubText())) {
            builder.setSubText(pushStyle.getSubText());
        }

        if (ObsalioUtils.isVersionOreo()) {
            // An existing channel is left untouched, so settings from later pushes with the same
            // id have no effect on it.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                int importance = (pushStyle.isHighPriority()) ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

                // A sound name with no matching raw resource leaves the channel's default sound in
                // place; no sound name at all makes the channel silent.
                if (!TextUtils.isEmpty(pushStyle.getSound())) {
                    Uri soundUri = ObsalioUtils.getSoundUri(context, pushStyle.getSound());
                    if (soundUri != null) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        channel.setSound(soundUri, audioAttributes);
                    }
                } else {
                    channel.setSound(null, null);
                }

                channel.enableVibration(pushStyle.shouldVibrate());
                channel.enableLights(pushStyle.shouldEnableLights());
                channel.setShowBadge(pushStyle.shouldShowBadge());

                if (!TextUtils.isEmpty(pushStyle.getLightColor())) {
                    channel.setLightColor(Color.parseColor(pushStyle.getLightColor()));
                }
                notificationManager.createNotificationChannel(channel);
            }
        } else {
            // Before Oreo the effects go on the builder: a bitmask of system defaults fills in
            // whatever the payload does not give explicitly.
            int defaults = 0;
            if (!TextUtils.isEmpty(pushStyle.getSound())) {
                Uri soundUri = ObsalioUtils.getSoundUri(context, pushStyle.getSound());
                if (soundUri != null) {
                    builder.setSound(soundUri);
                } else {
                    defaults |= Notification.DEFAULT_SOUND;
                }
            }

            if (pushStyle.shouldVibrate()) {

                if (ObsalioUtils.doesHaveVibratePermission(context)) {
                    defaults |= Notification.DEFAULT_VIBRATE;
                } else {
                    Obsalio.logger().d("Vibration has been requested for push notification but app DOES NOT have vibrate permission!");
                }
            }

            if (!TextUtils.isEmpty(pushStyle.getLightColor())) {
                // A custom light colour blinks 1000 ms on and 10000 ms off.
                builder.setLights(Color.parseColor(pushStyle.getLightColor()), 1000, 10000);
            } else {
                defaults |= Notification.DEFAULT_LIGHTS;
            }

            builder.setDefaults(defaults);
        }

        if (pushObject.getInteractiveActions() != null) {
            List<ObsalioInteractiveAction> actions = pushObject.getInteractiveActions();
            for (int i = 0; i < actions.size(); i++) {
                // Each button's PendingIntent copies the extras with its own index, e.g. the
                // second button gets 1; the tap and dismiss intents were filled before this loop.
                extras.putInt("key.clicked.button.index", i);
                Intent onClickButtonIntent = new Intent("com.obsalio.push.intent.BUTTON");
                onClickButtonIntent.putExtras(extras);
                onClickButtonIntent.setPackage(packageName);
                PendingIntent onClickButtonPendingIntent = PendingIntent.getBroadcast(context, rand.nextInt(), onClickButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                ObsalioInteractiveAction interactiveAction = actions.get(i);
                builder.addAction(ObsalioUtils.getActionIconId(context, interactiveAction.getActionIconName()), interactiveAction.getActionTitle(), onClickButtonPendingIntent);
            }
        }

        return builder;
    }

    @Override
    public ObsalioPushObject createPushObjectFromBundle(Bundle extras) {
        // The string stored under "_nm" is passed to gson.a with the target class; any Exception
        // or Error is logged and null is returned, so callers must check for null.
        String nmJson = extras.getString("_nm");
        try {
            return gson.a(nmJson, ObsalioPushObject.class);
        } catch (Exception ignore) {
            Obsalio.logger().d("Create ObsalioPushObject from Bundle failed.");
        } catch (Error ignore) {
            Obsalio.logger().d("Create ObsalioPushObject from Bundle failed because of Android OS version.");
        }
        return null;
    }

    @Override
    public boolean isNotificationActive(int notificationId) {
        return stateManager.isNotificationActive(notificationId);
    }

    @Override
    public void notifyNotification(int notificationId, Notification notification) {
        // Posting comes before recording, so StateManager only gets ids that were handed to
        // NotificationManager.
        notificationManager.notify(notificationId, notification);

        setNotificationState(notificationId, true);
    }

    @Override
    public void setNotificationState(int notificationId, boolean isActive) {
        // True adds the id to StateManager's active ids and false removes it, which is what
        // isNotificationActive later reports.
        if (isActive) {
            stateManager.putActiveNotification(notificationId);
        } else {
            stateManager.removeActiveNotification(notificationId);
        }
    }

}
