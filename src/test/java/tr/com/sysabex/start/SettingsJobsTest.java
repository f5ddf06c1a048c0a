package tr.com.sysabex.start;

import static org.junit.Assert.assertTrue;
import static tr.com.sysabex.start.AppDriver.click;
import static tr.com.sysabex.start.AppDriver.nextUntil;
import static tr.com.sysabex.start.AppDriver.shows;
import static tr.com.sysabex.start.AppDriver.waitUntil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.config.environment.EnvironmentFactory;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment;
import tr.com.sysabex.ui.settings.SettingsActivity;
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment;
import tr.com.sysabex.ui.settings.login.LoginSettingsActivity;
import tr.com.sysabex.ui.settings.timeline.TimelineFragment;

/** The settings jobs, each from the main screen's settings button as a person opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsJobsTest {

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @After
    public void stopApp() {
        AppDriver.stopApp();
    }

    /** Logs in as the account and opens the settings list from the home tab. */
    private static SettingsActivity settings(String email, String phone) {
        AppDriver.account(email, phone, Flows.PASSWORD);
        MainActivity main = SignInJobsTest.loginToMain(email);
        AppDriver.fragment(main, HomeInfoFragment.class);
        click(main, R.id.iv_setting);
        SettingsActivity settings = nextUntil(SettingsActivity.class, "settings");
        AppDriver.fragment(settings, SettingsInfoFragment.class);
        return settings;
    }

    @Test
    public void theListShowsTheAccountAndOpensItsEntries() {
        SettingsActivity settings = settings("list@example.org", "+905329990021");
        waitUntil("the account's e-mail and phone", () -> shows(settings, "list@example.org") && shows(settings, "+905329990021"));
        for (int entry : new int[]{R.id.ll_timeline, R.id.ll_passcode, R.id.ll_login_settings, R.id.ll_help_and_support,
                R.id.ll_terms_of_use_and_privacy, R.id.tv_leave_feedback, R.id.ll_logout}) {
            assertTrue(settings.getResources().getResourceEntryName(entry), AppDriver.view(settings, entry).isShown());
        }
        click(settings, R.id.ll_login_settings);
        nextUntil(LoginSettingsActivity.class, "settings-login");
    }

    @Test
    public void theTimelineShowsWhatWasDoneToTheAccountsFiles() throws Exception {
        SettingsActivity settings = settings("timeline@example.org", "+905329990022");
        okhttp3.Request upload = new okhttp3.Request.Builder()
                .url(EnvironmentFactory.flavorConfig.getBaseUrl() + "/upload/" + java.util.UUID.randomUUID())
                .header("X-Auth-Token", KoinJavaComponent.get(UserSessionStorage.class).getUserToken())
                .header("X-Object-Meta-File-Name", "beach.jpg")
                .put(okhttp3.RequestBody.create(new byte[]{1, 2, 3}, okhttp3.MediaType.get("image/jpeg"))).build();
        new okhttp3.OkHttpClient().newCall(upload).execute().close();

        click(settings, R.id.ll_timeline);
        AppDriver.fragment(settings, TimelineFragment.class);
        String uploaded = RuntimeEnvironment.getApplication().getResources().getQuantityString(R.plurals.uploaded, 1, 1);
        waitUntil("the upload on the timeline", () -> shows(settings, "beach.jpg") && shows(settings, uploaded));
        AppDriver.save(settings, "settings-timeline");
    }
}
