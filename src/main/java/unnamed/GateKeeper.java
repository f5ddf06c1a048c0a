/*
 * Immutable value that pairs a non-null name with a boolean flag, and compares and hashes by both
 * fields. Nothing changes an instance after construction: copy and copyWithDefaults build a new
 * one instead. getLabel returns the same field as getName, and isEnabled returns the same field as
 * isValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class GateKeeper {
    @NotNull
    private final String name;
    private final boolean value;

    public GateKeeper(@NotNull String name, boolean value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    /**
     * Bit 1 of n keeps the existing name and bit 2 keeps the existing flag. So n = 3 reproduces
     * the original, and n = 1 takes only the new flag. The last argument is never read.
     */
    public static GateKeeper copyWithDefaults(GateKeeper gateKeeper, String string, boolean bl, int n, Object object) {
        if ((n & 1) != 0) {
            string = gateKeeper.name;
        }
        if ((n & 2) != 0) {
            bl = gateKeeper.value;
        }
        return gateKeeper.copy(string, bl);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean isValue() {
        return this.value;
    }

    @NotNull
    public final GateKeeper copy(@NotNull String string, boolean bl) {
        Intrinsics.checkNotNullParameter(string, "name");
        return new GateKeeper(string, bl);
    }

    @NotNull
    public final String getLabel() {
        return this.name;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper)object;
        if (!Intrinsics.areEqual(this.name, gateKeeper.name)) {
            return false;
        }
        return this.value == gateKeeper.value;
    }

    public final boolean isEnabled() {
        return this.value;
    }

    /**
     * The result is the name hash times 31, plus 1 when the flag is set. For example, a name
     * hashing to 2 with the flag true gives 63, which keeps hashing consistent with equals.
     */
    public int hashCode() {
        int n = this.name.hashCode() * 31;
        int n2 = this.value ? 1 : 0;
        if (n2 != 0) {
            n2 = 1;
        }
        return n + n2;
    }

    @NotNull
    public String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}
