/*
 * Opens, one at a time, every activity the test knows, starting from a session made by a real
 * sign-up, and checks that each reaches RESUMED and shows only controls a person can see and tell.
 * screens supplies an ordered map from activity class to a function that builds its intent from a
 * context. everyScreen signs up, sets the device's GL configuration, checks the main screen's own
 * entries through mainEntries, then builds, drives, saves, checks and tears down each activity in
 * map order. Every problem goes into one shared list, with exceptions shortened by trace, and a
 * single assertion at the end reports them all.
 */
package tr.com.sysabex.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.SelectInstaPickVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.accountdetails.AccountDetailActivity;
import tr.com.sysabex.ui.action.FileActionActivity;
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoActivity;
import tr.com.sysabex.ui.authentication.AuthenticationActivity;
import tr.com.sysabex.ui.authentication.etk.EtkActionActivity;
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportActivity;
import tr.com.sysabex.ui.autosync.AutoSyncActivity;
import tr.com.sysabex.ui.campaign.CampaignDetailActivity;
import tr.com.sysabex.ui.common.video.VideoActivity;
import tr.com.sysabex.ui.common.webview.WebViewActivity;
import tr.com.sysabex.ui.contacts.ContactsSyncActivity;
import tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupActivity;
import tr.com.sysabex.ui.contacts.duplicate.DuplicateContactActivity;
import tr.com.sysabex.ui.createstory.CreateStoryActivity;
import tr.com.sysabex.ui.hidden.HiddenBinActivity;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessActivity;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryActivity;
import tr.com.sysabex.ui.instapick.select.InstaPickSelectPhotosActivity;
import tr.com.sysabex.ui.main.DeepLinkReceiveActivity;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.album.PhotoAlbumActivity;
import tr.com.sysabex.ui.main.camera.CameraActivity;
import tr.com.sysabex.ui.main.collage.CollageActivity;
import tr.com.sysabex.ui.main.collage.CollageSelectPhotosActivity;
import tr.com.sysabex.ui.main.create.album.NewAlbumActivity;
import tr.com.sysabex.ui.main.create.folder.NewFolderActivity;
import tr.com.sysabex.ui.main.freeup.FreeUpSpaceActivity;
import tr.com.sysabex.ui.main.info.FileInfoActivity;
import tr.com.sysabex.ui.main.info.album.AlbumInfoActivity;
import tr.com.sysabex.ui.main.photoPrint.PhotoPrintActivity;
import tr.com.sysabex.ui.main.photoPrint.printed.PrintedPhotoActivity;
import tr.com.sysabex.ui.main.recognition.RecognitionActivity;
import tr.com.sysabex.ui.musicplayer.MusicPlayerActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.photoedit.PhotoEditActivity;
import tr.com.sysabex.ui.premium.PremiumActivity;
import tr.com.sysabex.ui.preview.PreviewActivity;
import tr.com.sysabex.ui.print.PrintActivity;
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareActivity;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessActivity;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMembersActivity;
import tr.com.sysabex.ui.settings.SettingsActivity;
import tr.com.sysabex.ui.settings.autosync.SettingAutoSyncActivity;
import tr.com.sysabex.ui.settings.cardpurchase.PaycellPurchaseActivity;
import tr.com.sysabex.ui.settings.family.manage.ManageFamilySharingActivity;
import tr.com.sysabex.ui.settings.feedback.ContactUsActivity;
import tr.com.sysabex.ui.settings.login.LoginSettingsActivity;
import tr.com.sysabex.ui.settings.mobilepayment.MobilePaymentPermissionActivity;
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsActivity;
import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationActivity;
import tr.com.sysabex.ui.settings.support.SupportActivity;
import tr.com.sysabex.ui.settings.timeline.TimelineActivity;
import tr.com.sysabex.ui.settings.usage.UsageInfoActivity;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity;
import tr.com.sysabex.ui.spotify.songs.SpotifySongsActivity;
import tr.com.sysabex.ui.startup.SplashActivity;
import tr.com.sysabex.ui.sticker.StickerActivity;
import tr.com.sysabex.ui.verifypurchase.VerifyPurchaseActivity;

