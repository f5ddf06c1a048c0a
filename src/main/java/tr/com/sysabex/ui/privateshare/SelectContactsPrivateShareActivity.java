/*
 * Shows a contacts-selection screen for sharing files by placing a
 * SelectContactsPrivateShareFragment in the activity's content area. newIntent and
 * Companion.createIntent put the file ids and their content types into the intent as string lists,
 * and onCreate reads both lists and passes them to the fragment. Back presses go to that fragment
 * first when it implements BackPressedListener, and fall back to the default behavior when it is
 * absent, does not implement it, or returns false.
 */
package tr.com.sysabex.ui.privateshare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Objects;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class SelectContactsPrivateShareActivity extends BaseMvpActivity {

    @Override
    public void onBackPressed() {
        // The fragment is looked up in android.R.id.content, where onCreate adds it.
        final Fragment fragment = this.getSupportFragmentManager().findFragmentById(android.R.id.content);
        final BackPressedListener errorHandler = fragment instanceof BackPressedListener ? (BackPressedListener) fragment : null;

        // True from the fragment means it handled the press, so the activity stays open.
        if (errorHandler != null && errorHandler.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_special_campaign);

        // After recreation the fragment manager restores the existing fragment under this tag, so
        // a second one is added only on a fresh start.
        if (this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            final ArrayList<String> items = this.getIntent().getStringArrayListExtra(EXTRA_ITEMS_KEY);

            // Both lists are required; starting this activity without them throws
            // NullPointerException, so it should be started through newIntent.
            Objects.requireNonNull(items);

            final ArrayList<String> contentTypes = this.getIntent().getStringArrayListExtra(EXTRA_CONTENT_TYPES_KEY);

            Objects.requireNonNull(contentTypes);

            this.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, SelectContactsPrivateShareFragment.Companion.newInstance(items, contentTypes), FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * Tag used to detect an already added fragment in onCreate.
     */
    private static final String FRAGMENT_TAG = "FRAGMENT_CHOOSE_PEOPLE_PRIVATE_SHARE";
    private static final String EXTRA_ITEMS_KEY = "EXTRA_ITEMS";
    private static final String EXTRA_CONTENT_TYPES_KEY = "EXTRA_CONTENT_TYPES";

    /**
     * Shared instance behind the static newIntent.
     */
    public static final Companion COMPANION = new Companion();

    public static Intent newIntent(Context context, ArrayList<String> fileIds, ArrayList<String> fileContentTypes) {
        return COMPANION.createIntent(context, fileIds, fileContentTypes);
    }

    public static final class Companion {
        private Companion() { }

        @NotNull
        public final Intent createIntent(@NotNull final Context context, @NotNull final ArrayList<String> fileIds, @NotNull final ArrayList<String> fileContentTypes) {
            // Keys here must match the ones onCreate reads.
            return new Intent(context, SelectContactsPrivateShareActivity.class)
                    .putStringArrayListExtra(EXTRA_ITEMS_KEY, fileIds)
                    .putStringArrayListExtra(EXTRA_CONTENT_TYPES_KEY, fileContentTypes);
        }

    }

}
