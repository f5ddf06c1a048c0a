/*
 * Drives the settings screens end to end under Robolectric with native graphics. Each test creates
 * an account, logs in through the real screens to the main screen, opens settings from the home
 * tab and performs one job there. Results are checked on screen, or by calling the backend
 * directly with the session token the app stored, so a change is shown to reach the account and
 * not only the UI. AppDriver's server is obtained once for the class and the app is stopped after
 * each test. Each test uses an e-mail and a phone of its own.
 */
package tr.com.sysabex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tr.com.sysabex.start.AppDriver.click;
import static tr.com.sysabex.start.AppDriver.nextUntil;
import static tr.com.sysabex.start.AppDriver.shows;
import static tr.com.sysabex.start.AppDriver.waitUntil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.android.vending.billing.IInAppBillingService;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.config.environment.EnvironmentFactory;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment;
import tr.com.sysabex.ui.settings.SettingsActivity;
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment;
import tr.com.sysabex.ui.settings.feedback.ContactUsActivity;
import tr.com.sysabex.ui.settings.login.LoginSettingsActivity;
import tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodeFragment;
import tr.com.sysabex.ui.settings.profile.ProfileFragment;
import tr.com.sysabex.ui.settings.timeline.TimelineFragment;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragment;
import tr.com.sysabex.ui.mystorage.MyStorageFragment;

