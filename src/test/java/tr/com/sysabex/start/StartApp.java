package tr.com.sysabex.start;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.main.MainActivity;

/**
 * The app's start command: `mvn -B test -Dtest=StartApp`. Starts the server stand-in on
 * localhost, points the app at it, launches the manifest's launcher activity, goes through the
 * splash and landing screens, signs up by typing into the sign-up form, approves the terms, types
 * the SMS code and reaches the main screen, then opens each of its tabs. Each screen is saved as target/screens/NN-name.png
 * once its data has come; each control of the main screen's tabs must be one a person can see and tell.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @After
    public void stopApp() {
        AppDriver.stopApp();
    }

    @Test
    public void start() {
        MainActivity main = Flows.signUpToMain("start@example.org", "5321234567");
        Flows.waitForTabs(main);
        AppDriver.fragment(main, tr.com.sysabex.ui.main.home.info.HomeInfoFragment.class);
        androidx.recyclerview.widget.RecyclerView cards = (androidx.recyclerview.widget.RecyclerView) AppDriver.view(main, R.id.rv_main_card);
        // The home cards come from the server after the screen opens. Saving before a card exists
        // would capture an empty list.
        AppDriver.waitUntil("the home cards", () -> cards.getChildCount() > 0);
        AppDriver.settle();
        AppDriver.save(main, "08-main");
        // The main screen's controls are gathered before the tab loop, so the failures from every
        // tab are reported together in one assertion.
        List<String> unreachable = new ArrayList<>(AppDriver.unreachableControls(main.getWindow().getDecorView()));
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) AppDriver.view(main, R.id.tl_main_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // This taps the tab's custom view, the part a person sees and taps.
            AppDriver.click(tabs.getTabAt(i).getCustomView());
            AppDriver.settle();
            AppDriver.save(main, "09-tab-" + i);
            // The selected state shows that the click reached this tab and not just its view.
            assertTrue(tabs.getTabAt(i).isSelected());
            for (String control : AppDriver.unreachableControls(main.getWindow().getDecorView())) {
                unreachable.add("tab " + i + ": " + control);
            }
        }
        // This counts every file in the screens folder, which includes the ones saved by the
        // sign-up flow, 08-main and one per tab.
        assertTrue(AppDriver.SCREENS.list().length >= 8);
        assertTrue(unreachable.size() + " controls a person can't see or tell:\n" + String.join("\n", unreachable), unreachable.isEmpty());
    }
}
