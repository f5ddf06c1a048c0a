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
import org.robolectric.shadows.ShadowAppWidgetManager;
import tr.com.sysabex.akillidepo.R;

/** The home-screen widget draws the state of the account: signed out, it asks to sign in. */
@RunWith(RobolectricTestRunner.class)
public class LifeboxAppWidgetTest {

    @After
    public void tearDown() {
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void signedOutWidgetAsksToSignIn() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

        int id = widgets.createWidget(LifeboxAppWidget.class, R.layout.widget_lifebox);

        TextView text = widgets.getViewFor(id).findViewById(R.id.tv_main);
        assertEquals(context.getString(R.string.widget_rule_0_medium_detail), text.getText().toString());
        assertEquals(true, LifeboxAppWidget.hasActiveWidgets(context));
    }
}
