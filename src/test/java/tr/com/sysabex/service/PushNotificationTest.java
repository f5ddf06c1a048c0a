package tr.com.sysabex.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;
import com.obsalio.callbacks.NMProviderRegistrationCallback;

import org.junit.After;
import org.junit.Test;
import tr.com.sysabex.testing.RealApp;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FcmProvider;

/** Push: a message delivered to the app's messaging service shows as a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @After
    public void tearDown() {
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void pushMessageIsShownAsANotification() {
        Context app = RuntimeEnvironment.getApplication();
        // What the FCM provider initializer does when the device has push services.
        Obsalio.registerProviderComponent(new FcmProvider(app), new NMProviderRegistrationCallback() {
            @Override public void onSuccess() { }
            @Override public void onSuccessBySwitch() { }
            @Override public void onFailure(String errorMessage) { }
        });
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("_nm", "{\"pushId\":\"p1\",\"pushStyle\":{\"contentTitle\":\"Backup\",\"contentText\":\"Your photos are safe\"}}");

        Robolectric.setupService(ObsalioFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Backup", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your photos are safe", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
