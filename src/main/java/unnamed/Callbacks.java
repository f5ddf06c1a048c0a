/*
 * Holds one optional close callback that takes a T, as an immutable value whose copy, equality,
 * hashing and text form depend on that callback alone. The mask constructor and copyWithDefaults
 * read bit 0 of the mask to pick a default: null when constructing, the current callback when
 * copying. Two instances are equal when their callbacks are equal or both are null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class Callbacks<T> {
    @Nullable
    private final Function1<T, Unit> onClose;

    /**
     * When bit 0 is set, the given callback is replaced with null and marker is ignored. For
     * example, mask 1 with any function yields an instance whose onClose is null.
     */
    public Callbacks(@Nullable Function1 onClose, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onClose);
    }

    public Callbacks() {
        this((Function1)null, 1, (DefaultConstructorMarker)null);
    }

    public Callbacks(@Nullable Function1<? super T, Unit> onClose) {
        this.onClose = (Function1<T, Unit>) onClose;
    }

    @Nullable
    public final Function1<T, Unit> getOnClose() {
        return this.onClose;
    }

    @Nullable
    public final Function1<T, Unit> component1() {
        return this.onClose;
    }

    @NotNull
    public final Callbacks<T> copy(@Nullable Function1<? super T, Unit> onClose) {
        return new Callbacks<>(onClose);
    }

    // Copies, taking the current callback where the mask bit is set.
    public static Callbacks copyWithDefaults(Callbacks debug, Function1 onClose, int mask, Object unused) {
        if ((mask & 1) != 0) {
            onClose = debug.onClose;
        }

        return debug.copy(onClose);
    }

    @Override
    @NotNull
    public String toString() {
        return "Callbacks(onClose=" + this.onClose + ")";
    }

    @Override
    public int hashCode() {
        Function1 onClose = this.onClose;
        // A null callback hashes to 0. This agrees with equals, where two null callbacks compare
        // equal.
        return onClose != null ? onClose.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object debug) {
        if (this != debug) {
            if (debug instanceof Callbacks) {
                Callbacks enabled = (Callbacks)debug;
                if (Intrinsics.areEqual(this.onClose, enabled.onClose)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
