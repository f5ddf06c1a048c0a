/*
 * Holds the result of a verification step: a non-null status, a remaining time in seconds and an
 * expected input length, all final. Construction and copy both reject a null status through
 * Intrinsics.checkNotNullParameter. componentN, equals, hashCode and toString follow constructor
 * order, with status first, rather than field declaration order.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultSelectVerifyEntity {

    /**
     * Declared before status, but the constructor, componentN, equals and hashCode all place
     * status first.
     */
    private final int remainingTimeInSeconds;



    @NotNull
    private final String status;

    private final int expectedInputLength;

    @NotNull
    public final String component1() {
        return this.status;
    }

    public final int component2() {
        return this.remainingTimeInSeconds;
    }

    public final int component3() {
        return this.expectedInputLength;
    }

    public final int getExpectedInputLength() {
        return this.expectedInputLength;
    }

    public final int getRemainingTimeInSeconds() {
        return this.remainingTimeInSeconds;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    public ResultSelectVerifyEntity(@NotNull String status, int remainingTimeInSeconds, int expectedInputLength) {
        super();
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.remainingTimeInSeconds = remainingTimeInSeconds;
        this.expectedInputLength = expectedInputLength;
    }

    @NotNull
    public String toString() {
        return "ResultSelectVerifyEntity(status=" + this.status + ", remainingTimeInSeconds=" + this.remainingTimeInSeconds + ", expectedInputLength=" + this.expectedInputLength + ")";
    }

    public int hashCode() {
        // A 31-based fold in constructor order; for a status with hash 65, 30 seconds and a length
        // of 6, it gives (65 * 31 + 30) * 31 + 6 = 63401.
        return (this.status.hashCode() * 31 + Integer.hashCode(this.remainingTimeInSeconds)) * 31 + Integer.hashCode(this.expectedInputLength);
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true, and another class or null returns false; otherwise the
        // status and then both ints must match.
        if (this != other) {
            if (other instanceof ResultSelectVerifyEntity) {
                ResultSelectVerifyEntity entity = (ResultSelectVerifyEntity)other;
                if (!Intrinsics.areEqual(this.status, entity.status)) {
                    return false;
                }

                if (this.remainingTimeInSeconds != entity.remainingTimeInSeconds) {
                    return false;
                }

                if (this.expectedInputLength != entity.expectedInputLength) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Set bits 1, 2 and 4 keep the status, remaining time and expected length from the source. For
     * example, mask 2 takes the passed status and length but keeps the source's remaining time.
     */
    public static ResultSelectVerifyEntity copy$default(ResultSelectVerifyEntity entity, String status, int remainingTimeInSeconds, int expectedInputLength, int mask, Object unused) {
        if ((mask & 1) != 0) {
            status = entity.status;
        }

        if ((mask & 2) != 0) {
            remainingTimeInSeconds = entity.remainingTimeInSeconds;
        }

        if ((mask & 4) != 0) {
            expectedInputLength = entity.expectedInputLength;
        }

        return entity.copy(status, remainingTimeInSeconds, expectedInputLength);
    }

    @NotNull
    public final ResultSelectVerifyEntity copy(@NotNull String status, int remainingTimeInSeconds, int expectedInputLength) {
        Intrinsics.checkNotNullParameter(status, "status");
        // A null status passed with bit 1 clear fails here.
        return new ResultSelectVerifyEntity(status, remainingTimeInSeconds, expectedInputLength);
    }
}
