/*
 * Names two share destinations by lowercase strings that toString returns. fromString hands off to
 * the companion's findByName, which walks values() in declaration order and returns the first
 * constant whose string equals the input exactly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ShareTarget2 {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    @NotNull
    public static final ShareTarget2.Companion Companion = new ShareTarget2.Companion(null);
    @NotNull
    private final String targetApp;

    private ShareTarget2(String targetApp) {
        this.targetApp = targetApp;
    }

    @JvmStatic
    @NotNull
    public static final ShareTarget2 fromString(@Nullable String applicationName) {
        return Companion.findByName(applicationName);
    }

    @Override
    @NotNull
    public String toString() {
        return this.targetApp;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @JvmStatic
        @NotNull
        public final ShareTarget2 findByName(@Nullable String applicationName) {
            ShareTarget2[] values = ShareTarget2.values();
            int index = 0;

            for (int length = values.length; index < length; ++index) {
                ShareTarget2 it = values[index];
                // areEqual tolerates null, and since toString never returns null, a null name
                // matches nothing. Matching is case-sensitive, so "Instagram" misses.
                if (Intrinsics.areEqual(it.toString(), applicationName)) {
                    return it;
                }
            }

            // Fallback for null or unknown names, e.g. "twitter" yields FACEBOOK rather than an
            // error.
            return ShareTarget2.FACEBOOK;
        }
    }
}
