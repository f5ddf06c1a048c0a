/*
 * Hosts the album-creation fragment full-screen and builds the intents that open it. A caller
 * either builds a plain intent carrying a content type, or also installs a static listener.
 * onCreate reads the content type extra and places the fragment in the window's content area under
 * a fixed tag. On every destroy, the static listener, if set, is told to refresh the
 * ALBUM_GENERATED type. The listener is cleared only when the activity is finishing, so a
 * configuration change keeps it.
 */
package tr.com.sysabex.ui.main.create.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.ui.forYou.ForYouType;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ForYouListener;
import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class NewAlbumActivity extends BaseMvpActivity {
    private static final String contentTypeExtraKey = "EXTRA_CONTENT_TYPE";
    private static final String fragmentTag = "FRAGMENT_NEW_ALBUM";
    public static final Companion Companion = new Companion(null);

    /**
     * Delegates to Companion.createIntent. No listener is installed on this path, so any listener
     * set earlier stays in place.
     */
    public static Intent newIntent(Context context, int contentType) {
        return Companion.createIntent(context, contentType);
    }
    /**
     * Held statically, so it outlives a recreated activity instance; it is notified on each destroy
     * and dropped once the screen finishes.
     */
    private static ForYouListener listener;

    /**
     * Overwrites any earlier listener: only one listener is held for all instances of the
     * activity.
     */
    public static final void setListener(ForYouListener forYouListener) {
        listener = forYouListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_campaign);
        // A missing extra yields content type 0.
        Fragment fragment = NewAlbumFragment.getInstance(getIntent().getIntExtra("EXTRA_CONTENT_TYPE", 0));

        // Runs on every create, including recreation, so any fragment the manager restored under
        // this tag is swapped for a new one.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, "FRAGMENT_NEW_ALBUM").commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ForYouListener forYouListener = listener;
        if (forYouListener != null) {
            // Also fires on destroys caused by configuration changes, so the listener can be
            // refreshed more than once while the screen is in use.
            forYouListener.refreshType(ForYouType.ALBUM_GENERATED);
        }
        if (isFinishing()) {
            listener = null;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent putExtra = new Intent(context, NewAlbumActivity.class).putExtra("EXTRA_CONTENT_TYPE", i);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }

        @NotNull
        public final Intent createIntentWithListener(@NotNull Context context, int i, @NotNull ForYouListener forYouListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(forYouListener, "listener");
            // Sets the static listener as a side effect of building the intent, so an intent that
            // is built but never started still replaces the listener.
            NewAlbumActivity.setListener(forYouListener);
            Intent putExtra = new Intent(context, NewAlbumActivity.class).putExtra("EXTRA_CONTENT_TYPE", i);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
