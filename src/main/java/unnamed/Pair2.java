/*
 * An immutable, Serializable generic pair with value equality over both slots and copy helpers for
 * building changed pairs.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Pair2<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    /**
     * Bits of i choose which arguments fall back to this pair's own values: i & 1 keeps first, i &
     * 2 keeps second, so i = 3 yields an equal copy.
     */
    public static /* synthetic */ Pair2 copy$default(Pair2 pair2, Object obj, Object obj2, int i, Object obj3) {
        if ((i & 1) != 0) {
            obj = pair2.first;
        }
        if ((i & 2) != 0) {
            obj2 = pair2.second;
        }
        return pair2.copy(obj, obj2);
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    @NotNull
    public final Pair2<A, B> copy(A first, B second) {
        return new Pair2<>(first, second);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Pair2) {
            Pair2 pair2 = (Pair2) obj;
            // Intrinsics.areEqual treats two nulls as equal, so (null, x) equals (null, x).
            if (!Intrinsics.areEqual(this.first, pair2.first) || !Intrinsics.areEqual(this.second, pair2.second)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Null slots hash to 0; first hashing to 2 and second to 5 gives 2 * 31 + 5 = 67.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints as (first, second), with a null slot shown as null.
        return "(" + this.first + ", " + this.second + ")";
    }
}
