/*
 * Pairs two required strings, v1 and v2, in an immutable value object whose equality, hash and
 * text cover both fields in that order. Null is refused at construction and again in copy, so
 * neither field can hold null and the hash needs no null branch.
 */
package tr.com.sysabex.data.network.paycell;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaycellLinkEntity {

    @NotNull
    private final String v1;

    @NotNull
    private final String v2;

    public PaycellLinkEntity(@NotNull String v1, @NotNull String v2) {
        Intrinsics.checkNotNullParameter(v1, "v1");
        Intrinsics.checkNotNullParameter(v2, "v2");
        this.v1 = v1;
        this.v2 = v2;
    }

    /**
     * Bit 1 of mask keeps the original v1 and bit 2 the original v2; for example mask 2 with v1
     * "x" yields a copy with v1 "x" and the old v2.
     */
    public static PaycellLinkEntity copy$default(PaycellLinkEntity paycellLinkEntity, String v1, String v2, int mask, Object marker) {
        if ((mask & 1) != 0) {
            v1 = paycellLinkEntity.v1;
        }
        if ((mask & 2) != 0) {
            v2 = paycellLinkEntity.v2;
        }
        return paycellLinkEntity.copy(v1, v2);
    }

    @NotNull
    public final String component1() {
        return this.v1;
    }

    @NotNull
    public final String component2() {
        return this.v2;
    }

    @NotNull
    public final PaycellLinkEntity copy(@NotNull String v1, @NotNull String v2) {
        Intrinsics.checkNotNullParameter(v1, "v1");
        Intrinsics.checkNotNullParameter(v2, "v2");
        return new PaycellLinkEntity(v1, v2);
    }

    @NotNull
    public final String getV1() {
        return this.v1;
    }

    @NotNull
    public final String getV2() {
        return this.v2;
    }

    @Override
    public int hashCode() {
        // Combines both hashes in field order: for v1 "a" and v2 "b" it gives 97 * 31 + 98 = 3105,
        // while the swapped pair gives 98 * 31 + 97 = 3135.
        return (this.v1.hashCode() * 31) + this.v2.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PaycellLinkEntity(v1=" + this.v1 + ", v2=" + this.v2 + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaycellLinkEntity)) {
            return false;
        }
        PaycellLinkEntity paycellLinkEntity = (PaycellLinkEntity) obj;
        return Intrinsics.areEqual(this.v1, paycellLinkEntity.v1) && Intrinsics.areEqual(this.v2, paycellLinkEntity.v2);
    }
}
