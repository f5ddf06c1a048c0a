/*
 * Builds the Intent for a screen that shows one file's information, then hosts a FileInfoFragment
 * on that screen. newIntent packs a required file UUID, an optional project id and an edit-mode
 * flag as extras, and onCreate reads the same extras back to build the fragment.
 */
package tr.com.sysabex.ui.main.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.common.mvp.BaseMvpActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class FileInfoActivity extends BaseMvpActivity {

    @NotNull
    private static final String EXTRA_FILE_UUID_KEY = "EXTRA_FILE_UUID";

    @NotNull
    private static final String EXTRA_PROJECT_ID_KEY = "EXTRA_PROJECT_ID";

    @NotNull
    private static final String EXTRA_IS_EDIT_MODE_KEY = "EXTRA_IS_EDIT_MODE";

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Delegates to Companion.newIntent, so the same null checks apply.
     */
    public static Intent newIntent(Context context, String uuid, String projectId, boolean isEditMode) {
        return Companion.newIntent(context, uuid, projectId, isEditMode);
    }

    @NotNull
    private static final String FRAGMENT_FILE_INFO_TAG = "FRAGMENT_FILE_INFO";

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);

        // These extra keys are literals that must match the ones written in Companion.newIntent. A
        // missing file UUID makes checkNotNull throw, while the project id may be null.
        String stringExtra = getIntent().getStringExtra("EXTRA_FILE_UUID");
        Intrinsics.checkNotNull(stringExtra);
        String stringExtra2 = getIntent().getStringExtra("EXTRA_PROJECT_ID");
        // An absent flag defaults to false, so the fragment opens in non-edit mode unless the
        // caller asks otherwise.
        boolean booleanExtra = getIntent().getBooleanExtra("EXTRA_IS_EDIT_MODE", false);
        Fragment newInstance = FileInfoFragment.Companion.getInstance(stringExtra, stringExtra2, booleanExtra);
        // Replace swaps out any fragment already in the content container, and the tag lets this
        // one be found later by tag.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, newInstance, FRAGMENT_FILE_INFO_TAG)
                .commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Intent newIntent(@NotNull Context context, @NotNull String str, @Nullable String str2, boolean z) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "fileUuid");
            Intent putExtra = new Intent(context, FileInfoActivity.class).putExtra("EXTRA_FILE_UUID", str).putExtra("EXTRA_PROJECT_ID", str2).putExtra("EXTRA_IS_EDIT_MODE", z);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
