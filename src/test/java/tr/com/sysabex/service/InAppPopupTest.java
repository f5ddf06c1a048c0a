package tr.com.sysabex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.startup.InitializationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;
import com.obsalio.callbacks.NMProviderRegistrationCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.audioplayer.MusicService;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.settings.SignedInAccount;
import unnamed.FcmProvider;

/**
 * In-app message: a popup push (type 3, a web page) that reaches the app while its main screen is
 * open (which lets the SDK show popups) opens the SDK's popup screen showing the page.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppPopupTest {
    /**
     * Only compared with what the WebView was asked to load; Robolectric's WebView fetches
     * nothing.
     */
    private static final String PAGE = "https://inapp.example/offer.html";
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
    @SuppressWarnings("unchecked")
    public void popupPushOpensThePopupScreenWithItsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a device creates the manifest's providers as the app starts (the push SDK's start-up)
        Robolectric.setupContentProvider(InitializationProvider.class, "tr.com.sysabex.akillidepo.androidx-startup");
        // the main screen binds the in-process music service; Robolectric hands its binder only when told it
        Intent music = new Intent(app, MusicService.class);
        // Without this binder, binding the music service from the main screen gets no connection.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.buildService(MusicService.class, music).create().get().onBind(music));
        // frames come as the clock goes on, not at each idle: the home tab's premium card animates without end
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen lets the SDK show popups
        // Takes every activity the main screen started out of Robolectric's record, so the next
        // one read after the push is the popup's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the main screen opened itself
        // The SDK handles messages only from a registered provider; the callbacks are left empty
        // because the test does not wait on them.
        Obsalio.registerProviderComponent(new FcmProvider(app), new NMProviderRegistrationCallback() {
            @Override public void onSuccess() { }
            @Override public void onSuccessBySwitch() { }
            @Override public void onFailure(String errorMessage) { }
        });
        Bundle data = new Bundle();
        data.putString("from", "sender");
        // pushType 3 is the popup kind; the page it opens is the url in pushAction.
        data.putString("_nm", "{\"pushId\":\"p2\",\"pushType\":3,\"pushAction\":{\"url\":\"" + PAGE + "\"}}");

        // Hands the message to the service as FCM would, on this thread, so the popup's start is
        // recorded before the next line.
        Robolectric.setupService(ObsalioFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        Intent popup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(popup);
        // Robolectric only records the started intent, so the test builds the screen it names to
        // see the page it loads.
        Activity screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(popup.getComponent().getClassName()), popup).setup().get();
        assertEquals("com.obsalio.ObsalioWebViewPopupActivity", screen.getClass().getName());
        WebView page = screen.findViewById(R.id.obsalio_web_view);
        // The popup screen must have asked its WebView for the very URL of the push.
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
    }
}
