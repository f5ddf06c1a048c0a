package com.obsalio;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Static helpers for permissions, resources, channel ids and system settings.
 */
final class ObsalioUtils {
    private ObsalioUtils() {
    }

    /**
     * @param context is used for checking {@link Manifest.permission#ACCESS_FINE_LOCATION} and {@link Manifest.permission#ACCESS_COARSE_LOCATION}
     * @return true if the app has been granted either ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission
     */
    static boolean doesHaveLocationPermission(Context context) {
        int fineLocationPerm = ContextCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationPerm = ContextCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

        return fineLocationPerm == PackageManager.PERMISSION_GRANTED || coarseLocationPerm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param context is used to check {@link Manifest.permission#VIBRATE}
     * @return true if the app has been granted VIBRATE permission
     */
    static boolean doesHaveVibratePermission(Context context) {
        int permission = ContextCompat
                .checkSelfPermission(context, Manifest.permission.VIBRATE);

        return permission == PackageManager.PERMISSION_GRANTED;
    }

    static boolean doesHaveWebContentReceiver(Context context) {
        // Limited to this package so only the app's own receiver counts.
        Intent intent = new Intent("com.obsalio.web.content.SHOW");
        intent.setPackage(context.getPackageName());

        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.GET_INTENT_FILTERS);
        // True only when at least one receiver in this app handles the web content action.
        return resolveInfoList != null && !resolveInfoList.isEmpty();
    }

    /**
     * Returns the drawable identifier that will be set as action icon.
     * If no icon is set or found, a transparent action icon will be used.
     *
     * @param context
     * @param iconName Name of the action icon.
     * @return action icon identifier
     */
    static int getActionIconId(Context context, String iconName) {
        // A blank name or an unknown drawable both give the transparent icon, so a button never
        // lacks an icon.
        if (TextUtils.isEmpty(iconName)) {
            return R.drawable.obsalio_ic_action_transparent;
        }
        int resId = getDrawableResId(context, iconName);
        return resId == 0 ? R.drawable.obsalio_ic_action_transparent : resId;
    }

    /**
     * @param context
     * @return Name of the application
     */
    static CharSequence getApplicationTitle(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Application's label
        return packageManager.getApplicationLabel(context.getApplicationInfo());
    }

    /**
     * @param context
     * @return Application's package name.default will be concatanated at the end of package name.
     */
    static String getChannelId(Context context) {
        // Channel ids are prefixed with the package name, for example "com.app.default".
        return context.getPackageName() + ".default";
    }

    /**
     * Get the drawable identifier for the given name.
     *
     * @param context
     * @param name    Name of the drawable.
     * @return Drawable identifier
     */
    static int getDrawableResId(Context context, @NonNull String name) {
        // Returns 0 when no drawable has that name; callers treat 0 as not found.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Return the Intent of Launcher Activity of the application.
     *
     * @param context
     * @return Launcher Activity Intent
     */
    @Nullable
    static Intent getLauncherActivityIntent(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Null when the app declares no launcher activity.
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            String launcherActivityClassName = launchIntent.getComponent().getClassName();
            try {
                // The class is looked up so an explicit intent can be built; if it cannot be
                // loaded the method returns null.
                Class launcherActivityClass = Class.forName(launcherActivityClassName);

                return new Intent(context, launcherActivityClass);
            } catch (ClassNotFoundException e) {
            }
        }
        return null;
    }

    /**
     * @param context
     * @return Build channel Identifier for "vibrate" type of notification category.
     */
    static String getOnlyVibrateChannelId(Context context) {
        return context.getPackageName() + ".vibrate";
    }

    /**
     * @param context
     * @return Build channel Identifier for "silent" type of notification category.
     */
    static String getSilentChannelId(Context context) {
        return context.getPackageName() + ".sdxsilent";
    }

    /**
     * Returns application's small icon identifier that will be set as notification icon.
     * If no icon is set, then application's icon will be used.
     *
     * @param context
     * @param iconName of the notification icon.
     * @return small icon identifier
     */
    static int getSmallIconId(Context context, String iconName) {
        if (TextUtils.isEmpty(iconName)) {
            // A blank or unknown name falls back to the application icon so the notification
            // always has a small icon.
            return context.getApplicationInfo().icon;
        }
        int resId = getDrawableResId(context, iconName);
        return resId == 0 ? context.getApplicationInfo().icon : resId;
    }

    /**
     * @param context
     * @param name    of the custom sound file.
     * @return Build Channel identifier for custom sound type of notification
     */
    static String getSoundChannelId(Context context, String name) {
        // For a sound "ding" with vibration, the id becomes "com.app.sv_ding".
        return context.getPackageName() + "." + name;
    }

    /**
     * Get the resource Uri for the raw sound file in the application.
     *
     * @param context
     * @return Uri of the raw sound file, or null if it does not exist
     */
    @Nullable
    static Uri getSoundUri(Context context, @NonNull String name) {
        final String packageName = context.getPackageName();

        // Returns null rather than a broken Uri when no raw resource has that name.
        int resId = context.getResources().getIdentifier(name, "raw", packageName);

        return resId != 0 ? Uri.parse("android.resource://" + packageName + "/raw/" + name) : null;
    }

    /**
     * @param context
     * @param packageName Package name of the app.
     * @return true if an application with the package name is installed.
     */
    static boolean isApplicationInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return true if Google Play Services 'location' library is available.
     */
    static boolean isLocationLibraryAvailable() {
        // Checks only that the class is on the classpath, not that Play Services is installed.
        try {
            Class.forName("com.google.android.gms.location.LocationServices");
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * @param context
     * @return true if location based services are allowed by the user.
     */
    static boolean isLocationSettingOn(Context context) {
        int locationMode;
        // From KitKat the location mode setting is read; older versions count any allowed provider
        // as on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Exception ignore) {
                // An unreadable setting is treated as location off.
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders;
            try {
                locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            } catch (Exception ignore) {
                return false;
            }
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * @param context
     * @return true if notifications are allowed by user.
     */
    static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    static boolean isVersionOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    static String getChannelName() {
        return "default";
    }

}
