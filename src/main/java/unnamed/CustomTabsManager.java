/*
 * Keeps one warmed-up custom-tabs client and at most one prepared session in static state, guarded
 * by a single lock and shared by every instance. When the service connects, the client is warmed,
 * stored and used to create a session. mayLaunchUrl ensures a session exists and passes a URL hint
 * to it. takeSession hands that session to a single caller and clears it, so the next call
 * prepares a fresh one. Until a client has connected no session can be created, so mayLaunchUrl
 * does nothing and takeSession returns null.
 */
package unnamed;

import android.content.ComponentName;
import kotlin.jvm.JvmStatic;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.concurrent.locks.ReentrantLock;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsManager extends CustomTabsServiceConnection {
    @Nullable
    private static CustomTabsClient client;
    @NotNull
    private static final ReentrantLock sessionLock = new ReentrantLock();
    @Nullable
    private static CustomTabsSession session;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @JvmStatic
    @Nullable
    public static final CustomTabsSession takeSession() {
        return Companion.takeSession();
    }

    @JvmStatic
    public static final void mayLaunchUrl(@NotNull Uri uri) {
        Companion.mayLaunchUrl(uri);
    }

    @Override
    public void onCustomTabsServiceConnected(@NotNull ComponentName name, @NotNull CustomTabsClient newClient) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(newClient, "newClient");
        // Warmup is requested before the client is stored, so the browser starts preparing even if
        // no URL hint follows; 0L passes no flags.
        newClient.warmup(0L);
        client = newClient;
        // The session is created at once so that a takeSession call right after connecting has
        // something to return.
        Companion.createSessionIfNeeded();
    }

    @Override
    public void onServiceDisconnected(@NotNull ComponentName componentName) {
        // Nothing is cleared here: the stored client and any session remain after a disconnect.
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final void createSessionIfNeeded() {
            CustomTabsManager.sessionLock.lock();
            if (CustomTabsManager.session == null) {
                CustomTabsClient client = CustomTabsManager.client;
                if (client != null) {
                    CustomTabsManager.session = client.newSession(null);
                }
            }
            CustomTabsManager.sessionLock.unlock();
        }

        @JvmStatic
        @Nullable
        public final CustomTabsSession takeSession() {
            CustomTabsManager.sessionLock.lock();
            CustomTabsSession session = CustomTabsManager.session;
            // Reading and clearing under one lock means two callers never receive the same
            // session.
            CustomTabsManager.session = null;
            CustomTabsManager.sessionLock.unlock();
            return session;
        }

        @JvmStatic
        public final void mayLaunchUrl(@NotNull Uri url) {
            Intrinsics.checkNotNullParameter(url, "url");
            createSessionIfNeeded();
            // The lock is released between creation and this read, so another thread may take the
            // session in the gap; the null check covers that.
            CustomTabsManager.sessionLock.lock();
            CustomTabsSession session = CustomTabsManager.session;
            if (session != null) {
                session.mayLaunchUrl(url, null, null);
            }
            CustomTabsManager.sessionLock.unlock();
        }
    }
}