/** The settings jobs, each from the main screen's settings button as a person opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsJobsTest {

    /**
     * Calls AppDriver.server() once for the whole class, before any test creates its account.
     */
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @After
    public void stopApp() {
        // Runs after every test, failed ones included, so no app instance carries into the next
        // test.
        AppDriver.stopApp();
    }

    /** Logs in as the account and opens the settings list from the home tab, once it shows the account's picture. */
    private static SettingsActivity settings(String email, String phone) {
        // Creates the account with Flows.PASSWORD; the password-change test relies on this being
        // the current password when it retypes it.
        AppDriver.account(email, phone, Flows.PASSWORD);
        MainActivity main = SignInJobsTest.loginToMain(email);
        // The settings button is on the home tab, so the tap waits until HomeInfoFragment is
        // shown.
        AppDriver.fragment(main, HomeInfoFragment.class);
        click(main, R.id.iv_setting);
        SettingsActivity settings = nextUntil(SettingsActivity.class, "settings");
        AppDriver.fragment(settings, SettingsInfoFragment.class);
        android.widget.ImageView avatar = (android.widget.ImageView) AppDriver.view(settings, R.id.iv_avatar);
        // Polled rather than asserted once, because the picture arrives after the list opens.
        waitUntil("the account's picture", () -> avatar.getDrawable() != null);
        return settings;
    }

    @Test
    public void theListShowsTheAccountAndOpensItsEntries() {
        SettingsActivity settings = settings("list@example.org", "+905329990021");
        // the storage line: the new account's used size of its quota (the stand-in's free 5 GiB)
        String storage = "Used " + Formatter.formatShortFileSize(settings, 0) + " of "
                + Formatter.formatShortFileSize(settings, 5L * 1024 * 1024 * 1024) + " (0%)";
        // A new account has used 0 bytes, so the expected line is the formatted 0 and the
        // formatted 5 GiB with (0%), built with the same Formatter and context as the screen so
        // units and locale match.
        waitUntil("the account's e-mail, phone and storage", () -> shows(settings, "list@example.org")
                && shows(settings, "+905329990021") && shows(settings, storage));
        // Each entry must be shown, not just present; its resource entry name is the assertion
        // message, so a failure names the missing row.
        for (int entry : new int[]{R.id.ll_timeline, R.id.ll_passcode, R.id.ll_login_settings, R.id.ll_help_and_support,
                R.id.ll_terms_of_use_and_privacy, R.id.tv_leave_feedback, R.id.ll_logout}) {
            assertTrue(settings.getResources().getResourceEntryName(entry), AppDriver.view(settings, entry).isShown());
        }
        // nextUntil waits for the LoginSettingsActivity this tap starts.
        click(settings, R.id.ll_login_settings);
        nextUntil(LoginSettingsActivity.class, "settings-login");
    }

    /** The avatar's menu, its first item: the profile screen, once it shows the account. */
    private static ProfileFragment profile(SettingsActivity settings, String email) {
        // The avatar opens an AlertDialog menu whose item 0 is the profile entry.
        click(AppDriver.view(settings, R.id.iv_avatar));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppDriver.clickItem(items, 0);
        ProfileFragment profile = AppDriver.fragment(settings, ProfileFragment.class);
        // The e-mail field holding the account's address shows the profile has loaded;
        // contentEquals compares the Editable without turning it into a String.
        waitUntil("the profile", () -> email.contentEquals(((EditText) AppDriver.view(settings, R.id.et_email)).getText()));
        return profile;
    }

    /** The server's answer (with its status as "code") to the signed-in account's own call, not through the app. */
    private static JsonObject server(String path, String method, JsonObject body) throws Exception {
        // Uses the base URL the app uses and the token the app stored at login, so the call acts
        // as the signed-in account.
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(EnvironmentFactory.flavorConfig.getBaseUrl() + path)
                .header("X-Auth-Token", KoinJavaComponent.get(UserSessionStorage.class).getUserToken());
        // Without a body the builder keeps OkHttp's default GET; with one, the given method is
        // used, as POST for the token call or PUT for the name.
        if (body != null) {
            request.method(method, okhttp3.RequestBody.create(body.toString(), okhttp3.MediaType.get("application/json")));
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            // A body that does not start with a brace becomes an empty object, so callers can
            // still read code; any other field is then absent and get returns null.
            JsonObject answer = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            // The HTTP status is added as code, replacing any code field the body itself carried.
            answer.addProperty("code", response.code());
            return answer;
        }
    }

    @Test
    public void aNewNameOnTheProfileReachesTheAccount() throws Exception {
        SettingsActivity settings = settings("profile@example.org", "+905329990023");
        profile(settings, "profile@example.org");
        click(settings, R.id.tv_edit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes one tap in 600 ms
        AppDriver.type(settings, "Ada", R.id.et_name);
        AppDriver.type(settings, "Lovelace", R.id.et_surname);
        // The second tap on the same button, a second after the first, sends the edited name.
        click(settings, R.id.tv_edit);
        // Reads the name from the server, not the screen, and retries until the save is visible
        // there; a failed call surfaces as an AssertionError.
        waitUntil("the name on the server", () -> {
            try {
                return "Ada".equals(server("/api/account/info", null, null).get("name").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedTheRightOneChangesIt() throws Exception {
        SettingsActivity settings = settings("password@example.org", "+905329990024");
        profile(settings, "password@example.org");
        click(settings, R.id.tv_change_password);
        AppDriver.fragment(settings, unnamed.ChangePasswordFragment.class);
        // Wrong current password first, then the new password twice; each field is a compound
        // view, so the text goes into its inner et_password.
        String[] fields = {"Not.The.Password1", "Secret.Pass456", "Secret.Pass456"};
        int[] ids = {R.id.old_password, R.id.new_password, R.id.re_enter_password};
        for (int i = 0; i < ids.length; i++) {
            AppDriver.type(settings, fields[i], ids[i], R.id.et_password);
        }
        AppDriver.type(settings, "abc12", R.id.captcha, R.id.et_captcha);
        click(settings, R.id.tv_change_password_button);
        // The refusal text comes from resources, so the check follows the app's language.
        String refused = settings.getString(R.string.password_change_not_correct);
        waitUntil("the refused password", () -> shows(settings, refused));

        // Only the current-password field is retyped; the new-password fields are not touched
        // again.
        AppDriver.type(settings, Flows.PASSWORD, R.id.old_password, R.id.et_password);
        AppDriver.type(settings, "abc12", R.id.captcha, R.id.et_captcha);
        click(settings, R.id.tv_change_password_button);
        // Success is shown by logging in with the new password against the token endpoint
        // directly: status 200 means the change reached the account.
        JsonObject login = new JsonObject();
        login.addProperty("username", "password@example.org");
        login.addProperty("password", "Secret.Pass456");
        waitUntil("the new password", () -> {
            try {
                return server("/api/auth/token", "POST", login).get("code").getAsInt() == 200;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aPasscodeIsSetAndTurnedOff() {
        SettingsActivity settings = settings("passcode@example.org", "+905329990025");
        // Taken from Koin so the test checks the stored passcode flag itself, not only the switch.
        UserSessionStorage storage = KoinJavaComponent.get(UserSessionStorage.class);
        click(settings, R.id.ll_passcode);
        AppDriver.fragment(settings, SettingPasscodeFragment.class);
        click(settings, R.id.ll_set_passcode);
        PasscodeAndTouchIdActivity set = nextUntil(PasscodeAndTouchIdActivity.class, "settings-passcode");
        // Typed twice: once to choose the passcode and once to confirm it.
        AppDriver.type(set, "1234", R.id.et_passcode);
        AppDriver.type(set, "1234", R.id.et_passcode);
        // The screen finishing marks the passcode as accepted; storage is checked only after that.
        waitUntil("the passcode screen to close", set::isFinishing);
        assertTrue(storage.hasPasscode());

        // Robolectric does not hand the finished screen's result to its caller, so settings
        // receives it here with the same request intent, result code and data.
        shadowOf(settings).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        CompoundButton passcode = (CompoundButton) AppDriver.view(settings, R.id.sw_passcode);
        waitUntil("the passcode switch on", passcode::isChecked);
        // Turning the switch off must clear the stored passcode.
        click(passcode);
        waitUntil("the passcode off", () -> !storage.hasPasscode());
    }

    @Test
    public void contactUsWritesAMailToTheServersSupportAddress() throws Exception {
        SettingsActivity settings = settings("contact@example.org", "+905329990026");
        JsonObject name = new JsonObject();
        name.addProperty("name", "Ada");
        name.addProperty("surname", "Lovelace");
        // Sets the name on the server before the contact screen opens, so the form can show it.
        server("/api/account/nameSurname", "PUT", name);
        // Registers a mail app for a mailto intent to the support address, so the app's mail
        // intent has something to resolve to.
        android.content.pm.ResolveInfo mail = new android.content.pm.ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.com")), mail);
        click(settings, R.id.tv_leave_feedback);
        ContactUsActivity contact = nextUntil(ContactUsActivity.class, "settings-contact");
        waitUntil("the account's name and e-mail", () -> shows(contact, "Ada") && shows(contact, "contact@example.org"));
        click(contact, R.id.tv_send); // no subject or problem yet: refused
        // The refusal opens no screen, so it is read from the form's ViewModel, scoped to
        // ContactUsFragment; both error flags must be true.
        tr.com.sysabex.ui.settings.feedback.ContactUsViewModel form = new androidx.lifecycle.ViewModelProvider(
                AppDriver.fragment(contact, tr.com.sysabex.ui.settings.feedback.ContactUsFragment.class))
                .get(tr.com.sysabex.ui.settings.feedback.ContactUsViewModel.class);
        assertTrue(form.getShowSubjectError().getValue() && form.getShowProblemError().getValue());
        // The subject is chosen from a picker dialog, not typed; its first item is taken.
        click(contact, R.id.et_subject);
        ListView subjects = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppDriver.clickItem(subjects, 0);
        AppDriver.type(contact, "My photos do not upload.", R.id.et_problem_explanation);
        click(contact, R.id.tv_send);

        // One-element array so the lambda can keep the intent; started activities are drained,
        // skipping any that is not a chooser.
        Intent[] chooser = new Intent[1];
        waitUntil("the mail", () -> (chooser[0] = shadowOf(contact).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The chooser wraps the mail intent in EXTRA_INTENT; its first recipient and its body text
        // are checked.
        Intent sent = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("My photos do not upload."));
    }

    @Test
    public void theTimelineShowsWhatWasDoneToTheAccountsFiles() throws Exception {
        SettingsActivity settings = settings("timeline@example.org", "+905329990022");
        // Uploads three bytes as a JPEG straight to the server under a random id, with the file
        // name in a metadata header, so the timeline has one upload without driving the app's
        // upload screens.
        okhttp3.Request upload = new okhttp3.Request.Builder()
                .url(EnvironmentFactory.flavorConfig.getBaseUrl() + "/upload/" + java.util.UUID.randomUUID())
                .header("X-Auth-Token", KoinJavaComponent.get(UserSessionStorage.class).getUserToken())
                .header("X-Object-Meta-File-Name", "beach.jpg")
                .put(okhttp3.RequestBody.create(new byte[]{1, 2, 3}, okhttp3.MediaType.get("image/jpeg"))).build();
        // The response is closed at once; only its effect on the account matters.
        new okhttp3.OkHttpClient().newCall(upload).execute().close();

        click(settings, R.id.ll_timeline);
        AppDriver.fragment(settings, TimelineFragment.class);
        waitUntil("the upload on the timeline", () -> shows(settings, "beach.jpg") && shows(settings, "1 file uploaded"));
        AppDriver.save(settings, "settings-timeline");
        // Every control in the window must be reachable; only an empty list passes.
        assertEquals(List.of(), AppDriver.unreachableControls(settings.getWindow().getDecorView()));
    }

    /** The shown view holding exactly this text, in the tree under root. */
    private static View withText(View root, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, since its children cannot
        // be shown either.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text, not a substring, so a row reading "Buy now" would not match
        // "Buy".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth-first in child order, returning the first match; for a view that is not a group
        // the loop condition ends at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPaidPackageGoesToTheStoreAndTheAccountStaysUnpaid() throws Exception {
        // the store lists the server's offer (it still sells nothing)
        IInAppBillingService.Unpaid.list("premium_monthly", "subs", "Premium", 9.99, "TRY", "P1M");
        SettingsActivity settings = settings("packages@example.org", "+905329990027");
        click(settings, R.id.tv_account_details);
        SubscriptionsActivity packages = nextUntil(SubscriptionsActivity.class, "subscriptions");
        AppDriver.fragment(packages, SubscriptionsFragment.class);
        String buy = packages.getString(R.string.subscription_button_buy);
        waitUntil("the paid package's row", () -> shows(packages, "Premium") && shows(packages, buy));
        AppDriver.save(packages, "subscriptions-packages");

        // The buy text is searched only inside the packages list, so the same text elsewhere on
        // screen cannot be clicked instead.
        click(withText(AppDriver.view(packages, R.id.rv_packages), buy));
        android.app.Dialog choose = ShadowDialog.getLatestDialog();
        // Holder array lets the lambda keep the row it finds in the offer dialog's window.
        View[] storeRow = new View[1];
        waitUntil("the package's offers", () -> (storeRow[0] = withText(choose.getWindow().getDecorView(),
                packages.getString(R.string.subscription_store_google_play))) != null);
        // The label's parent row is clicked rather than the label itself.
        click((View) storeRow[0].getParent());
        // A billing log naming premium_monthly shows the request reached the store.
        waitUntil("the store's answer", () -> ShadowLog.getLogsForTag("IInAppBillingService").stream()
                .anyMatch(log -> log.msg.contains("premium_monthly")));
        assertTrue(!choose.isShowing());
        // With no purchase made, the server still reports the account as STANDARD.
        assertEquals("STANDARD", server("/api/account/info", null, null).get("accountType").getAsString());

        // The my-packages tab must then show the account's free package.
        click(packages, R.id.include_my_packages);
        AppDriver.fragment(packages, MyStorageFragment.class);
        String free = packages.getString(R.string.subscription_price_free);
        waitUntil("the free package of the account", () -> shows(packages, free));
        assertEquals(List.of(), AppDriver.unreachableControls(packages.getWindow().getDecorView()));
        AppDriver.save(packages, "subscriptions-my-packages");
    }
}
