/*
 * Hosts the account details screen and lets hosted screens swap the window content for other
 * fragments. onCreate builds the details fragment only when none with its tag exists yet. It
 * passes along the expand flag that Launcher put into the intent. Both setFragment overloads go
 * through one transaction path that replaces the content view and can add a back stack entry.
 */
package tr.com.sysabex.ui.accountdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentSetter;
import tr.com.sysabex.ui.main.home.SetFragmentListener;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class AccountDetailActivity extends BaseMvpActivity implements FragmentSetter, SetFragmentListener {
    @NotNull
    private static final String DETAILS_FRAGMENT_TAG = "FRAGMENT_ACCOUNT_DETAILS";
    @NotNull
    private static final String EXTRA_EXPAND_KEY = "EXTRA_EXPAND_DETAILS_VIEW";

    @NotNull
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Replacing inside android.R.id.content puts the fragment over the whole window content, not
     * inside a view of the set layout. When z is true, the class name of the new fragment names
     * the back stack entry, so Back restores the previous fragment. The commit is asynchronous, so
     * the new fragment is not attached when this returns.
     */
    @Override
    public void setFragment(@NotNull Fragment fragment, boolean z, @Nullable String str) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        beginTransaction.replace(android.R.id.content, fragment, str);
        if (z) {
            beginTransaction.addToBackStack(fragment.getClass().getName());
        }
        beginTransaction.commit();
    }

    /** The hosted family sharing screen pushes the packages screen through this. */
    @Override
    public void setFragment(@NotNull Fragment fragment, boolean addToBackStack) {
        // A null tag means the fragment can't be found later with findFragmentByTag.
        setFragment(fragment, addToBackStack, null);
    }

    @Override
    @SuppressLint({"CommitTransaction"})
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);
        // After a recreation the fragment manager restores the earlier fragment under this tag,
        // and this check stops a second copy from being stacked on it.
        if (getSupportFragmentManager().findFragmentByTag(DETAILS_FRAGMENT_TAG) == null) {
            // The literal equals DETAILS_FRAGMENT_TAG, which keeps the lookup above in step with
            // it. No back stack entry is added, so Back from here leaves the activity.
            setFragment(AccountDetailsFragment.FACTORY.newInstance(getIntent().getBooleanExtra(EXTRA_EXPAND_KEY, false)), false, "FRAGMENT_ACCOUNT_DETAILS");
        }
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Bit 2 of the mask means the expand flag was omitted and defaults to false.
        public static Intent createIntentWithDefaults(Launcher launcher, Context context, boolean z, int i, Object obj) {
            // For example, mask 2 turns a passed true into false, while mask 0 keeps the z that
            // was passed.
            if ((i & 2) != 0) {
                z = false;
            }
            return launcher.createIntent(context, z);
        }

        private Launcher() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, boolean z) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The same key is read in onCreate, where a missing extra counts as false.
            Intent putExtra = new Intent(context, AccountDetailActivity.class).putExtra(AccountDetailActivity.EXTRA_EXPAND_KEY, z);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
