package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final public class NetworkChecker {

    /**
     * Filled on the first getNetworkStatus call from that call's context; later contexts are
     * ignored.
     */
    private static ConnectivityManager connectivityManager;


    /**
     * Looks up the service on every call, unlike getNetworkStatus; returns null when no network is
     * active.
     */
    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }


    /**
     * Get active network status
     *
     * @return the network status
     */
    public static NetworkStatus getNetworkStatus(Context context) {
        NetworkStatus networkStatus = new NetworkStatus();
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network, the returned status keeps NetworkStatus's defaults.
        if (activeNetwork != null) {
            networkStatus.setMobile(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
            networkStatus.setWifi(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI);
            networkStatus.setConnected(activeNetwork.isConnected());
            networkStatus.setNetworkInfo(activeNetwork);
        }
        return networkStatus;
    }

    /**
     * Verifies if any internet connection is available
     *
     * @return true if one connection is available at least
     */
    public static boolean isNetworkAvailable(Context context) {
        // Get active connection info
        NetworkInfo activeNetworkInfo = NetworkChecker.getActiveNetworkInfo2(context);
        // A connection still being set up counts here, unlike the Wi-Fi and mobile checks, which
        // require it fully connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }

    /**
     * Verifies if WiFi connection is active
     *
     * @return true if wifi connection is active
     */
    public static boolean isWifiConnected(Context context) {
        // Get active connection info
        NetworkInfo activeNetworkInfo = NetworkChecker.getActiveNetworkInfo2(context);
        // Only the active network is checked, so a connected Wi-Fi that is not the active network
        // gives false.
        return activeNetworkInfo != null && (activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Verifies if Mobile Network connection is active
     *
     * @return true if mobile connection is active
     */
    public static boolean isMobileConnected(Context context) {
        // Get active connection info
        NetworkInfo activeNetworkInfo = NetworkChecker.getActiveNetworkInfo2(context);
        return activeNetworkInfo != null && (activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }

}
