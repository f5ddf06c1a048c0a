package tr.com.sysabex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportActivity;
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportFragment;
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel;

/** The login support form: a filled form sent offers the mail apps a mail with the form and the log attached. */
@RunWith(RobolectricTestRunner.class)
public class SupportFormTest {

    @After
    public void stopApp() {
        AppDriver.stopApp();
    }

    @Test
    public void sentFormOffersTheMailWithTheLog() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@support.example")), mailApp);

        FragmentActivity activity = (FragmentActivity) AppDriver.start(AuthenticationSupportActivity.createIntent(app, true));
        AuthenticationSupportFragment form = AppDriver.fragment(activity, AuthenticationSupportFragment.class);
        AuthenticationSupportViewModel viewModel = new ViewModelProvider(form).get(AuthenticationSupportViewModel.class);
        String subject = activity.getResources().getStringArray(R.array.authentication_support_subjects)[0];
        viewModel.getName().setValue("Ayse");
        viewModel.getSurname().setValue("Kaya");
        viewModel.getEmail().setValue("ayse@example.org");
        viewModel.getSubject().setValue(subject);
        viewModel.getProblem().setValue("I can't log in");

        AppDriver.click(activity, R.id.tv_send);

        Intent[] chooser = new Intent[1];
        AppDriver.waitUntil("the mail chooser", () -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent mail = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.mail", mail.getComponent().getPackageName());
        assertEquals("Lifebox / " + subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("I can't log in"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Email: ayse@example.org"));
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
