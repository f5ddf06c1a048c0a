/*
 * Holds sign-up values as a mutable bean that Parceler serializes through its getters and setters.
 * Remaining time can arrive as milliseconds, seconds or minutes, and getRemainingTimeInMillis
 * folds them into one millisecond value.
 */
package tr.com.sysabex.data.network;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

import org.jetbrains.annotations.Nullable;

@Parcel(Parcel.Serialization.BEAN)
public final class SignUpValueEntity {
    @Nullable
    private String action;

    @Nullable
    private String referenceToken;

    /**
     * Stays 6 unless setExpectedInputLength replaces it, as the Parcelable read path does.
     */
    private int expectedInputLength = 6;

    // Fallback for getRemainingTimeInMillis() when no millisecond value is set
    private int remainingTimeInMinutes;

    private long remainingTimeInMillis;

    @Nullable
    public final String getAction() {
        return action;
    }

    public final int getExpectedInputLength() {
        return expectedInputLength;
    }

    @Nullable
    public final String getReferenceToken() {
        return referenceToken;
    }

    /**
     * A zero millisecond value with positive minutes is replaced by the converted minutes and kept
     * in the field: 2 minutes stores and returns 120000. Zero or negative minutes leave the value
     * at 0.
     */
    public final long getRemainingTimeInMillis() {
        if (remainingTimeInMillis == 0 && remainingTimeInMinutes > 0) {
            remainingTimeInMillis = TimeUnit.MINUTES.toMillis(remainingTimeInMinutes);
        }

        return remainingTimeInMillis;
    }

    public final void setAction$turkcellakillidepo_redesign_googleSysabexRelease(@Nullable String action) {
        this.action = action;
    }

    public final void setExpectedInputLength(int expectedInputLength) {
        this.expectedInputLength = expectedInputLength;
    }

    public final void setReferenceToken(@Nullable String referenceToken) {
        this.referenceToken = referenceToken;
    }

    public final void setRemainingTimeInMillis(long remainingTimeInMillis) {
        this.remainingTimeInMillis = remainingTimeInMillis;
    }

    /**
     * Writes the millisecond field directly, so 90 seconds gives 90000 and the minutes fallback no
     * longer applies.
     */
    public final void setRemainingTimeInSeconds(long seconds) {
        remainingTimeInMillis = TimeUnit.SECONDS.toMillis(seconds);
    }
}
