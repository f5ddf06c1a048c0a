/*
 * A mutable Parceler data holder carrying contact fields, a reference token, an action string, a
 * list of Methods and a countdown kept in both minutes and milliseconds.
 * ForgotValueEntity$$Parcelable reads and writes these private fields by their exact names, so
 * renaming one breaks that class. The two time fields are linked: the milliseconds getter falls
 * back to the minutes value whenever the milliseconds field is zero.
 */
package tr.com.sysabex.data.network;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

import org.jetbrains.annotations.Nullable;

@Parcel
public final class ForgotValueEntity {
    @Nullable
    private String phoneNumber;
    /**
     * Starts as true for an instance built by the no-argument constructor; the parcel reader
     * overwrites it.
     */
    private boolean isExpectingResponse = true;
    /**
     * Defaults to 0, so the getter falls back to remainingTimeInMinutes until this field
     * is set to a nonzero value.
     */
    private long remainingTimeInMillis = 0L;
    private int remainingTimeInMinutes;

    private int expectedInputLength;
    @Nullable
    private List<Methods> methods;
    @Nullable
    private String action;

    @Nullable
    private String referenceToken;
    @Nullable
    private String email;

    /**
     * Overload choice depends on the argument type: setRemainingTimeInMinutes(5) sets this minutes
     * field. setRemainingTimeInMinutes(5L) leaves minutes alone and sets milliseconds to 300000.
     */
    public final void setRemainingTimeInMinutes(int remainingTimeInMinutes) {
        this.remainingTimeInMinutes = remainingTimeInMinutes;
    }

    // Stores the given minutes as milliseconds.
    public final void setRemainingTimeInMinutes(long minutes) {
        this.remainingTimeInMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

    @Nullable
    public final String getAction() {
        return this.action;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    public final int getExpectedInputLength() {
        return this.expectedInputLength;
    }

    @Nullable
    public final List<Methods> getMethods() {
        return this.methods;
    }



    @Nullable
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Nullable
    public final String getReferenceToken() {
        return this.referenceToken;
    }


    /**
     * The derived value is cached in the field. With minutes 3 and milliseconds 0, the first call
     * stores and returns 180000. Later calls return 180000 even if minutes changes, until
     * milliseconds is set back to 0. With minutes 0 the result stays 0.
     */
    public final long getRemainingTimeInMillis() {
        if (this.remainingTimeInMillis == 0L) {
            this.remainingTimeInMillis = TimeUnit.MINUTES.toMillis(this.remainingTimeInMinutes);
        }

        return this.remainingTimeInMillis;
    }

    public final int getRemainingTimeInMinutes() {
        return this.remainingTimeInMinutes;
    }

    public final boolean isExpectingResponse() {
        return this.isExpectingResponse;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setExpectingResponse(boolean isExpectingResponse) {
        this.isExpectingResponse = isExpectingResponse;
    }

    public final void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setReferenceToken(@Nullable String referenceToken) {
        this.referenceToken = referenceToken;
    }

    public final void setRemainingTimeInMillis(long remainingTimeInMillis) {
        this.remainingTimeInMillis = remainingTimeInMillis;
    }
}
