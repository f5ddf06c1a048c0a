/*
 * Sentinel object whose identity marks an absent value, printed as its label in angle brackets.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class Marker3 {
   @JvmField
    @NotNull
    public final String label;

    public Marker3(@NotNull String label) {
        this.label = label;
    }

    // The marker itself stands for "no value".
    public final <T> T castOrNull(@Nullable Object obj) {
        // Only an identity check: a different Marker3 with the same label is returned as an
        // ordinary value.
        if (obj == this) {
            return null;
        }
        return (T) obj;
    }

    @Override
    @NotNull
    public String toString() {
        return '<' + this.label + '>';
    }
}
