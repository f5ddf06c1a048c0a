/*
 * An ObsalioEvent with no attribute fields whose eventCode() always returns "vao". Every instance
 * is interchangeable, and the Companion keeps no state.
 */
package tr.com.sysabex.analytics.obsalio.events;

import com.obsalio.ObsalioEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class FPVerificationMethodBackObsalioEvent extends ObsalioEvent {

    /**
     * Instantiated once when the class loads, by way of the marker constructor; it has no fields
     * and no methods beyond its constructors.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final String EVENT_CODE = "vao";

    @NotNull
    @Override
    protected String eventCode() {
        return EVENT_CODE;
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
        // Output has no attribute part, for example "FPVerificationMethodBackObsalioEvent(vao)".
        return FPVerificationMethodBackObsalioEvent.class.getSimpleName() + "(" + eventCode() + ")";
    }
}
