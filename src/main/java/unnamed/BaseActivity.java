/*
 * Base activity that, when its launching intent carries a boolean extra and the subclass has set
 * the openedFromPreview flag, starts MainActivity on finish or back instead of closing. Both
 * conditions must hold. The extra is written by PreviewExtras.putOpenedFromPreviewExtra on the
 * intent before launch. The flag is set later through setOpenedFromPreview(true).
 */
package unnamed;

import android.content.Intent;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import tr.com.sysabex.ui.main.MainActivity;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends BaseMvpActivity {

    @NotNull
    private static final String EXTRA_IS_OPENED_FROM_PREVIEW_BOTTOM_INFO_MENU = "EXTRA_IS_OPENED_FROM_PREVIEW_BOTTOM_INFO_MENU";

    @NotNull
    public static final BaseActivity.PreviewExtras Companion = new BaseActivity.PreviewExtras((DefaultConstructorMarker)null);

    private boolean openedFromPreview;

    public final boolean getOpenedFromPreview() {
        return this.openedFromPreview;
    }

    public final boolean hasOpenedFromPreviewExtra() {
        // Reads the extra from the intent this activity was started with; a missing extra counts
        // as false.
        return this.getIntent().getBooleanExtra("EXTRA_IS_OPENED_FROM_PREVIEW_BOTTOM_INFO_MENU", false);
    }

    public final void setOpenedFromPreview(boolean openedFromPreview) {
        this.openedFromPreview = openedFromPreview;
    }

    @Override
    public void finish() {
        // In this branch super.finish is never called, so this activity is not finished;
        // MainActivity is started on top of it.
        if (this.hasOpenedFromPreviewExtra() && this.openedFromPreview) {
            this.startActivity(MainActivity.Companion.newIntent(this));
        } else {
            super.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as finish: the default back handling is skipped whenever the redirect to
        // MainActivity happens.
        if (this.hasOpenedFromPreviewExtra() && this.openedFromPreview) {
            this.startActivity(MainActivity.Companion.newIntent(this));
        } else {
            super.onBackPressed();
        }
    }

    public static final class PreviewExtras {
        private PreviewExtras() {
        }

        public PreviewExtras(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Must be applied to the intent before it starts a subclass, or hasOpenedFromPreviewExtra
         * stays false there.
         */
        public final void putOpenedFromPreviewExtra(@NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            intent.putExtra("EXTRA_IS_OPENED_FROM_PREVIEW_BOTTOM_INFO_MENU", true);
        }
    }
}
