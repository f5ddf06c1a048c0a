/*
 * Logger that prints messages and throwable stack traces to Android's Log, holding a level
 * restricted to 2..7, Log.VERBOSE through Log.ASSERT. log does not consult the level; the level is
 * only stored, validated and returned.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDebugLogger.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugLogger.kt\ncoil/util/DebugLogger\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,43:1\n1#2:44\n*E\n"})
public final class DebugLogger implements Logger {
    private int level;

    @InlineApiMarker	public DebugLogger() {
        // Mask 1 makes the delegated constructor ignore this 0, so the default logger starts at
        // level 3, Log.DEBUG.
        this(0, 1, null);
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public void log(@NotNull String tag, int priority, @Nullable String message, @Nullable Throwable throwable) {
        if (message != null) {
            Log.println(priority, tag, message);
        }
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            // The trace is rendered into a string and printed as a second entry at the same
            // priority, after the message if one was given.
            throwable.printStackTrace(new PrintWriter(stringWriter));
            Log.println(priority, tag, stringWriter.toString());
        }
    }

    @Override
    public void setLevel(int i) {
        checkLevel(i);
        this.level = i;
    }

    private final void checkLevel(int i) {
        // Accepts 2 through 7, so a level of 1 or 8 throws IllegalArgumentException.
        if (2 > i || i >= 8) {
            throw new IllegalArgumentException(("Invalid log level: " + i).toString());
        }
    }
    @InlineApiMarker	public DebugLogger(int i) {
        this.level = i;
        checkLevel(i);
    }
    // bit 0 of the mask set: level was omitted, default to 3
    public DebugLogger(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 3 : i);
    }
}
