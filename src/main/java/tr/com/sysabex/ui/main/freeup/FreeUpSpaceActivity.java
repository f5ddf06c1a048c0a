/*
 * Opens the free-up-space screen. createIntent targets this activity with no extras, and onCreate
 * shows the free-up-space fragment full-screen. The fragment is added only when none with its tag
 * exists yet, so after recreation the instance the fragment manager restored is kept instead of a
 * second copy being stacked on top.
 */
package tr.com.sysabex.ui.main.freeup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class FreeUpSpaceActivity extends BaseMvpActivity {
    private static final String fragmentTag = "FRAGMENT_FREE_UP_SPACE";
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static Intent newIntent(@NotNull Context context) {
        return Companion.createIntent(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);
        // Checks by tag rather than the saved-state bundle. A recreated activity finds the
        // restored fragment here and skips the add.
        if (getSupportFragmentManager().findFragmentByTag("FRAGMENT_FREE_UP_SPACE") == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, FreeUpSpaceFragment.Companion.newInstance(), "FRAGMENT_FREE_UP_SPACE").commit();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Carries no extras, since the fragment is created without arguments.
            return new Intent(context, FreeUpSpaceActivity.class);
        }
    }
}