/**
 * Every screen the start command reaches: signed up through the app's own start, each activity of
 * the manifest that the build holds is opened with the intent the app's own code builds (its
 * companion's factory), or a plain explicit intent with the extras it reads, let reach RESUMED,
 * saved as target/screens/20-NAME.png once its data has come, and finished. Each control it shows
 * (a view that answers a tap) must be one a person can see and tell: inside the window and showing
 * a word or an image. Failing screens and controls are collected and reported together.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartScreens {

    /**
     * JUnit runs this once for the class, before the test, so the server is up before the sign-up
     * reaches it.
     */
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void stopApp() {
        AppDriver.stopApp();
    }

    /** Each activity of the manifest with the intent the app builds for it. */
    private static Map<Class<? extends Activity>, Function<Context, Intent>> screens() {
        // A LinkedHashMap keeps insertion order, so screens are opened and reported in the order
        // of the puts; keyed by class, a second put for the same activity would replace the first,
        // so each activity is opened once.
        Map<Class<? extends Activity>, Function<Context, Intent>> s = new LinkedHashMap<>();
        // One identifier serves as the file, album and person id in every intent below, so each
        // screen is given the same item.
        String file = "a8d4e0c2-0000-4000-8000-000000000001";
        // Each value is a function rather than a ready intent: it runs only when its screen's turn
        // comes, with the main activity as context, and anything it throws is caught and reported
        // for that screen alone.
        s.put(SplashActivity.class, c -> SplashActivity.intents.createIntent(c));
        s.put(DeepLinkReceiveActivity.class, c -> DeepLinkReceiveActivity.Companion.buildIntent(c, Uri.parse("https://mylifebox.com/app/shared")));
        s.put(PhotoAlbumActivity.class, c -> PhotoAlbumActivity.getInstance(c, file, "Album", false, false, 0));
        s.put(PrivateShareFileAccessActivity.class, c -> PrivateShareFileAccessActivity.Companion.createIntent(c, null, file, "image/jpeg", "project", "Friend", "friend@example.org"));
        s.put(PrivateShareMembersActivity.class, c -> PrivateShareMembersActivity.Companion.createIntent(c, file, null, "image/jpeg"));
        s.put(ManageFamilySharingActivity.class, c -> ManageFamilySharingActivity.Companion.createIntent(c, true));
        s.put(SelectPhotoVideoActivity.class, c -> SelectPhotoVideoActivity.newIntent(c, null, null));
        s.put(CampaignDetailActivity.class, c -> CampaignDetailActivity.newIntent(c));
        s.put(ContactsAutoBackupActivity.class, c -> ContactsAutoBackupActivity.newIntent(c));
        s.put(CollageActivity.class, c -> CollageActivity.newIntent(c));
        s.put(MobilePaymentPermissionActivity.class, c -> MobilePaymentPermissionActivity.newIntent(c, "https://example.org/eula"));
        s.put(ConnectedAccountsActivity.class, c -> ConnectedAccountsActivity.newIntent(c));
        s.put(InstagramAuthorizationActivity.class, c -> InstagramAuthorizationActivity.newIntent(c));
        s.put(SupportActivity.class, c -> SupportActivity.newIntent(c));
        s.put(VideoActivity.class, c -> VideoActivity.newIntent(c, "https://example.org/video.mp4"));
        s.put(WebViewActivity.class, c -> WebViewActivity.newIntent(c, "https://example.org/", "Web"));
        s.put(PrintActivity.class, c -> PrintActivity.newIntent(c, "{}"));
        s.put(FileActionActivity.class, c -> FileActionActivity.newIntent(c, "", 0));
        s.put(AccountDetailActivity.class, c -> AccountDetailActivity.LAUNCHER.createIntent(c, false));
        s.put(AuthenticationActivity.class, c -> AuthenticationActivity.createIntent(c));
        s.put(EtkActionActivity.class, c -> EtkActionActivity.newIntent(c, "main"));
        s.put(AutoSyncActivity.class, c -> AutoSyncActivity.newIntent(c));
        s.put(AuthenticationSupportActivity.class, c -> AuthenticationSupportActivity.createIntent(c, false));
        s.put(ContactsSyncActivity.class, c -> ContactsSyncActivity.newIntent(c));
        // This activity is given a plain explicit intent with no extras.
        s.put(DuplicateContactActivity.class, c -> new Intent(c, DuplicateContactActivity.class));
        s.put(CreateStoryActivity.class, c -> CreateStoryActivity.newIntent(c, new ArrayList<>()));
        s.put(HiddenBinActivity.class, c -> HiddenBinActivity.newIntent(c));
        s.put(InstaPickAnalyzeProcessActivity.class, c -> InstaPickAnalyzeProcessActivity.companion.createIntent(c,
                new ArrayList<>(Collections.singletonList(new SelectInstaPickVo(file, "https://example.org/photo.jpg", "photo.jpg")))));
        s.put(InstaPickHistoryActivity.class, c -> InstaPickHistoryActivity.newIntent(c));
        s.put(InstaPickSelectPhotosActivity.class, c -> InstaPickSelectPhotosActivity.Companion.newIntent(c));
        s.put(CameraActivity.class, c -> CameraActivity.newIntent(c));
        s.put(CollageSelectPhotosActivity.class, c -> CollageSelectPhotosActivity.Launcher.createIntent(c, 2));
        s.put(NewAlbumActivity.class, c -> NewAlbumActivity.newIntent(c, 0));
        s.put(NewFolderActivity.class, c -> NewFolderActivity.newIntent(c, null, null));
        s.put(FreeUpSpaceActivity.class, c -> FreeUpSpaceActivity.newIntent(c));
        s.put(FileInfoActivity.class, c -> FileInfoActivity.newIntent(c, file, null, false));
        s.put(AlbumInfoActivity.class, c -> AlbumInfoActivity.newIntent(c, file));
        // This factory starts the activity itself instead of returning an intent, so the intent is
        // read back from the application's list of started activities; everyScreen empties that
        // list beforehand, so the one read here is the one launch just started.
        s.put(PhotoPrintActivity.class, c -> {
            PhotoPrintActivity.Companion.launch(c, 1);
            return shadowOf((Application) c.getApplicationContext()).getNextStartedActivity();
        });
        // A plain explicit intent, given the photo-count extra the activity reads.
        s.put(PrintedPhotoActivity.class, c -> new Intent(c, PrintedPhotoActivity.class).putExtra(PrintedPhotoActivity.EXTRA_PHOTO_COUNT, 1));
        s.put(RecognitionActivity.class, c -> RecognitionActivity.newIntent(c, person(file), 0));
        s.put(MusicPlayerActivity.class, c -> MusicPlayerActivity.createIntent(c));
        s.put(PasscodeAndTouchIdActivity.class, c -> PasscodeAndTouchIdActivity.newIntent(c, false));
        s.put(PremiumActivity.class, c -> PremiumActivity.newIntent(c, 0));
        s.put(PhotoEditActivity.class, c -> PhotoEditActivity.Companion.newIntent(c, Uri.parse("file:///sdcard/photo.jpg"), file, "photo.jpg", Uri.parse("file:///sdcard/photo.jpg"), "image/jpeg"));
        s.put(PreviewActivity.class, c -> PreviewActivity.Companion.newIntent(c, 0, photo(file), 0, 1, false));
        s.put(SelectContactsPrivateShareActivity.class, c -> SelectContactsPrivateShareActivity.newIntent(c,
                new ArrayList<>(Collections.singletonList(file)), new ArrayList<>()));
        s.put(SettingsActivity.class, c -> SettingsActivity.factory.createIntent(c));
        s.put(SettingAutoSyncActivity.class, c -> SettingAutoSyncActivity.LAUNCHER.createIntent(c));
        s.put(ContactUsActivity.class, c -> ContactUsActivity.LAUNCHER.createIntent(c));
        s.put(LoginSettingsActivity.class, c -> LoginSettingsActivity.Companion.createIntent(c, false, false));
        s.put(TimelineActivity.class, c -> TimelineActivity.newIntent(c));
        s.put(UsageInfoActivity.class, c -> UsageInfoActivity.Launcher.createIntent(c));
        s.put(SubscriptionsActivity.class, c -> SubscriptionsActivity.newIntent(c));
        s.put(SpotifySongsActivity.class, c -> SpotifySongsActivity.SpotifySongsCompanion.createIntent(c, "playlist", "Playlist", 0));
        s.put(StickerActivity.class, c -> StickerActivity.newIntent(c, "https://example.org/photo.jpg", "photo.jpg"));
        s.put(VerifyPurchaseActivity.class, c -> VerifyPurchaseActivity.newIntent(c, "offer", "Package", 1L, "100 GB", "9.99", "TRY"));
        s.put(PaycellPurchaseActivity.class, c -> PaycellPurchaseActivity.newIntent(c, 1L, "Package", "package"));
        return s;
    }

    /**
     * A person item with only its id and name set, for the recognition screen's intent.
     */
    private static RecognitionItemVo person(String uuid) {
        RecognitionItemVo item = new RecognitionItemVo();
        item.setUuid(uuid);
        item.setName("Person");
        return item;
    }

    /**
     * A file item with only its id and name set, for the preview screen's intent.
     */
    private static FileItemVo photo(String uuid) {
        FileItemVo item = new FileItemVo();
        item.setUuid(uuid);
        item.setName("photo.jpg");
        return item;
    }

    @Test
    public void everyScreen() {
        // The activity returned here stays open through the whole test and is the context every
        // intent factory receives.
        MainActivity main = Flows.signUpToMain("screens@example.org", "5321234568");
        Flows.waitForTabs(main);
        Application app = RuntimeEnvironment.getApplication();
        // the device draws with OpenGL ES 2, as every phone the app runs on (the photo editor asks)
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        // This must be set before any screen opens; it is read by the photo editor.
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Shared by mainEntries and the screen loop so all problems are reported in the one
        // assertion at the end.
        List<String> failures = new ArrayList<>();
        // The main screen's entries are checked first, while the main activity is still the top
        // one.
        mainEntries(main, failures);
        for (Map.Entry<Class<? extends Activity>, Function<Context, Intent>> screen : screens().entrySet()) {
            String name = screen.getKey().getSimpleName();
            // Drains every intent started so far, so a screen's factory that reads the next
            // started activity sees only what it started itself.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // what the screen before started is not followed
            }
            // Catching Throwable means an assertion error, a crash in onCreate or an error while
            // building the intent fails only this screen, and the loop goes on to the next.
            try {
                Intent intent = screen.getValue().apply(main);
                // setup drives the activity through create, start, resume and making it visible,
                // with the given intent.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.getKey(), intent).setup();
                Activity activity = controller.get();
                AppDriver.idle();
                // Only activities that expose a lifecycle are checked; others skip the state check
                // and still get their snapshot and control check.
                if (activity instanceof LifecycleOwner
                        && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    failures.add(name + ": not resumed (" + ((LifecycleOwner) activity).getLifecycle().getCurrentState() + ")");
                }
                AppDriver.settle();
                AppDriver.save(activity, "20-" + name);
                for (String control : AppDriver.unreachableControls(activity.getWindow().getDecorView())) {
                    failures.add(name + ": " + control);
                }
                // The activity is finished and then driven down to destroyed, so it does not stay
                // alive while the next screen is opened.
                activity.finish();
                controller.pause().stop().destroy();
                AppDriver.idle();
            } catch (Throwable e) {
                failures.add(name + ": " + trace(e));
            }
        }
        // The count is of entries, not of screens: a screen with two unreachable controls adds two
        // lines and counts as 2.
        assertTrue(failures.size() + " screens failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * The main screen's entries to other screens: the home tab's settings and search (its gift box
     * shows only while the server runs a campaign, and none runs on the stand-in).
     */
    private static void mainEntries(MainActivity main, List<String> failures) {
        // Each row is passed whole to AppDriver.click, and its first id names the entry in reports
        // and file names; for the row here that name is iv_setting.
        int[][] opens = {{R.id.iv_setting}};
        for (int[] entry : opens) {
            String name = main.getResources().getResourceEntryName(entry[0]);
            try {
                AppDriver.click(main, entry);
                // The activity the click opened, as AppDriver.next returns it; its class name goes
                // into the saved file's name, for example 21-main-iv_setting-SettingsActivity.
                Activity next = AppDriver.next();
                AppDriver.settle();
                AppDriver.save(next, "21-main-" + name + "-" + next.getClass().getSimpleName());
                for (String control : AppDriver.unreachableControls(next.getWindow().getDecorView())) {
                    failures.add("main " + name + ": " + control);
                }
                // Finished so that the main activity is on top again before the next entry is
                // clicked.
                next.finish();
                AppDriver.idle();
            } catch (Throwable e) {
                failures.add("main " + name + ": " + trace(e));
            }
        }
        // Search opens a dialog fragment rather than an activity, so it has its own try block and
        // is checked through the dialog's window.
        try {
            AppDriver.click(main, R.id.iv_search);
            tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment search =
                    AppDriver.fragment(main, tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment.class);
            AppDriver.settle();
            // The dialog draws in its own window, so the snapshot and the control check use that
            // window's decor view and not the activity's.
            AppDriver.save(search.requireDialog().getWindow().getDecorView(), "21-main-iv_search");
            for (String control : AppDriver.unreachableControls(search.requireDialog().getWindow().getDecorView())) {
                failures.add("main iv_search: " + control);
            }
            // Dismissed so that the main activity is left without the dialog before the screen
            // loop starts.
            search.dismiss();
            AppDriver.idle();
        } catch (Throwable e) {
            failures.add("main iv_search: " + trace(e));
        }
    }

    /** The exception with its causes and the app frames nearest to where it was thrown. */
    private static String trace(Throwable e) {
        // Gives one block per exception in the cause chain, outermost first: its own text, then
        // its frames.
        StringBuilder out = new StringBuilder();
        for (Throwable t = e; t != null; t = t.getCause()) {
            out.append(t).append('\n');
            int shown = 0;
            for (StackTraceElement frame : t.getStackTrace()) {
                // Keeps at most 6 frames per exception, and only those whose class name starts
                // with tr. or unnamed.; for an exception thrown deep inside a library, only the
                // six app frames closest to the throw are listed.
                if (shown < 6 && (frame.getClassName().startsWith("tr.") || frame.getClassName().startsWith("unnamed."))) {
                    out.append("    at ").append(frame).append('\n');
                    shown++;
                }
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return out.toString();
    }
}
