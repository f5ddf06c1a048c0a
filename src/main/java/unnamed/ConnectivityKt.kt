/*
 * Extension functions on a network callback that fetch the ConnectivityManager system service from
 * a context, then register the callback for default-network changes or unregister it.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

// ConnectivityManager

fun ConnectivityManager.NetworkCallback.registerDefaultNetworkCallback(context: Context) {
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(this)
}

fun ConnectivityManager.NetworkCallback.unregisterNetworkCallback(context: Context) {
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(this)
}
