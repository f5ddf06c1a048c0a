/*
 * Wraps a caller-supplied event code in an ObsalioEvent, so one class can stand for any event that
 * carries no attributes.
 */
package tr.com.sysabex.analytics.obsalio.events;

import com.obsalio.ObsalioEvent;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Creating a simple event only with given code.
 */
public class BaseSimpleObsalioEvent extends ObsalioEvent {

    @NotNull
    private final String eventCode;

    /**
     * Rejects a null code with an exception before assignment, keeping eventCode non-null for
     * eventCode() and toString().
     */
    public BaseSimpleObsalioEvent(@NotNull String eventCode) {
        Intrinsics.checkNotNullParameter(eventCode, "eventCode");
        this.eventCode = eventCode;
    }

    @NotNull
    @Override
    protected String eventCode() {
        return eventCode;
    }

    @NotNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + eventCode() + ")";
    }
}
