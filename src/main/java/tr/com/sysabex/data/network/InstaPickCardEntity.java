/*
 * Holds mutable InstaPick usage counts (remaining, used, total) and two flags. Each field has a
 * setter, and nothing ties the counts to one another, so remaining plus used need not equal total.
 * equals and hashCode read all five fields, so calling a setter on an instance changes its hash.
 * copy and copyDefault return new instances.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class InstaPickCardEntity {
    private int remaining;
    private int used;
    private int total;
    private boolean isEverUsed;
    private boolean isFree;

    public InstaPickCardEntity(int remaining, int used, int total, boolean isEverUsed, boolean isFree) {
        this.remaining = remaining;
        this.used = used;
        this.total = total;
        this.isEverUsed = isEverUsed;
        this.isFree = isFree;
    }

    // Each set bit of mask takes that argument from the given entity instead.
    public static InstaPickCardEntity copyDefault(InstaPickCardEntity entity, int remaining, int used, int total, boolean isEverUsed, boolean isFree, int mask, Object marker) {
        // For example, mask 3 takes remaining and used from entity and takes total and both flags
        // from the arguments. Mask 31 duplicates entity.
        if ((mask & 1) != 0) {
            remaining = entity.remaining;
        }
        if ((mask & 2) != 0) {
            used = entity.used;
        }
        if ((mask & 4) != 0) {
            total = entity.total;
        }
        if ((mask & 8) != 0) {
            isEverUsed = entity.isEverUsed;
        }
        if ((mask & 16) != 0) {
            isFree = entity.isFree;
        }
        boolean resolvedFree = isFree;
        int resolvedTotal = total;
        return entity.copy(remaining, used, resolvedTotal, isEverUsed, resolvedFree);
    }

    public final int component1() {
        return this.remaining;
    }

    public final int component2() {
        return this.used;
    }

    public final int component3() {
        return this.total;
    }

    public final boolean component4() {
        return this.isEverUsed;
    }

    public final boolean component5() {
        return this.isFree;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares remaining, used, total, isEverUsed and isFree in that order with plain ==, and
        // stops at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstaPickCardEntity)) {
            return false;
        }
        InstaPickCardEntity entity = (InstaPickCardEntity) other;
        if (this.remaining != entity.remaining) {
            return false;
        }
        if (this.used != entity.used) {
            return false;
        }
        if (this.total != entity.total) {
            return false;
        }
        if (this.isEverUsed != entity.isEverUsed) {
            return false;
        }
        return this.isFree == entity.isFree;
    }

    @NotNull
    public final InstaPickCardEntity copy(int remaining, int used, int total, boolean isEverUsed, boolean isFree) {
        return new InstaPickCardEntity(remaining, used, total, isEverUsed, isFree);
    }

    public final int getRemaining() {
        return this.remaining;
    }

    @Override
    public int hashCode() {
        // For example, with all counts 0 and both flags false, Boolean.hashCode(false) is 1237.
        // The terms fold to (1237 * 31) + 1237, which is 39584.
        return (((((((Integer.hashCode(this.remaining) * 31) + Integer.hashCode(this.used)) * 31) + Integer.hashCode(this.total)) * 31) + Boolean.hashCode(this.isEverUsed)) * 31) + Boolean.hashCode(this.isFree);
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getUsed() {
        return this.used;
    }

    public final boolean isEverUsed() {
        return this.isEverUsed;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    /**
     * Changes the flag in place, with no check against the counts.
     */
    public final void setEverUsed(boolean isEverUsed) {
        this.isEverUsed = isEverUsed;
    }

    public final void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    /**
     * None of the count setters checks the sign or the relation to the other counts. Any int is
     * stored as given.
     */
    public final void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setUsed(int used) {
        this.used = used;
    }

    @Override
    @NotNull
    public String toString() {
        return "InstaPickCardEntity(remaining=" + this.remaining + ", used=" + this.used + ", total=" + this.total + ", isEverUsed=" + this.isEverUsed + ", isFree=" + this.isFree + ")";
    }
}
