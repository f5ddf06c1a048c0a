/*
 * Records switching a passcode setting on or off as an ObsalioEvent with code "nrx" and one
 * attribute, the action, stored under the Gson key "ea". The boolean passed in decides the action,
 * so the field always holds one of the two public constants.
 */
package tr.com.sysabex.analytics.obsalio.events;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PasscodeSetObsalioEvent extends ObsalioEvent {

    @NotNull
    public static final String ACTION_ON = "On";

    @NotNull
    public static final String ACTION_OFF = "Off";

    /**
     * A stateless instance created once at class load through the marker constructor.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final String EVENT_CODE = "nrx";

    @SerializedName("ea")
    @Nullable
    private String action;

    @NotNull
    private static final String SERIALIZED_NAME_ACTION = "ea";

    @NotNull
    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    /**
     * true stores ACTION_ON ("On") and false stores ACTION_OFF ("Off"); no other value can reach
     * the field through this constructor.
     */
    public PasscodeSetObsalioEvent(boolean isActionOn) {
        this.action = isActionOn ? ACTION_ON : ACTION_OFF;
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
        // Output has no separator after the code, for example
        // "PasscodeSetObsalioEvent(nrx)action(ea}): On ".
        return PasscodeSetObsalioEvent.class.getSimpleName() + "(" + eventCode() + ")"
                + "action(" + SERIALIZED_NAME_ACTION + "}): " + action + " ";
    }
}
