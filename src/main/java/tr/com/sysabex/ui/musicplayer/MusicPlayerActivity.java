/*
 * Hosts the music player. On first creation it puts a MusicPlayerFragment in the window content,
 * and it closes with a slide-down animation when back is pressed. Callers launch it with the
 * Intent from createIntent or the Companion.
 */
package tr.com.sysabex.ui.musicplayer;

import tr.com.sysabex.akillidepo.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MusicPlayerActivity extends BaseMvpActivity {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point for Java callers; it delegates to Companion.newIntent, which only sets
     * the target class.
     */
    @NotNull
    public static Intent createIntent(@NotNull Context context) {
        return Companion.newIntent(context);
    }

    @Override
    public void onBackPressed() {
        // The transition is set before super.onBackPressed finishes the activity, applying
        // activity_stay to the screen underneath and activity_slide_down to this one.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_down);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);
        // Runs only on first creation, since a recreated activity already has its fragment
        // restored.
        if (bundle == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
            beginTransaction.replace(android.R.id.content, MusicPlayerFragment.Companion.getInstance());
            beginTransaction.commit();
        }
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
            return new Intent(context, MusicPlayerActivity.class);
        }
    }
}
