/*
 * Groups three optional moments, end, launch and start, each held as a nullable Long, into an
 * immutable value object. The fields keep the order end, launch, start across the constructor,
 * componentN, copy, the copy$default mask bits, equals, hashCode and toString. A caller passing
 * positional arguments must follow that order rather than chronological order.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class DatesEntity {
    @Nullable
    private final Long endDate;
    @Nullable
    private final Long launchDate;
    @Nullable
    private final Long startDate;

    public DatesEntity(@Nullable Long endDate, @Nullable Long launchDate, @Nullable Long startDate) {
        this.endDate = endDate;
        this.launchDate = launchDate;
        this.startDate = startDate;
    }

    // Each set bit in the mask keeps this entity's value for the matching argument.
    public static DatesEntity copy$default(DatesEntity datesEntity, Long endDate, Long launchDate, Long startDate, int i, Object obj) {
        // Bit 1 is endDate, 2 is launchDate and 4 is startDate. Mask 3 keeps end and launch and
        // takes only startDate from the arguments.
        if ((i & 1) != 0) {
            endDate = datesEntity.endDate;
        }
        if ((i & 2) != 0) {
            launchDate = datesEntity.launchDate;
        }
        if ((i & 4) != 0) {
            startDate = datesEntity.startDate;
        }

        return datesEntity.copy(endDate, launchDate, startDate);
    }

    @Nullable
    public final Long component1() {
        return this.endDate;
    }

    @Nullable
    public final Long component2() {
        return this.launchDate;
    }

    @Nullable
    public final Long component3() {
        return this.startDate;
    }

    @NotNull
    public final DatesEntity copy(@Nullable Long endDate, @Nullable Long launchDate, @Nullable Long startDate) {
        return new DatesEntity(endDate, launchDate, startDate);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DatesEntity)) return false;
        DatesEntity datesEntity = (DatesEntity) other;
        // The Long values are compared with equals through Intrinsics.areEqual, not by reference.
        // Two separately boxed equal numbers therefore still match, and nulls match each other.
        if (!Intrinsics.areEqual(this.endDate, datesEntity.endDate)) return false;
        if (!Intrinsics.areEqual(this.launchDate, datesEntity.launchDate)) return false;
        if (!Intrinsics.areEqual(this.startDate, datesEntity.startDate)) return false;


        return true;
    }

    @Nullable
    public final Long getEndDateValue() {
        return this.endDate;
    }

    @Nullable
    public final Long getLaunchDateValue() {
        return this.launchDate;
    }

    @Nullable
    public final Long getStartDateValue() {
        return this.startDate;
    }


    @Override
    public int hashCode() {
        Long endDate = this.endDate;
        // Long.hashCode folds the high 32 bits into the low ones, so small non-negative values
        // hash to themselves. End 1, launch null and start 2 give (1 * 31 + 0) * 31 + 2 = 963.
        int hash = (endDate == null ? 0 : endDate.hashCode()) * 31;

        Long launchDate = this.launchDate;
        hash = (hash + (launchDate == null ? 0 : launchDate.hashCode())) * 31;

        Long startDate = this.startDate;
        hash += (startDate == null ? 0 : startDate.hashCode());

        return hash;
    }


    @Override
    @NotNull
    public String toString() {
        Long endDate = this.endDate;
        Long launchDate = this.launchDate;
        Long startDate = this.startDate;

        return "DatesEntity(endDate=" + endDate + ", launchDate=" + launchDate + ", startDate=" + startDate + ")";
    }
}
