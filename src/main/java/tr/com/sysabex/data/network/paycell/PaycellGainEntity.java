/*
 * Holds one optional Double named result and gives it value semantics: equality, hashing and text
 * all derive from that single field, and copy builds a new instance rather than changing this one.
 */
package tr.com.sysabex.data.network.paycell;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaycellGainEntity {
    @Nullable
    private final Double result;

    public PaycellGainEntity(@Nullable Double result) {
        this.result = result;
    }

    /**
     * Each set bit of mask replaces the matching argument with this entity's own value before copy
     * runs; with mask 1 the passed result is ignored, so the copy keeps the original result.
     */
    public static PaycellGainEntity copy$default(PaycellGainEntity paycellGainEntity, Double result, int mask, Object marker) {
        if ((mask & 1) != 0) {
            result = paycellGainEntity.result;
        }
        return paycellGainEntity.copy(result);
    }

    @Nullable
    public final Double component1() {
        return this.result;
    }

    @NotNull
    public final PaycellGainEntity copy(@Nullable Double result) {
        return new PaycellGainEntity(result);
    }

    @Nullable
    public final Double getResult() {
        return this.result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaycellGainEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((PaycellGainEntity) obj).result);
    }

    @Override
    public int hashCode() {
        Double result = this.result;
        // A null result hashes to 0, matching equals, where Intrinsics.areEqual treats two null
        // results as equal.
        if (result == null) {
            return 0;
        }
        return result.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PaycellGainEntity(result=" + this.result + ")";
    }
}
