/*
 * Hosts the settings screens in one container and picks the first screen from a navigate-action
 * string that IntentFactory puts on the launching intent. onCreate reads that extra and, only on a
 * fresh start, installs a profile, face recognition or info screen. Later screens are swapped in
 * through setFragment, which replaces whatever is in the container. Back presses go first to the
 * fragment currently in the container when it implements BackPressedListener, and reach the
 * default activity behaviour only if that fragment declines.
 */
package tr.com.sysabex.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.ui.settings.profile.ProfileFragment;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import tr.com.sysabex.ui.main.home.SetFragmentListener;
import tr.com.sysabex.ui.settings.face.SettingFaceRecognitionFragment;
import unnamed.FragmentSetter;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.util.annotations.NavigateActionDef;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment;
import tr.com.sysabex.akillidepo.R;

public final class SettingsActivity extends BaseMvpActivity implements FragmentSetter, SetFragmentListener {

    @NotNull
    private static final String NAVIGATE_ACTION_EXTRA = "EXTRA_NAVIGATE_ACTION";

    @NotNull
    public static final IntentFactory factory = new IntentFactory(null);

    @Override
    public void setFragment(@NotNull Fragment fragment, boolean addToBackStack, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        beginTransaction.replace(R.id.fragment, fragment, tag);
        if (addToBackStack) {
            // The entry is named after the fragment's class, so back navigation restores the
            // screen that was shown before this replace.
            beginTransaction.addToBackStack(fragment.getClass().getName());
        }
        // commit is asynchronous, so the new fragment is not yet findable in the container when
        // this method returns.
        beginTransaction.commit();
    }

    /** The profile, permissions and face recognition screens push their next screen through this. */
    @Override
    public void setFragment(@NotNull Fragment fragment, boolean addToBackStack) {
        setFragment(fragment, addToBackStack, null);
    }

    @Override
    public void onBackPressed() {
        // Only the fragment currently in the container is asked; one that handled the press
        // returns true and stops the default pop or finish.
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.fragment);
        BackPressedListener errorHandler = findFragmentById instanceof BackPressedListener ? (BackPressedListener) findFragmentById : null;
        if (errorHandler == null || !errorHandler.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Fragment newInstance;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        String stringExtra = getIntent().getStringExtra(NAVIGATE_ACTION_EXTRA);
        // After recreation the fragment manager restores the previous screen itself, so installing
        // one here again would replace it and lose its state.
        if (savedInstanceState == null) {
            if (stringExtra != null) {
                switch (stringExtra) {
                    // The three profile actions all pass the raw action string on, so
                    // ProfileFragment decides what to open or verify.
                    case "direct_open_profile":
                        newInstance = ProfileFragment.Companion.createWithAction(stringExtra);
                        break;
                    case "verify_recovery_email":
                        newInstance = ProfileFragment.Companion.createWithAction(stringExtra);
                        break;
                    case "verify_email":
                        newInstance = ProfileFragment.Companion.createWithAction(stringExtra);
                        break;
                    case "direct_open_face_recognition":
                        newInstance = SettingFaceRecognitionFragment.Companion.getInstance();
                        break;
                    // Any unrecognised action still opens the info screen, which receives the
                    // action string as it is.
                    default:
                        newInstance = SettingsInfoFragment.Companion.getInstance(stringExtra);
                        break;
                }
            } else {
                // A plain createIntent launch carries no extra, so the info screen receives null
                // here.
                newInstance = SettingsInfoFragment.Companion.getInstance(stringExtra);
            }
            // The first screen is not put on the back stack, so pressing back on it finishes the
            // activity instead of leaving an empty container.
            FragmentSetter.setFragmentWithDefaults(this, newInstance, false, null, 4, null);
        }
    }

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        private IntentFactory() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // No navigate action is attached, so onCreate falls through to the info screen.
            return new Intent(context, SettingsActivity.class);
        }

        @NotNull
        public final Intent createIntentWithAction(@NotNull Context context, @NavigateActionDef @NotNull String navigateAction) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(navigateAction, "navigateAction");
            // The strings matched in onCreate pick a specific screen; any other action value opens
            // the info screen.
            Intent putExtra = new Intent(context, SettingsActivity.class).putExtra(NAVIGATE_ACTION_EXTRA, navigateAction);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
