/*
 * Starts a signed-in account before each test and stops it after each one. The test builds the
 * campaign activity through Robolectric, using the intent the activity makes for itself. It then
 * finds the fragment in the window's content container. Last, it waits first for a request to the
 * photo pick campaign path and then for the view model's empty-data event to hold a value.
 */
package tr.com.sysabex.ui.campaign;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.ui.settings.SignedInAccount;

/**
 * The photo pick campaign screen loads the campaign from the server; with no campaign running it
 * tells the user so (the dialog that closes the screen).
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignDetailTest {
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
    public void campaignScreenLoadsTheCampaignAndReportsNoneRunning() throws Exception {
        CampaignDetailActivity activity = Robolectric.buildActivity(CampaignDetailActivity.class,
                CampaignDetailActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The lookup uses android.R.id.content, so the activity must put the fragment straight
        // into the window's content container; if it does not, the result is null and the assert
        // below fails.
        CampaignDetailFragment fragment = (CampaignDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertNotNull(fragment);
        SignedInAccount.waitFor(() -> account.received("/api/campaign/photopick"));
        SignedInAccount.waitFor(() -> fragment.getViewModel().getEmptyDataEvent().getValue() != null);
    }
}
