/*
 * Opens the timeline screen. The activity inflates its layout and adds the timeline fragment under
 * a fixed tag, but only when no fragment with that tag exists yet. The static newIntent hands off
 * to the companion, which builds the explicit intent callers use to launch the screen.
 */
package tr.com.sysabex.ui.settings.timeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class TimelineActivity extends BaseMvpActivity {

    @NotNull
    private static final String FRAGMENT_TAG = "FRAGMENT_TIMELINE";
    @NotNull
    public static final TimelineActivity.Companion Companion = new TimelineActivity.Companion(null);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_special_campaign);

        // After a rotation or process restore, the fragment manager re-creates the tagged fragment
        // itself, so checking the tag first keeps a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            // The fragment goes into android.R.id.content, the window's root container, rather
            // than into a view of the inflated layout.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                TimelineFragment.getInstance(), FRAGMENT_TAG
            ).commit();
        }
    }

    @NotNull
    public static Intent newIntent(@NotNull Context context) {
        return Companion.newIntent(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final Intent newIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, TimelineActivity.class);
        }
    }
}
