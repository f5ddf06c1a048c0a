/*
 * Covers one start or sign-in job per test, each launched from the launcher through the real
 * screens against a server prepared once for the class. The shared Flows and AppDriver steps carry
 * the app from screen to screen. UserSessionStorage, taken from Koin, is checked directly to see
 * whether a job left the user logged in. Each test registers its own e-mail and phone number, and
 * the app is stopped after every test so the next one starts from the launcher again.
 */
package tr.com.sysabex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tr.com.sysabex.start.AppDriver.click;
import static tr.com.sysabex.start.AppDriver.fragment;
import static tr.com.sysabex.start.AppDriver.nextUntil;
import static tr.com.sysabex.start.AppDriver.shows;
import static tr.com.sysabex.start.AppDriver.type;
import static tr.com.sysabex.start.AppDriver.waitUntil;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.ui.authentication.AuthenticationActivity;
import tr.com.sysabex.ui.authentication.landing.LandingFragment;
import tr.com.sysabex.ui.authentication.login.LoginFragment;
import tr.com.sysabex.ui.authentication.verify.VerifyPhoneFragment;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.settings.SettingsActivity;
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment;
import tr.com.sysabex.ui.startup.SplashActivity;
import tr.com.sysabex.util.Utils;

/** One test a job of the start and sign-in part, each from the launcher through the real screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SignInJobsTest {

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @After
    public void stopApp() {
        AppDriver.stopApp();
    }

    /**
     * Reads from the application, not from an activity, so it works whichever screen is current.
     */
    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /**
     * Lands, types the login with the shared password and waits for MainActivity; the account must
     * already exist on the server.
     */
    public static MainActivity loginToMain(String login) {
        AuthenticationActivity auth = Flows.startToLanding();
        Flows.typeLogin(auth, login, Flows.PASSWORD);
        return nextUntil(MainActivity.class, "login");
    }

    @Test
    public void startGoesThroughSplashToLanding() {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        // The splash moves on by itself, so the test only waits for the authentication screen.
        AuthenticationActivity auth = nextUntil(AuthenticationActivity.class, "start");
        fragment(auth, LandingFragment.class);
        assertTrue(AppDriver.view(auth, R.id.tv_start_using).isShown());
    }

    @Test
    public void signUpReachesTheMainScreenLoggedIn() {
        MainActivity main = Flows.signUpToMain("new@example.org", "5329990001");
        // Waiting for the tabs makes sure the main screen finished loading before the session is
        // checked.
        Flows.waitForTabs(main);
        UserSessionStorage session = KoinJavaComponent.get(UserSessionStorage.class);
        assertTrue(session.isLoggedIn());
    }

    @Test
    public void verificationCodeWrongIsRefusedRightIsAccepted() {
        AuthenticationActivity auth = Flows.startToLanding();
        VerifyPhoneFragment verify = Flows.signUp(auth, "code@example.org", "5329990002");
        String code = Flows.smsCode(verify);
        // Picks a code that cannot match: 111111 if the real code is 000000, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(auth, wrong, R.id.et_code);
        waitUntil("the invalid code message", () -> shows(auth, text(R.string.verify_invalide_otp)));
        // After the refusal the right code is still accepted, which shows a wrong attempt leaves
        // sign-up usable.
        Flows.waitForTabs(Flows.verify(auth, code));
    }

    @Test
    public void verificationCodeSentWithTheKeyboardsDoneIsChecked() {
        AuthenticationActivity auth = Flows.startToLanding();
        Flows.signUp(auth, "done@example.org", "5329990009");
        // a short code is not sent by the app itself: the keyboard's Done sends it, and the server refuses it
        type(auth, "123", R.id.et_code);
        ((EditText) AppDriver.view(auth, R.id.et_code)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil("the invalid code message", () -> shows(auth, text(R.string.verify_invalide_otp)));
    }

    @Test
    public void loginByEmail() {
        AppDriver.account("mail@example.org", "+905329990003", Flows.PASSWORD);
        // The login is the e-mail; the next test logs in to an account of the same shape with its
        // phone number instead.
        Flows.waitForTabs(loginToMain("mail@example.org"));
    }

    @Test
    public void loginByPhoneNumber() {
        AppDriver.account("phone@example.org", "+905329990004", Flows.PASSWORD);
        // The number is typed with its +90 prefix, as the account was registered.
        Flows.waitForTabs(loginToMain("+905329990004"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() {
        AppDriver.account("wrong@example.org", "+905329990005", Flows.PASSWORD);
        AuthenticationActivity auth = Flows.startToLanding();
        Flows.typeLogin(auth, "wrong@example.org", "Not.The.Password1");
        waitUntil("the login denied message", () -> shows(auth, text(R.string.error_login_denied)));
        // A refused login must not leave a session behind.
        assertFalse(KoinJavaComponent.get(UserSessionStorage.class).isLoggedIn());
    }

    @Test
    public void emptyFieldsAreRefusedWithTheAppsMessages() {
        AuthenticationActivity auth = Flows.startToLanding();
        // Both fields empty, so both fill-in messages are expected together.
        Flows.typeLogin(auth, "", "");
        waitUntil("the fill-in messages", () -> shows(auth, text(R.string.you_have_fill_mail_or_phone_number))
                && shows(auth, text(R.string.you_have_fill_password)));
        // The user stays on the login screen after the refusal.
        assertTrue(auth.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginFragment));
    }

    @Test
    public void passcodeLocksTheAppUntilTheRightPasscode() {
        AppDriver.account("lock@example.org", "+905329990007", Flows.PASSWORD);
        AuthenticationActivity auth = Flows.startToLanding();
        Flows.typeLogin(auth, "lock@example.org", Flows.PASSWORD, true);
        nextUntil(MainActivity.class, "login");
        // Stores the hash the app compares against, so the next launch asks for 1234.
        KoinJavaComponent.get(UserSessionStorage.class).setPasscode(Utils.passcodeMd5Hash("1234"));

        // A second launch, now with a passcode set, goes to the lock screen instead of the main
        // screen.
        AppDriver.launch();
        PasscodeAndTouchIdActivity lock = nextUntil(PasscodeAndTouchIdActivity.class, "passcode");
        type(lock, "0000", R.id.et_passcode);
        // A wrong passcode keeps the lock screen open and clears the field, so it can be typed
        // again.
        waitUntil("the wrong passcode refused", () -> !lock.isFinishing()
                && ((EditText) AppDriver.view(lock, R.id.et_passcode)).getText().length() == 0);
        type(lock, "1234", R.id.et_passcode);
        Flows.waitForTabs(nextUntil(MainActivity.class, "unlocked"));
    }

    @Test
    public void logoutReturnsToTheStart() {
        AppDriver.account("out@example.org", "+905329990008", Flows.PASSWORD);
        MainActivity main = loginToMain("out@example.org");
        AppDriver.fragment(main, HomeInfoFragment.class);
        click(main, R.id.iv_setting);
        SettingsActivity settings = nextUntil(SettingsActivity.class, "settings");
        AppDriver.fragment(settings, SettingsInfoFragment.class);
        click(settings, R.id.ll_logout);
        // The logout button opens a confirmation dialog, and nothing happens until its positive
        // button is pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Logout restarts from the splash, which then moves on to authentication as at first
        // start.
        Activity splash = nextUntil(SplashActivity.class, "logout");
        assertFalse(KoinJavaComponent.get(UserSessionStorage.class).isLoggedIn());
        assertEquals(SplashActivity.class, splash.getClass());
        nextUntil(AuthenticationActivity.class, "after-logout");
    }
}
