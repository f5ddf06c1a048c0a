/*
 * Shows the auto sync settings fragment in android.R.id.content and lets the shown fragment
 * intercept back presses. Callers get the start Intent from the shared LAUNCHER. onCreate adds the
 * first fragment under FRAGMENT_TAG, and setFragment later swaps whatever the content container
 * holds.
 */
package tr.com.sysabex.ui.settings.autosync;

import tr.com.sysabex.akillidepo.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import unnamed.FragmentSetter;

/**
 * Hosts the auto sync settings screen.
 */
public final class SettingAutoSyncActivity extends BaseMvpActivity implements FragmentSetter {

    public static final Launcher LAUNCHER = new Launcher();
    /**
     * Tag under which onCreate adds the first fragment and later looks it up so it is not added
     * twice.
     */
    private static final String FRAGMENT_TAG = "FRAGMENT_AUTO_SYNC";

    public static final class Launcher {

        private Launcher() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, SettingAutoSyncActivity.class);
        }
    }

    @Override
    public void setFragment(Fragment fragment, boolean addToBackStack, String tag) {
        // replace removes every fragment in the content container before adding the new one, so
        // one screen is shown at a time.
        var transaction = getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            // The back stack entry is named by the fragment's full class name, and popping it
            // brings back the replaced fragment.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses first go to the shown fragment if it implements BackPressedListener; when it does
        // not consume them, this callback disables itself and re-dispatches so the default back
        // behaviour runs.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                var fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
                if (!(fragment instanceof BackPressedListener) || !((BackPressedListener) fragment).onBackPressed()) {
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
        // After recreation the fragment manager restores the tagged fragment itself, so a new one
        // is added only when none exists.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, SettingsAutoSyncFragment.Companion.getInstance(), FRAGMENT_TAG).commit();
        }
    }

}
