package tr.com.sysabex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tr.com.sysabex.api.model.SubscriptionModel;
import tr.com.sysabex.data.network.SubscriptionEntity;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragment;

/**
 * Subscriptions: the screen opens for a new account, whose package from the server is the free
 * one; the store stand-in sells nothing, so it stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsUnpaidTest {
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
    public void showsTheFreePackageOfANewAccount() throws Exception {
        SubscriptionsActivity activity = Robolectric.buildActivity(SubscriptionsActivity.class,
                SubscriptionsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_SUBSCRIPTIONS"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_SUBSCRIPTIONS") instanceof SubscriptionsFragment);

        List<List<SubscriptionEntity>> answer = new java.util.ArrayList<>();
        ((SubscriptionModel) get(SubscriptionModel.class)).getAllActivePackages().toList().subscribe(list -> answer.add(list));
        SignedInAccount.waitFor(() -> !answer.isEmpty());
        List<SubscriptionEntity> packages = answer.get(0);

        assertEquals(1, packages.size());
        assertTrue(packages.get(0).getSubscriptionPlan().getIsFreeValue());
        assertEquals("FREE_OF_CHARGE", packages.get(0).getSubscriptionPlan().getTypeValue());
    }
}
