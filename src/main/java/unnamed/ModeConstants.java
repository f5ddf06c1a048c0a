/*
 * Holds the int mode constants 0 for off and 1 for on, plus a member-less companion singleton
 * exposed as INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModeConstants {
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;

    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
