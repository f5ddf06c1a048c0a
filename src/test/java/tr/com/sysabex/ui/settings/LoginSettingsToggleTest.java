/*
 * Drives the login settings screen against the local stub server as a signed-in account. The
 * @Before sign-in stores the session that the activity's requests use. The test then waits for the
 * screen's settings fetch and its dialog to finish, flips the two-factor switch, and reads the
 * server's settings back as the account, not through the app.
 */
package tr.com.sysabex.ui.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.settings.login.LoginSettingsActivity;

/** Settings: turning on the two-factor switch of the login settings saves it on the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginSettingsToggleTest {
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
    public void twoFactorSwitchReachesTheServer() throws Exception {
        Intent intent = LoginSettingsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false, true);
        LoginSettingsActivity activity = Robolectric.buildActivity(LoginSettingsActivity.class, intent).setup().get();
        // waitFor runs the main looper between checks, so work posted to it during setup can
        // happen before the switch is looked up.
        SignedInAccount.waitFor(() -> activity.findViewById(R.id.sw_two_factor) != null);
        SwitchCompat twoFactor = activity.findViewById(R.id.sw_two_factor);
        // the switches take the server's values when its answer comes (the preload dialog closes then)
        SignedInAccount.waitFor(() -> account.received("/api/auth/settings")
                && activity.getSupportFragmentManager().findFragmentByTag("TAG_PRELOAD_DIALOG") == null);

        AppDriver.click(twoFactor);

        assertTrue(twoFactor.isChecked());
        // The server is polled rather than read once, because the app's save answers on another
        // thread. waitFor throws "timed out" after 60 seconds if the field never shows up.
        SignedInAccount.waitFor(() -> account.getJson("/api/auth/settings").has("twoFactorAuthEnabled"));
        assertTrue(account.getJson("/api/auth/settings").get("twoFactorAuthEnabled").getAsBoolean());
    }
}
