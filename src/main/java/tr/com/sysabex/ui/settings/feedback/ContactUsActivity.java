package tr.com.sysabex.ui.settings.feedback;

import tr.com.sysabex.akillidepo.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tr.com.sysabex.common.mvp.BaseMvpActivity;

/**
 * Hosts the contact us screen.
 */
public final class ContactUsActivity extends BaseMvpActivity {

    public static final Launcher LAUNCHER = new Launcher();
    private static final String FRAGMENT_TAG = "FRAGMENT_CONTACT_US";

    public static final class Launcher {

        private Launcher() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, ContactUsActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // This replace runs only on first creation; after recreation the restored fragment
        // is kept with its state.
        if (state == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, ContactUsFragment.Companion.getInstance(), FRAGMENT_TAG).commit();
        }
    }
}
