/*
 * Exposes one constant empty string in three ways: the static getEmptyString, the static
 * getEmptyValue, which goes through the Companion singleton, and Companion.getValue, which calls
 * back into getEmptyString. Instances hold no state of their own.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The constructor only checks both arguments and keeps neither of them.
 */
public final class DescriptorRegistry implements DescriptorProvider {


    @NotNull
    private static final String EMPTY_STRING = "";
    /**
     * This is created once during class initialization with a null marker, so getEmptyValue always
     * finds it set.
     */
    @NotNull public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Takes a marker argument and ignores it, delegating to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final String getValue() {
            return DescriptorRegistry.getEmptyString();
        }

        @JvmStatic
        public static void doNothing() {
        }

    }


    public DescriptorRegistry(@NotNull Context context, @NotNull DescriptorMapping descriptorMapping) {
        Intrinsics.p(context, "context");
        Intrinsics.p(descriptorMapping, "descriptorMapping");
    }

    public static final String getEmptyString() {
        return EMPTY_STRING;
    }

    @NotNull
    public static final String getEmptyValue() {
        // This path ends at EMPTY_STRING as well, so it returns the same value as getEmptyString.
        return Companion.getValue();
    }
}
