/*
 * Tests the connectivity manager against Robolectric's shadow ConnectivityManager. It binds a
 * listener that counts available and lost events, starts monitoring, and takes the one network
 * callback that was registered. It then fires that callback by hand while changing the active
 * network info the shadow reports. The main looper is idled before every count check, so work
 * posted to it has run. Stopping monitoring must leave no callback registered.
 */
package tr.com.sysabex.util.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import tr.com.sysabex.testing.RealApp;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Connectivity monitoring reports only real transitions to its listener, and stops when asked. */
@RunWith(RobolectricTestRunner.class)
public class InternetConnectivityManagerTest {

    @After
    public void tearDown() {
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    /**
     * These counters are incremented by the listener. JUnit creates a new test instance for each
     * test method, so both start at zero.
     */
    private int available;
    private int lost;

    @Test
    public void reportsADropToOfflineAndTheWayBack() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity =
                shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        InternetConnectivityManager manager = new InternetConnectivityManager(context);
        manager.bind(new InternetConnectivityManager.ConnectivityListener() {
            @Override
            public void onConnectionAvailable() {
                available++;
            }

            @Override
            public void onConnectionLost() {
                lost++;
            }
        }, null);
        manager.startMonitoring();
        // Exactly one callback must be registered, since the test fires every event through it.
        assertEquals(1, connectivity.getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback callback = connectivity.getNetworkCallbacks().iterator().next();
        // One Network with id 1 is used for the loss and for both arrivals.
        Network network = ShadowNetwork.newInstance(1);

        // Online at start: another network coming up is no transition.
        callback.onAvailable(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, available);

        // The shadow reports a disconnected active network before onLost fires, so both signals
        // agree that the device went offline, and lost goes from 0 to 1.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        callback.onLost(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, lost);

        // With the active network connected again, the same onAvailable that counted nothing at
        // the start now counts the way back: available goes from 0 to 1.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        callback.onAvailable(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, available);

        manager.stopMonitoring();
        // After stopMonitoring the shadow holds no callbacks, so no later network change reaches
        // the listener.
        assertTrue(connectivity.getNetworkCallbacks().isEmpty());
    }
}
