/*
 * Opens the login settings screen by hosting a single login settings fragment, and passes it two
 * flags. createIntent puts the flags into the intent as extras. onCreate reads them back,
 * defaulting to false, and gives them to the fragment through its newInstance arguments.
 */
package tr.com.sysabex.ui.settings.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class LoginSettingsActivity extends BaseMvpActivity {

    @NotNull private static final String EXTRA_EMAIL_DIALOG_REQUIRED = "EXTRA_EMAIL_DIALOG_REQUIRED";
    @NotNull private static final String EXTRA_IS_SYSABEX_USER = "EXTRA_IS_SYSABEX_USER";
    @NotNull private static final String FRAGMENT_LOGIN_SETTINGS = "FRAGMENT_LOGIN_SETTINGS";

    /**
     * Shared factory for launch intents. It is built through the marker constructor, which only
     * delegates to the private no-argument one.
     */
    @NotNull public static final LoginSettingsActivityCompanion Companion = new LoginSettingsActivityCompanion(null);

    public static final class LoginSettingsActivityCompanion {
        public LoginSettingsActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private LoginSettingsActivityCompanion() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, boolean showEmailDialog, boolean isSysabexUser) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, LoginSettingsActivity.class)
                    .putExtra(EXTRA_EMAIL_DIALOG_REQUIRED, showEmailDialog)
                    .putExtra(EXTRA_IS_SYSABEX_USER, isSysabexUser);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }

    }
    public LoginSettingsActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);
        Intent intent = this.getIntent();
        boolean showEmailDialog = intent.getBooleanExtra(EXTRA_EMAIL_DIALOG_REQUIRED, false);
        boolean isSysabexUser = intent.getBooleanExtra(EXTRA_IS_SYSABEX_USER, false);
        // After recreation the fragment manager restores the fragment under this tag, so a new one
        // is added only on a first launch; without the check a rotation would stack a second copy.
        if (this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_LOGIN_SETTINGS) == null) {
            Fragment fragment = LoginSettingsFragment.Companion.newInstance(showEmailDialog, isSysabexUser);
            FragmentTransaction transaction = this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragment, FRAGMENT_LOGIN_SETTINGS);
            transaction.commit();
        }

    }

}
