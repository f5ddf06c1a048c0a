/*
 * Answers connectivity questions from the active network's NetworkInfo: connected at all,
 * connected over Wi-Fi, or connected while roaming. The ConnectivityManager is looked up once, at
 * construction, from the running Application found by reflection. When that lookup fails, every
 * query reports false.
 */
package com.gallavio.platform;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's current connectivity, read from the ConnectivityManager of the running app. */
public class NetworkStatus {

    private final ConnectivityManager connectivityManager;

    public NetworkStatus() {
        Context context = currentApplication();
        // A null context leaves the manager null, which activeNetwork turns into no network.
        connectivityManager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public boolean isWiFiConnected() {
        NetworkInfo info = activeNetwork();
        // Each check also requires isConnected, so a Wi-Fi network that is still connecting does
        // not count.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isDataConnectionOverNetworkRoaming() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.isRoaming();
    }

    private NetworkInfo activeNetwork() {
        // The active network is read afresh on each call, so the results follow network changes
        // made after construction.
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    /** The callers build a NetworkStatus without a context, so the process's application is used. */
    private static Context currentApplication() {
        try {
            // Reaches ActivityThread.currentApplication by reflection; any reflective failure
            // yields null.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
