/*
 * Reports online/offline changes to one ConnectivityListener on the main thread. bind stores the
 * listener and, given a Lifecycle, links monitoring to it: onStart registers the inner network
 * callback and onStop unregisters it. Without a Lifecycle the caller starts and stops monitoring
 * directly. The inner callback remembers the last state and forwards only changes.
 */
package tr.com.sysabex.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.registerDefaultNetworkCallback
import unnamed.unregisterNetworkCallback

/**
 * Lifecycle-aware bridge that registers a [ConnectivityManager.NetworkCallback] when the client sets up monitoring
 * and removes it from the [ConnectivityManager] when the client is set to dispose the monitoring
 */

class InternetConnectivityManager(private val context: Context) : DefaultLifecycleObserver {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var callback: ConnectivityListener? = null
    /**
     * Guards stopMonitoring so unregistering happens only after startMonitoring has run.
     */
    private var monitoring = false
    /**
     * Built along with the manager, so its starting online state is read at construction, not at
     * startMonitoring.
     */
    private val networkCallback = NetworkStateCallback()

    /**
     * Replaces any earlier listener; adding the observer to an already started Lifecycle delivers
     * onStart at once.
     */
    fun bind(callback: ConnectivityListener, lifecycle: Lifecycle? = null) {
        this.callback = callback
        lifecycle?.addObserver(this)
    }

    fun dispose(lifecycle: Lifecycle?) {
        stopMonitoring()
        lifecycle?.removeObserver(this)
    }

    /**
     * onConnectionLost defaults to doing nothing, so a lambda supplies only onConnectionAvailable.
     */
    fun interface ConnectivityListener {
        fun onConnectionAvailable()
        fun onConnectionLost() = Unit
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        startMonitoring()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopMonitoring()
    }

    fun startMonitoring() {
        monitoring = true
        networkCallback.registerDefaultNetworkCallback(context)
    }

    fun stopMonitoring() {
        if (monitoring) {
            networkCallback.unregisterNetworkCallback(context)
            monitoring = false
        }
    }

    private inner class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        // Last known connectivity state, used to report only real transitions
        private var wasOnline = NetworkUtils.isConnected(context)

        private fun notifyAvailable(manager: InternetConnectivityManager) {
            manager.callback?.onConnectionAvailable()
        }

        private fun notifyLost(manager: InternetConnectivityManager) {
            manager.callback?.onConnectionLost()
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Notifies only on an offline-to-online change, posting through the handler so the
            // listener runs on the main thread.
            if (!wasOnline) {
                mainHandler.post { notifyAvailable(this@InternetConnectivityManager) }
            }
            wasOnline = NetworkUtils.isConnected(context)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing one network may leave another connected, so the state is checked again and a
            // loss is reported only when nothing remains.
            val nowOnline = NetworkUtils.isConnected(context)
            if (wasOnline && !nowOnline) {
                mainHandler.post { notifyLost(this@InternetConnectivityManager) }
            }
            wasOnline = nowOnline
        }
    }
}
