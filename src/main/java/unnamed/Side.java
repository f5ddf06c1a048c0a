/*
 * Names four sides of a box and provides a helper that swaps START and END when mirrored is true,
 * leaving TOP and BOTTOM unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Side {
    START,
    END,
    TOP,
    BOTTOM;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final Side flip(@NotNull Side side, boolean mirrored) {
            Intrinsics.checkNotNullParameter(side, "<this>");
            if (!mirrored) {
                return side;
            }
            if (side == Side.START) {
                return Side.END;
            }
            if (side == Side.END) {
                return Side.START;
            }
            return side;
        }
    }
}
