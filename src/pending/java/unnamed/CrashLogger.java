/*
 * Holds a mutable enabled flag, set through constructor overloads that fill in defaults and
 * changeable later through setEnabled.
 */
package unnamed;

import android.content.Context;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;

public final class CrashLogger {
    private boolean enabled;

    @JvmOverloads
    public CrashLogger(@NotNull Context context) {
        // Mask 6 sets both bits 2 and 4, so this resolves to enabled true and ONE_WEEK.
        this(context, false, null, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CrashLogger(@NotNull Context context, boolean enabled) {
        // Mask 4 defaults only the retention period to ONE_WEEK and keeps the enabled value passed
        // in.
        this(context, enabled, null, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CrashLogger(@NotNull Context context, boolean enabled, @NotNull RetentionPeriod.Period retentionPeriod) {
        // Both arguments are null-checked first, so a null one throws before enabled is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(retentionPeriod, "retentionPeriod");
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public CrashLogger(Context context, boolean enabled, RetentionPeriod.Period period, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit overrides its argument: bit 2 forces enabled to true and bit 4 forces
        // the period to ONE_WEEK. With mask 0 both arguments pass through unchanged.
        this(context, (mask & 2) != 0 ? true : enabled, (mask & 4) != 0 ? RetentionPeriod.Period.ONE_WEEK : period);
    }

    @KotlinDeprecated(level = DeprecationLevel.WARNING, message = "This fun will be removed in 4.x release as part of Throwable functionality removal.", replaceWith = @ReplaceWith(expression = "", imports = {}))
    public final void configureLegacy(@Nullable Object throwable, @Nullable Object data) {
    }
}
