/*
 * Hosts the folder-creation fragment and builds the intent that opens it with an optional current
 * folder id and project id. onCreate requires the launching intent to carry an extras bundle and
 * reads both ids from it; either may be null. It adds the fragment only on a fresh start. The
 * folder name key is not read here; the fragment fills it into its result intent together with the
 * folder id key.
 */
package tr.com.sysabex.ui.main.create.folder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class NewFolderActivity extends BaseMvpActivity {
    private static final String fragmentTag = "FRAGMENT_NEW_FOLDER";
    public static final String folderIdExtraKey = "EXTRA_CURRENT_FOLDER_ID";
    public static final String folderNameExtraKey = "EXTRA_CURRENT_FOLDER_NAME";
    public static final String projectIdExtraKey = "EXTRA_CURRENT_PROJECT_ID";

    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);
        Bundle extras = getIntent().getExtras();
        // Throws if the activity is started with no extras at all. Intents from createIntent
        // always carry both keys, even with null values, so they pass this check.
        Intrinsics.checkNotNull(extras);
        // getString returns null for an absent key, so a missing folder id or project id reaches
        // the fragment as null.
        String string = extras.getString(folderIdExtraKey);
        String string2 = extras.getString(projectIdExtraKey);

        if (bundle == null) {
            Fragment newFolderFragmentNewInstance = NewFolderFragment.Companion.getInstance(string, string2);
            // Replace runs only on the first create; after recreation the fragment manager
            // restores the existing fragment.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, newFolderFragmentNewInstance, "FRAGMENT_NEW_FOLDER").commit();
        }
    }

    // Kotlin callers can't reach the Companion field (the nested class of that name hides it).
    @NotNull
    public static Intent newIntent(@NotNull Context context, @Nullable String folderId, @Nullable String projectId) {
        return Companion.createIntent(context, folderId, projectId);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @Nullable String str, @Nullable String str2) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Both ids are put even when null, so the receiving side gets null from getString
            // rather than a missing bundle.
            Intent intentPutExtra = new Intent(context, NewFolderActivity.class).putExtra("EXTRA_CURRENT_FOLDER_ID", str).putExtra("EXTRA_CURRENT_PROJECT_ID", str2);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }
    }
}
