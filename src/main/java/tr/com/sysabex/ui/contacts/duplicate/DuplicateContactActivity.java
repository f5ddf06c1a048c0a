/*
 * Hosts the duplicate-contacts flow. On first creation it places an
 * ObtainDuplicateContactsFragment in the window content. Both the system back key and the Up
 * button pass through onBackPressed, where a content fragment implementing BackPressedListener
 * decides what back does.
 */
package tr.com.sysabex.ui.contacts.duplicate;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsFragment;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class DuplicateContactActivity extends BaseMvpActivity {

    /**
     * Holds the same string as the contacts sync screen's tag; onCreate uses it to find a fragment
     * that was already restored.
     */
    @NotNull
    public static final String CONTACTS_SYNC_TAG = "FRAGMENT_CONTACTS_SYNC";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void onBackPressed() {
        // Looks at whichever fragment currently fills the content container, which may no longer
        // be the first one once fragments have replaced each other.
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A fragment implementing BackPressedListener takes over back handling entirely, so the activity
        // only closes when that fragment chooses to.
        if (!(findFragmentById instanceof BackPressedListener)) {
            super.onBackPressed();
        } else {
            ((BackPressedListener) findFragmentById).onBackPressed();
        }
    }

    @Override
    @SuppressLint("CommitTransaction")
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);
        // Adds the fragment only when none with the tag exists yet, so a recreated activity keeps
        // the restored instance instead of getting a second one.
        if (getSupportFragmentManager().findFragmentByTag(CONTACTS_SYNC_TAG)==null) getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                ObtainDuplicateContactsFragment.Companion.getInstance(), CONTACTS_SYNC_TAG).commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Up navigation goes through onBackPressed so the BackPressedListener path applies to it too.
        onBackPressed();
        return true;
    }

    /**
     * Holds only constructors; the activity offers no Intent factory of its own.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
