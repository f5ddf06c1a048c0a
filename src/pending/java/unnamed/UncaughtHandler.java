/*
 * Crash handler whose uncaughtException discards whatever it receives. A Kotlin-style Companion
 * exposes the same create and getEmpty entry points.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UncaughtHandler implements CrashHandler {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private static final String EMPTY = "";

    @NotNull
    public static final String getEmpty() {
        return EMPTY;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, so the static initializer can pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final String getEmpty() {
            return UncaughtHandler.getEmpty();
        }

        @JvmStatic
        @NotNull
        public final UncaughtHandler create() {
            return new UncaughtHandler();
        }
    }

    public final void uncaughtException(@NotNull Thread thread, @NotNull Throwable throwable) {
        // Ignores the exception.
    }
    @JvmStatic
    @NotNull
    public static final UncaughtHandler create() {
        // Delegates to the Companion, so both paths return a fresh instance on every call.
        return Companion.create();
    }
}
