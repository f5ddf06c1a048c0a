/*
 * Hosts the history screen: onCreate reads an optional payload type from the launching intent and
 * places a history fragment built from it in the content area. Callers build the intent through
 * the Companion helpers; createIntent also stores a listener in a static field, which onDestroy
 * asks to refresh the photo-pick type and clears once the activity is finishing. Because the field
 * is static, only the most recently registered listener is kept, and it survives recreation of the
 * activity.
 */
package tr.com.sysabex.ui.instapick.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tr.com.sysabex.data.ui.forYou.ForYouType;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import unnamed.ForYouListener;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class InstaPickHistoryActivity extends BaseMvpActivity {

    private static final String PAYLOAD_TYPE_KEY = "FRAGMENT_PAYLOAD_TYPE";
    private static final String FRAGMENT_TAG = "FRAGMENT_INSTAPICK_HISTORY";
    public static final Companion Companion=new Companion(null);
    /**
     * Static, so it outlives a recreated activity instance; it is replaced by each createIntent
     * call and cleared once the screen finishes.
     */
    private static ForYouListener listener = null;

    /** The history screen without a payload type, as the screens that open it ask for it. */
    @NotNull
    public static Intent newIntent(@NotNull Context context) {
        return Companion.createIntentWithPayload(context, null);
    }

    public static final void setListener(ForYouListener providedListener) {
        listener = providedListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_campaign);
        // A missing extra yields null, which is also what newIntent and createIntentWithPayload
        // without a type store.
        InstaPickHistoryFragment fragment = InstaPickHistoryFragment.Companion.newInstance(
                getIntent().getStringExtra(PAYLOAD_TYPE_KEY));
        // Replacing under a fixed tag rather than adding leaves one history fragment in the
        // content container, even when a recreated activity runs this again.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, FRAGMENT_TAG)
                .commit();
    }

    @Override
    protected void onDestroy() {
        ForYouListener listener = InstaPickHistoryActivity.listener;
        // The refresh runs on every destroy, including configuration changes, not only when the
        // user leaves.
        if (listener != null) {
            listener.refreshType(ForYouType.PHOTO_PICK);
        }
        // Clearing only when finishing keeps the listener for a recreated instance, which calls it
        // again on its own destroy.
        if (isFinishing()) {
            InstaPickHistoryActivity.listener = null;
        }
        super.onDestroy();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // A set bit in the mask means payloadType was omitted by the caller.
        public static Intent createIntent(Companion companion, Context context, ForYouListener listener, String payloadType, int payload, Object obj) {
            // Example: a mask of 4 or 6 clears payloadType, while a mask of 2 alone keeps it as
            // passed; the trailing obj argument is not used.
            if ((payload & 4) != 0) {
                payloadType = null;
            }

            return companion.createIntent(context, listener, payloadType);
        }

        // A set bit in the mask means payloadType was omitted by the caller.
        public static Intent createIntentWithPayload(Companion companion, Context context, String payloadType, int payload, Object obj) {
            // Here the payloadType bit is 2, not 4: mask 2 gives the intent a null type, mask 0
            // keeps the given one.
            if ((payload & 2) != 0) {
                payloadType = null;
            }

            return companion.createIntentWithPayload(context, payloadType);
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull ForYouListener providedListener, @Nullable String payloadType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(providedListener, "listener");
            // The listener is stored before the intent is built, so it replaces any earlier one
            // even if the returned intent is never started.
            InstaPickHistoryActivity.setListener(providedListener);
            // The literal key matches PAYLOAD_TYPE_KEY, which onCreate reads.
            Intent intent = (new Intent(context, InstaPickHistoryActivity.class)).putExtra("FRAGMENT_PAYLOAD_TYPE", payloadType);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }

        @NotNull
        public final Intent createIntentWithPayload(@NotNull Context context, @Nullable String payloadType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = (new Intent(context, InstaPickHistoryActivity.class)).putExtra("FRAGMENT_PAYLOAD_TYPE", payloadType);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }

    }
}
