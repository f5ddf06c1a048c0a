/*
 * Checks that sending the filled login support form offers the user's mail apps a mail carrying
 * the form's text and an attachment. A mail app is registered with the package manager for a
 * mailto intent; the support activity is opened, and its fields are filled through AppDriver, some
 * found by the hint they show while empty. After the send tap, the test waits for a started
 * chooser and reads the mail intent inside it. field and find search the activity's view tree
 * depth-first for the matching empty field.
 */
package tr.com.sysabex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportActivity;
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportFragment;

/** The login support form: a filled form sent offers the mail apps a mail with the form and the log attached. */
@RunWith(RobolectricTestRunner.class)
public class SupportFormTest {

    /**
     * JUnit runs this after the test, whether it passed or failed.
     */
    @After
    public void stopApp() {
        AppDriver.stopApp();
    }

    @Test
    public void sentFormOffersTheMailWithTheLog() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager only knows apps registered with it, so a mail app that handles
        // mailto intents for the support address is added for the form to find.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@support.example")), mailApp);

        FragmentActivity activity = (FragmentActivity) AppDriver.start(AuthenticationSupportActivity.createIntent(app, true));
        AppDriver.fragment(activity, AuthenticationSupportFragment.class);
        // The first subject in the app's list, which is the one picked by clicking row 0 of the
        // dialog below, and which the mail subject must carry.
        String subject = activity.getResources().getStringArray(R.array.authentication_support_subjects)[0];
        AppDriver.type(field(activity, R.string.profile_name_hint), "Ayse");
        AppDriver.type(field(activity, R.string.profile_surname_hint), "Kaya");
        AppDriver.type(field(activity, R.string.registration_email_hint), "ayse@example.org");
        AppDriver.click(activity, R.id.et_subject);
        // Tapping the subject field opens a list dialog; the latest dialog shown is taken to be
        // that one.
        AppDriver.clickItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        AppDriver.type(activity, "I can't log in", R.id.et_problem_explanation);

        AppDriver.click(activity, R.id.tv_send);

        // A one-element array, so the lambda below can store the intent it finds and the code
        // after the wait can read it.
        Intent[] chooser = new Intent[1];
        // Every poll takes the next started activity off the list, so the first non-null intent is
        // the one checked.
        AppDriver.waitUntil("the mail chooser", () -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the mail intent, which is read back from its EXTRA_INTENT extra.
        Intent mail = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.mail", mail.getComponent().getPackageName());
        assertEquals("Lifebox / " + subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("I can't log in"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Email: ayse@example.org"));
        // The attachment rides as EXTRA_STREAM; only its presence is checked.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The form's field a person finds by the word it shows while empty. */
    private static EditText field(Activity activity, int hint) {
        EditText[] found = new EditText[1];
        find(activity.getWindow().getDecorView(), activity.getString(hint), found);
        if (found[0] == null) {
            throw new AssertionError("no field \"" + activity.getString(hint) + "\" on " + activity.getClass().getSimpleName());
        }
        return found[0];
    }

    /**
     * Searches depth-first, the view before its children; a field counts only if it is shown and
     * its hint equals the text, and once one is found no further children are searched, so the
     * first match in tree order wins.
     */
    private static void find(View view, String hint, EditText[] found) {
        if (view instanceof EditText && view.isShown() && hint.contentEquals(((EditText) view).getHint())) {
            found[0] = (EditText) view;
        }
        for (int i = 0; found[0] == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), hint, found);
        }
    }
}
