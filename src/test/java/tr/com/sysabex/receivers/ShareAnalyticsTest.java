package tr.com.sysabex.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tr.com.sysabex.testing.RealApp;

/**
 * Analytics: when the share chooser tells the app which app the user picked, the manifest's share
 * receiver builds the share event (the method of the share and the channel the picked app stands
 * for) and hands it to the analytics SDK (the stand-in logs each event it is given).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAnalyticsTest {

    @After
    public void tearDown() {
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void thePickedShareAppIsReportedWithTheShareMethod() {
        Context context = RuntimeEnvironment.getApplication();
        // The broadcast the chooser sends back: "Link" is the share method, and the chosen
        // component names the app the user picked.
        Intent chosen = ShareFilesReceiver.Companion.netIntent(context, "Link")
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));

        context.sendBroadcast(chosen);
        // The receiver runs on the main looper, so the broadcast is only delivered here.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> events = ShadowLog.getLogsForTag("Obsalio").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("event ")).collect(Collectors.toList());
        // Exactly one share event, so one pick is not reported twice.
        assertEquals(1, events.size());
        assertEquals(true, events.get(0).contains("ShareObsalioEvent"));
        assertEquals(true, events.get(0).contains("): Link "));
        // The picked app's package, com.whatsapp, must come out as the channel name WhatsApp.
        assertEquals(true, events.get(0).contains("): WhatsApp "));
    }
}
