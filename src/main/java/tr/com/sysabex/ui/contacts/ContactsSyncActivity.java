/*
 * Hosts the contacts backup screen. On first creation it adds a ContactsSyncFragment, built with
 * true, into the window content under a fixed tag, and its fragments can swap themselves into that
 * same container through setFragment. The Up button is routed to back navigation, each onStart
 * logs the screen to Firebase Analytics, and callers start the activity with the Intent built by
 * the Companion.
 */
package tr.com.sysabex.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentSetter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class ContactsSyncActivity extends BaseMvpActivity implements FragmentSetter {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Tag under which the first fragment is added; onCreate looks it up to tell a fresh start from
     * a recreation.
     */
    @NotNull
    private static final String CONTACTS_SYNC_TAG = "FRAGMENT_CONTACTS_SYNC";

    @Nullable
    private final String screenName = "dmi";

    /**
     * Replaces whatever fills the content container. When addToBackStack is true, the entry is
     * named after the fragment's class, so back returns to the previous fragment instead of
     * closing the activity.
     */
    @Override
    public void setFragment(@NotNull Fragment fragment, boolean addToBackStack, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        beginTransaction.replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            beginTransaction.addToBackStack(fragment.getClass().getName());
        }
        beginTransaction.commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);
        // After a configuration change the fragment manager restores the tagged fragment itself,
        // so adding it again here would stack a second copy on top.
        if (getSupportFragmentManager().findFragmentByTag(CONTACTS_SYNC_TAG)==null){
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    ContactsSyncFragment.Factory.newInstance(true),CONTACTS_SYNC_TAG).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any item other than Up goes to the default handling; Up is treated exactly like the back
        // key.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so the screen is logged once
        // per visit rather than once per creation.
        getAnalytics().getFirebaseAnalytics().logScreen("Contact Back Up");
    }

    @Nullable
    protected String getSessionId() {
        return this.screenName;
    }

    // Kotlin callers can't reach the Companion field (the nested class of that name hides it).
    @NotNull
    public static Intent newIntent(@NotNull Context context) {
        return Companion.newIntent(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final Intent newIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, ContactsSyncActivity.class);
        }
    }
}
