package tr.com.sysabex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;
import com.obsalio.callbacks.NMProviderRegistrationCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.ui.contacts.ContactsSyncActivity;
import tr.com.sysabex.audioplayer.MusicService;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.settings.SignedInAccount;
import unnamed.FcmProvider;

/**
 * Push: a message delivered to the app's messaging service shows as a notification, and a tap on it
 * opens the screen the push names (its deep link akillidepo://contact_sync reaches the main screen,
 * which opens the contacts backup screen).
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private SignedInAccount account;

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
    }

    @Test
    public void pushMessageIsShownAsANotificationThatOpensTheScreenItNames() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // What the FCM provider initializer does when the device has push services.
        Obsalio.registerProviderComponent(new FcmProvider(app), new NMProviderRegistrationCallback() {
            @Override public void onSuccess() { }
            @Override public void onSuccessBySwitch() { }
            @Override public void onFailure(String errorMessage) { }
        });
        Bundle data = new Bundle();
        data.putString("from", "sender");
        // The pushStyle title and text are what the notification must show; pushAction.uri is the
        // deep link a tap opens.
        data.putString("_nm", "{\"pushId\":\"p1\",\"pushStyle\":{\"contentTitle\":\"Backup\",\"contentText\":\"Your photos are safe\"},"
                + "\"pushAction\":{\"uri\":\"akillidepo://contact_sync\"}}");

        Robolectric.setupService(ObsalioFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification for one message.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Backup", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your photos are safe", shown.extras.getString(Notification.EXTRA_TEXT));

        // Fires the notification's PendingIntent as a tap does; the idle lets the start be
        // recorded.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The link is resolved through the package manager as a device would; it must land on the
        // main screen.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // the main screen binds the in-process music service; Robolectric hands its binder only when told it
        Intent music = new Intent(app, MusicService.class);
        // Without this binder, binding the music service from the main screen gets no connection.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.buildService(MusicService.class, music).create().get().onBind(music));
        // frames come as the clock goes on, not at each idle: the home tab's premium card animates without end
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Built with the link intent, so the main screen gets the deep link to act on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        List<String> opened = new ArrayList<>();
        // Drains every screen the main screen started; the backup screen need not be the first.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened.add(String.valueOf(next.getComponent()));
        }
        // The list of opened screens is the failure message, to show where the link went instead.
        assertTrue(opened.toString(), opened.stream().anyMatch(name -> name.contains(ContactsSyncActivity.class.getName())));
    }
}
