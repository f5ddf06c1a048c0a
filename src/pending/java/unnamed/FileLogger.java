/*
 * Offers a logger with no effect: all three constructors ignore their argument, and log, run and
 * Companion.reset do nothing. isEnabled answers false and getDescriptors hands back an empty list.
 * The only state is a static string set once in the static initializer. The static getters and the
 * companion's getDefaultValue all read that same field, the companion by calling back into the
 * outer class.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileLogger implements DescriptorProvider {
    @NotNull
    public static final FileLogger.Companion Companion = new FileLogger.Companion(null);
    @NotNull
    private static final String defaultValue;

    static {
        defaultValue = "";
    }

    public FileLogger(@Nullable Context context) {

    }

    public FileLogger(@Nullable LogDestination<?> destination) {

    }

    public FileLogger(@Nullable ArrayList<LogDestination<?>> loggingEndpoints) {

    }

    public static final String getDefaultValue() {
        return defaultValue;
    }

    @NotNull
    public static final String getCurrentDefaultValue() {
        // Detours through the companion, which reads the same static field, so this and
        // getDefaultValue always agree.
        return Companion.getDefaultValue();
    }

    @NotNull
    public final List<File> getDescriptors() {
        return CollectionsKt.emptyList();
    }

    public final void log(@Nullable Object args) {

    }

    public final void run() {
    }

    public final boolean isEnabled() {
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @JvmStatic
        public static void reset() {
        }

        @NotNull
        public final String getDefaultValue() {
            return FileLogger.getDefaultValue();
        }
    }
}
