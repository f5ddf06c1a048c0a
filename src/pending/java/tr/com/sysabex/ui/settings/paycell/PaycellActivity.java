/*
 * Activity that hosts a sequence of settings fragments in the content container and acts as their
 * FragmentNavigator. onCreate shows the first screen only on a fresh start, leaving restored
 * fragments in place after recreation. showFragment swaps the displayed fragment and can record a
 * back-stack entry. onBackPressed first lets the current fragment handle the press if it
 * implements BackPressedListener, and otherwise falls back to the default behaviour.
 */
package tr.com.sysabex.ui.settings.paycell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.akillidepo.R;

import tr.com.sysabex.ui.main.common.BackPressedListener;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentNavigator;
import unnamed.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class PaycellActivity extends BaseActivity implements FragmentNavigator {

    @NonNull
    public static final PaycellCompanion companion = new PaycellCompanion(null);

    public static final class PaycellCompanion {
        private PaycellCompanion() {
        }

        public PaycellCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NonNull
        public final Intent newIntent(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, PaycellActivity.class);
        }
    }

    @Override
    public void showFragment(@NonNull Fragment fragment, boolean z, @Nullable String str) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // Replaces rather than adds, so the content container shows one fragment at a time; str
        // becomes the fragment's tag and may be null.
        transaction.replace(android.R.id.content, fragment, str);
        if (z) {
            // The entry is named after the fragment's class, so a later back press pops this
            // transaction and brings the previous fragment back.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // When the container is empty or its fragment does not implement the listener, the press
        // falls through to the default handling.
        BackPressedListener backPressHandler = currentFragment instanceof BackPressedListener ? (BackPressedListener) currentFragment : null;
        if (backPressHandler != null) {
            // the current fragment consumed the back press
            if (backPressHandler.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.empty);
        // A non-null bundle means the fragment manager is restoring the earlier fragments, so
        // showing the first screen again would stack a duplicate.
        if (bundle == null) {
            // Passes false for the back-stack flag, so this first screen is not recorded for
            // popping; mask 4 marks the tag argument as defaulted.
            FragmentNavigator.showFragment$default(this, PaycellScreens.screen.create(), false, null, 4, null);
        }
    }
}
