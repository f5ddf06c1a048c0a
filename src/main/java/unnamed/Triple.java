/*
 * Immutable holder of three values with value equality. equals and hashCode look at all three
 * components. copy and copy$default build a new instance rather than changing this one.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Triple<A, B, C> implements Serializable {

    private final A a;
    private final B b;
    private final C c;

    public Triple(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * Each set bit of i discards the matching argument in favour of the current value: 1 keeps a,
     * 2 keeps b, 4 keeps c. Example: i = 5 keeps a and c and takes only obj2.
     */
    public static Triple copy$default(Triple triple, Object obj, Object obj2, Object obj3, int i, Object obj4) {
        if ((i & 1) != 0) {
            obj = triple.a;
        }
        if ((i & 2) != 0) {
            obj2 = triple.b;
        }
        if ((i & 4) != 0) {
            obj3 = triple.c;
        }
        return triple.copy(obj, obj2, obj3);
    }

    public final A getFirst() {
        return this.a;
    }

    public final B getSecond() {
        return this.b;
    }

    public final C getThird() {
        return this.c;
    }

    @NotNull
    public final Triple<A, B, C> copy(A a, B b, C c) {
        return new Triple<>(a, b, c);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        // areEqual treats two nulls as equal and otherwise calls equals on this side's value, so
        // null components compare without throwing.
        if (!Intrinsics.areEqual(this.a, triple.a)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b, triple.b)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.c, triple.c)) {
            return false;
        }
        return true;
    }

    public final A component1() {
        return this.a;
    }

    @Override
    public int hashCode() {
        A a = this.a;
        int i = 0;
        // Combines the hashes as (ha*31 + hb)*31 + hc with null counting as 0; for component
        // hashes 1, 2 and 3 that is (31+2)*31+3 = 1026.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.b;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        C c = this.c;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }

    public final B component2() {
        return this.b;
    }

    public final C component3() {
        return this.c;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints as (a, b, c); a null component appears as the text null.
        return "(" + this.a + ", " + this.b + ", " + this.c + ")";
    }

}
