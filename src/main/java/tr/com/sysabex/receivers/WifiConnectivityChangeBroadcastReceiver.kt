/*
 * Turns connectivity broadcasts into a stream of Booleans, where true means the connection is
 * Wi-Fi. One instance acts as both receiver and ObservableOnSubscribe: subscribe keeps the
 * emitter, and onReceive compares fresh NetworkUtils readings with the last ones held in its
 * fields.
 */
package tr.com.sysabex.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import tr.com.sysabex.util.network.NetworkUtils

@SuppressLint("MissingPermission")
class WifiConnectivityChangeBroadcastReceiver constructor(context: Context) : BroadcastReceiver(),
        ObservableOnSubscribe<Boolean> {

    private var isConnected: Boolean = NetworkUtils.isConnected(context)
    private var isWifiConnection: Boolean = NetworkUtils.isWifiConnection(context)
    /**
     * subscribe must run before a broadcast that passes the check below; otherwise reading this
     * lateinit throws.
     */
    private lateinit var emitter: ObservableEmitter<Boolean>

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != null && action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val connected = NetworkUtils.isConnected(context)
            val isConnectedChanged = isConnected != connected
            isConnected = connected
            val wifiConnection = NetworkUtils.isWifiConnection(context)
            val isWifiConnectionChanged = isWifiConnection != wifiConnection
            isWifiConnection = wifiConnection
            // Emits only while connected and only after a change. For example, going from Wi-Fi to
            // mobile while connected emits false, and dropping the connection updates state but
            // emits nothing.
            if (isConnected && (isWifiConnectionChanged || isConnectedChanged))
                emitter.onNext(isWifiConnection)
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        this.emitter = emitter
    }
}
