package tr.com.sysabex.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tr.com.sysabex.testing.RealApp;

/**
 * Push SDK: the manifest's start-up provider starts the SDK with the app (NMInitializer), and from
 * then on a low-battery broadcast reaches the manifest's battery receiver, which hands the charge
 * level to the SDK (the stand-in logs each event it is given).
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryLowEventTest {

    @After
    public void tearDown() {
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void afterTheAppStartsALowBatteryIsReportedWithItsLevel() {
        Context context = RuntimeEnvironment.getApplication();
        // a device creates the manifest's providers as the app starts; Robolectric leaves it to the test
        Robolectric.setupContentProvider(InitializationProvider.class, "tr.com.sysabex.akillidepo.androidx-startup");
        // Runs what the start-up posted to the main thread, so the SDK has started before any
        // broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver reads the charge from this sticky broadcast: level 3 of scale 20 is 3 / 20
        // × 100 = 15, the batteryLevel the event must carry.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 3).putExtra("scale", 20));
        // Addressed to the app's own package so that the manifest's receiver is the one that gets
        // it.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        // Only the battery-low events are kept; other events the SDK logs under its tag do not
        // count.
        List<String> events = ShadowLog.getLogsForTag("Obsalio").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("event n:bl")).collect(Collectors.toList());
        // Exactly one: a second event would mean one low battery was reported twice.
        assertEquals(1, events.size());
        assertEquals("event n:bl: batteryLevel=15", events.get(0));
    }
}
