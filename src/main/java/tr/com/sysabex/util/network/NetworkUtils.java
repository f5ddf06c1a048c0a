package tr.com.sysabex.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import javax.net.ssl.SSLException;

/**
 * Static helpers over the active network reported by ConnectivityManager, plus a check for
 * network-related exceptions. The private constructor stops instantiation.
 */
public class NetworkUtils {

    private NetworkUtils() {

    }

    /**
     * Returns null when no network is active. Every caller below checks for null before using the
     * result.
     */
    private static NetworkInfo getNetworkInfo(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Fails fast with a NullPointerException if the connectivity service is unavailable,
        // instead of failing later on the call.
        Objects.requireNonNull(cm);
        return cm.getActiveNetworkInfo();
    }

    /**
     * Check if the active network is connected and of the given type
     */
    private static boolean checkConnectionType(@NonNull Context context, int type) {
        NetworkInfo info = getNetworkInfo(context);
        // A network that is present but not connected counts as a mismatch, even if its type is
        // equal.
        return (info != null && info.isConnected() && info.getType() == type);
    }

    /**
     * Check if there is any connectivity
     *
     * @param context a context for usage in system service
     * @return <code>true</code> if connected<br />
     * <code>false</code> otherwise
     */
    public static boolean isConnected(@NonNull Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return (info != null && info.isConnected());
    }

    /**
     * Get the connection type
     *
     * @param context a context for usage in system service
     * @return connection type is Wifi return ConnectivityManager.TYPE_WIFI<br />
     * is Mobile return ConnectivityManager.TYPE_MOBILE<br />
     * is connecting or disconnecting return -1<br />
     * not connected return -1<br />
     */
    public static int getConnectionType(@NonNull Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // The -1 sentinel differs from every ConnectivityManager type constant, so callers can
        // compare against TYPE_WIFI or TYPE_MOBILE without a separate null check.
        return (info != null && info.isConnected()) ? info.getType() : -1;
    }


    /**
     * The kind of the active connection, as the sync card shows it.
     */
    public enum ConnectionType {
        WIFI,
        MOBILE
    }

    /**
     * The active connection as a ConnectionType, or null when there is none or it is of another
     * kind.
     */
    public static ConnectionType connectionType(@NonNull Context context) {
        switch (getConnectionType(context)) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionType.MOBILE;
            default:
                return null;
        }
    }

    /**
     * Get the connection subtype
     *
     * @param context a context for usage in system service
     * @return connection type is Wifi return 0<br />
     * <p>
     * is Mobile return TelephonyManager.NETWORK_TYPE_XXX<br />
     *
     * @see TelephonyManager#NETWORK_TYPE_EDGE
     * @see TelephonyManager#NETWORK_TYPE_GPRS
     * @see TelephonyManager#NETWORK_TYPE_UMTS
     * @link TelephonyManager#NETWORK_TYPE_HSDPA
     * <p>
     * is connecting or disconnecting return -1<br />
     * not connected return -1<br />
     */
    public static int getConnectionSubType(@NonNull Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // The -1 sentinel is kept apart from a real subtype value, which can itself be 0.
        return (info != null && info.isConnected()) ? info.getSubtype() : -1;
    }

    /**
     * Check if there is any connectivity to a Wifi network
     *
     * @param context a context for usage in system service
     * @return <code>true</code> if connected and is Wifi type<br />
     * <code>false</code> otherwise
     */
    public static boolean isWifiConnection(@NonNull Context context) {
        return checkConnectionType(context, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Check if there is any connectivity to a mobile network
     *
     * @param context a context for usage in system service
     * @return <code>true</code> if connected and is Mobile type<br />
     * <code>false</code> otherwise
     */
    public static boolean isDataPlanConnection(@NonNull Context context) {
        return checkConnectionType(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * @return internet status.
     */
    public static String getConnectivityStatusString(Context context) {
        // The initial null is always overwritten, because every branch below assigns a value.
        String status = null;
        int conn = NetworkUtils.getConnectionType(context);
        if (conn == ConnectivityManager.TYPE_WIFI) {
            status = "Wifi";
        } else if (conn == ConnectivityManager.TYPE_MOBILE) {
            status = "Mobile data";
        } else {
            // Any other connected type, such as ethernet or VPN, also lands here, as does having
            // no connection. For example, an ethernet link returns "Not connected to Internet".
            status = "Not connected to Internet";

        }
        return status;
    }

    /**
     * Returns true only if the throwable itself is one of these types, including their subclasses.
     * A wrapped cause is not inspected, and null yields false.
     */
    public static boolean isNetworkError(Throwable e) {
        return (e instanceof SocketTimeoutException
                || e instanceof SSLException || e instanceof ConnectException
                || e instanceof UnknownHostException);
    }

}
