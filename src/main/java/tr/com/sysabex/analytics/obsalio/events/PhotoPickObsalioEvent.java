/*
 * Records a photo pick as an ObsalioEvent with code "tnm" and two attributes: the remaining
 * analysis allowance under the Gson key "ea" and an optional status under "eb". The constructor
 * turns the count into text, or into the word Free for premium users, so leftAnalysis is never
 * null.
 */
package tr.com.sysabex.analytics.obsalio.events;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoPickObsalioEvent extends ObsalioEvent {

    @NotNull
    public static final String STATUS_SUCCESS = "Success";

    @NotNull
    public static final String STATUS_FAILURE = "Failure";

    @NotNull
    public static final String LEFT_ANALYSES_FREE = "Free";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final String EVENT_CODE = "tnm";

    @SerializedName("ea")
    @NotNull
    private String leftAnalysis;

    @SerializedName("eb")
    @Nullable
    private String status;

    @NotNull
    private static final String SERIALIZED_NAME_LEFT_ANALYSIS = "ea";

    @NotNull
    private static final String SERIALIZED_NAME_STATUS = "eb";

    @NotNull
    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    /**
     * @param status           use STATUS_SUCCESS / STATUS_FAILURE
     * @param numberOfAnalysis number of analyses left
     * @param isPremium        when true, LEFT_ANALYSES_FREE is sent instead of the number
     */
    public PhotoPickObsalioEvent(@Nullable String status, int numberOfAnalysis, boolean isPremium) {
        // Stored unchecked, so null or a value other than STATUS_SUCCESS or STATUS_FAILURE passes
        // straight through.
        this.status = status;
        // Premium wins over the count: (true, 5) stores "Free", while (false, 5) stores "5". The
        // int is converted as it is, so 0 or -1 is sent as "0" or "-1" without any clamping.
        this.leftAnalysis = isPremium ? LEFT_ANALYSES_FREE : (String.valueOf(numberOfAnalysis));
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @NotNull
    @Override
    public String toString() {
        // For example "PhotoPickObsalioEvent(tnm), leftAnalysis(ea}): Free, status(eb}): Success".
        return PhotoPickObsalioEvent.class.getSimpleName() + "(" + eventCode() + "), leftAnalysis(" + SERIALIZED_NAME_LEFT_ANALYSIS + "}): " + leftAnalysis + ", status(" + SERIALIZED_NAME_STATUS + "}): " + status;
    }
}
