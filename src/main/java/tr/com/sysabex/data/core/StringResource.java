/*
 * Represents text that is either a literal string (Raw) or a string resource id with format
 * arguments (Res), behind one resolve(Context) call. Callers can hold either form and defer the
 * Android lookup until a Context is available. Raw is a value type with copy, equality and
 * hashing; Res relies on identity equality.
 */
package tr.com.sysabex.data.core;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.Objects;

public abstract class StringResource {
    /**
     * The private constructor restricts subclasses to code inside this class body, which here
     * means Raw and Res.
     */
    private StringResource() {
    }

    public abstract String resolve(Context context);

    public static final class Raw extends StringResource {
        private final String value;

        public Raw(String value) {
            super();
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public final Raw copy(String value) {
            return new Raw(value);
        }

        // Each set bit in mask keeps the current value of that property.
        public static Raw copy$default(Raw raw, String value, int mask, Object marker) {
            // Bit 1 substitutes this instance's value for the passed one, so mask 1 always returns
            // a copy equal to raw.
            if ((mask & 1) != 0) {
                value = raw.value;
            }
            return raw.copy(value);
        }

        public final String component1() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Raw)) {
                return false;
            }
            if (Objects.equals(this.value, ((Raw) obj).value)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // This calls value.hashCode() directly, so hashing needs a non-null value even though
            // equals tolerates null.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "Raw(value=" + this.value + ")";
        }

        @Override
        public String resolve(Context context) {
            // The Context is ignored: a Raw resolves to its stored string unchanged.
            return this.value;
        }
    }

    public static final class Res extends StringResource {
        private final int resId;
        private final Object[] args;

        public Res(@StringRes int resId, Object... args) {
            super();
            this.resId = resId;
            this.args = args;
        }

        @Override
        public String resolve(Context context) {
            // The args are copied into a new array of the same length and passed as the varargs to
            // getString, which fills the resource's format placeholders in order; with no args the
            // array is empty, and a null args array throws at args.length.
            String string = context.getString(this.resId, Arrays.copyOf(this.args, this.args.length));
            return string;
        }
    }
}
