/*
 * Walks from the main screen through settings, account details, my packages and the user role row
 * to the account details screen. It then checks that this screen shows the standard package name
 * for an unpaid account. Before each click, the test waits for the screen's fragment, and the last
 * screen is saved as "account-details". withText finds the shown label so that it can be checked
 * as reachable.
 */
package tr.com.sysabex.ui.settings;

import static tr.com.sysabex.start.AppDriver.click;
import static tr.com.sysabex.start.AppDriver.fragment;
import static tr.com.sysabex.start.AppDriver.nextUntil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.accountdetails.AccountDetailActivity;
import tr.com.sysabex.ui.accountdetails.AccountDetailsFragment;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment;
import tr.com.sysabex.ui.mystorage.MyStorageFragment;
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity;

/**
 * Account details: settings, "account details", "my packages", the account's role row: the details
 * screen shows the package the server's roles give an unpaid account, the standard one.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AccountDetailsTest extends SignedInJobTest {

    @Test
    public void anUnpaidAccountIsStandard() {
        MainActivity main = mainScreen();
        // Waiting for the home fragment before clicking the settings icon makes sure the screen's
        // content is present when the click lands.
        fragment(main, HomeInfoFragment.class);
        click(main, R.id.iv_setting);
        SettingsActivity settings = nextUntil(SettingsActivity.class, "details");
        fragment(settings, SettingsInfoFragment.class);
        click(settings, R.id.tv_account_details);
        SubscriptionsActivity packages = nextUntil(SubscriptionsActivity.class, "details");
        click(packages, R.id.include_my_packages);
        fragment(packages, MyStorageFragment.class);
        click(packages, R.id.include_user_role);
        AccountDetailActivity details = nextUntil(AccountDetailActivity.class, "details");
        fragment(details, AccountDetailsFragment.class);

        // The name is read from the app's resources, so the check follows the resource text rather
        // than a fixed string.
        String standard = details.getString(R.string.string3_8); // the standard package's name
        AppDriver.waitUntil("the standard package", () -> AppDriver.shows(details, standard));
        AppDriver.reach(withText(details.getWindow().getDecorView(), standard));
        AppDriver.save(details, "account-details");
    }

    /** The shown text view holding exactly this text, or null. */
    private static View withText(View view, String text) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // pruned here whole.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, so styled text matches
        // without being converted to a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check in the loop condition skips the loop for plain views; the first
        // match in depth-first child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
