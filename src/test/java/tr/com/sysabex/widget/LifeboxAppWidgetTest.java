/*
 * Drives the home-screen widget provider through Robolectric's shadow of AppWidgetManager. Each
 * test creates one LifeboxAppWidget instance on the widget_lifebox layout, then reads the text of
 * its tv_main view as drawn. With no account, that text must be the sign-in prompt string, and the
 * provider must report an active widget. With an account created and signed in first, an upload
 * progress event handed to the provider must turn into the counted upload line.
 */
package tr.com.sysabex.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import tr.com.sysabex.testing.RealApp;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.start.Flows;
import tr.com.sysabex.start.SignInJobsTest;
import tr.com.sysabex.synchronization.UploadProgressInfoEvent;

/**
 * The home-screen widget draws the state of the account: signed out, it asks to sign in; signed in,
 * it shows the running upload's counts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LifeboxAppWidgetTest {

    @After
    public void tearDown() {
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void signedOutWidgetAsksToSignIn() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

        // createWidget gives the provider a new widget id with this layout; getViewFor then
        // returns the views as last set for that id.
        int id = widgets.createWidget(LifeboxAppWidget.class, R.layout.widget_lifebox);

        TextView text = widgets.getViewFor(id).findViewById(R.id.tv_main);
        assertEquals(context.getString(R.string.widget_rule_0_medium_detail), text.getText().toString());
        // One widget was created above, so the provider should count it as active.
        assertEquals(true, LifeboxAppWidget.hasActiveWidgets(context));
    }

    @Test
    public void signedInWidgetShowsTheRunningUploadsCounts() {
        // Account creation and sign-in run before createWidget, so the widget is made for a
        // signed-in session.
        AppDriver.account("widget@example.org", "+905329990031", Flows.PASSWORD);
        SignInJobsTest.loginToMain("widget@example.org");
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(LifeboxAppWidget.class, R.layout.widget_lifebox);

        // the upload queue's progress as the sync manager reports it: 2 of 5 files sent
        UploadProgressInfoEvent progress = new UploadProgressInfoEvent();
        progress.setUploadedCount(2);
        progress.setTotalFilesCount(5);
        // With 2 uploaded of 5 in total, the provider should redraw the widget with the line
        // checked below.
        LifeboxAppWidget.updateUploadProgress(context, progress);

        TextView text = widgets.getViewFor(id).findViewById(R.id.tv_main);
        // Compared with a literal, not a string resource, so this line depends on the default
        // English text.
        assertEquals("Uploading 2 of 5 files", text.getText().toString());
    }
}
