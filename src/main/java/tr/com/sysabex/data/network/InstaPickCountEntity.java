/*
 * An immutable set of InstaPick counts (total, remaining, used) plus a free flag, with value
 * equality over all four fields. Its constructor takes total first, while InstaPickCardEntity
 * takes remaining first, so moving values between the two by position needs reordering. copy and
 * copyDefault produce new instances.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class InstaPickCountEntity {
    private final int total;
    private final int remaining;
    private final int used;
    private final boolean isFree;

    public InstaPickCountEntity(int total, int remaining, int used, boolean isFree) {
        this.total = total;
        this.remaining = remaining;
        this.used = used;
        this.isFree = isFree;
    }

    // Each set bit of mask takes that argument from the given entity instead.
    public static InstaPickCountEntity copyDefault(InstaPickCountEntity entity, int total, int remaining, int used, boolean isFree, int mask, Object marker) {
        // For example, mask 8 takes isFree from entity and the three counts from the arguments.
        // Mask 15 duplicates entity.
        if ((mask & 1) != 0) {
            total = entity.total;
        }
        if ((mask & 2) != 0) {
            remaining = entity.remaining;
        }
        if ((mask & 4) != 0) {
            used = entity.used;
        }
        if ((mask & 8) != 0) {
            isFree = entity.isFree;
        }
        return entity.copy(total, remaining, used, isFree);
    }

    public final int component1() {
        return this.total;
    }

    public final int component2() {
        return this.remaining;
    }

    public final int component3() {
        return this.used;
    }

    public final boolean component4() {
        return this.isFree;
    }

    @NotNull
    public final InstaPickCountEntity copy(int total, int remaining, int used, boolean isFree) {
        return new InstaPickCountEntity(total, remaining, used, isFree);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares total, remaining, used and isFree in that order and returns false at the first
        // difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstaPickCountEntity)) {
            return false;
        }
        InstaPickCountEntity entity = (InstaPickCountEntity) other;
        if (this.total != entity.total) {
            return false;
        }
        if (this.remaining != entity.remaining) {
            return false;
        }
        if (this.used != entity.used) {
            return false;
        }
        return this.isFree == entity.isFree;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // For example, total 10, remaining 4, used 6 and isFree true (Boolean.hashCode gives 1231)
        // work out as ((10 * 31 + 4) * 31 + 6) * 31 + 1231, which is 303171.
        return (((((Integer.hashCode(this.total) * 31) + Integer.hashCode(this.remaining)) * 31) + Integer.hashCode(this.used)) * 31) + Boolean.hashCode(this.isFree);
    }

    public final int getUsed() {
        return this.used;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    @Override
    @NotNull
    public String toString() {
        return "InstaPickCountEntity(total=" + this.total + ", remaining=" + this.remaining + ", used=" + this.used + ", isFree=" + this.isFree + ")";
    }
}
