/*
 * Hosts the package details fragment as the whole window content. onCreate adds it under a fixed
 * tag only when no fragment with that tag exists, so a recreated activity keeps the restored one.
 * PackageLauncher builds a plain intent with no extras.
 */
package tr.com.sysabex.ui.accountdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountDetailPackageActivity extends BaseMvpActivity {
    @NotNull
    private static final String PACKAGE_FRAGMENT_TAG = "FRAGMENT_ACCOUNT_PACKAGE_DETAILS";

    @NotNull
    public static final PackageLauncher LAUNCHER = new PackageLauncher(null);

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558552);
        if (getSupportFragmentManager().findFragmentByTag(PACKAGE_FRAGMENT_TAG) == null) {
            // Uses add with no back stack entry, so Back leaves the activity directly.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, AccountPackageDetailsFragment.FACTORY.newInstance(), PACKAGE_FRAGMENT_TAG).commit();
        }
    }

    public static final class PackageLauncher {
        public PackageLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private PackageLauncher() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, AccountDetailPackageActivity.class);
        }
    }
}
