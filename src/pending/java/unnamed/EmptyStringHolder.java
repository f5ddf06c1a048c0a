/*
 * Holds one static empty-string constant and exposes it through a Companion singleton. The static
 * fetchEmptyValue call goes to the companion, which reads the private field back through the
 * access$getEmptyValue$cp accessor, because the nested class cannot read that field directly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyStringHolder implements DescriptorProvider {

    @NotNull
    public static final Companion companion;

    @NotNull
    private static final String EMPTY_VALUE;

    static {
        // The companion is created before EMPTY_VALUE is assigned, but it reads the field only
        // when getEmptyValue is called, which happens after this block has finished.
        companion = new Companion(null);
        EMPTY_VALUE = "";
    }

    public static final String access$getEmptyValue$cp() {
        return EMPTY_VALUE;
    }

    @NotNull
    public static final String fetchEmptyValue() {
        return companion.getEmptyValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public static void noOp$annotations() {
        }

        @NotNull
        public final String getEmptyValue() {
            return EmptyStringHolder.access$getEmptyValue$cp();
        }
    }
}
