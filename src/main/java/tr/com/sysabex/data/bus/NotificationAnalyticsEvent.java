/*
 * Wraps a single required action string, and the constructor and copy both reject null. Equality,
 * hash and text form all come from that one string.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAnalyticsEvent {

    @NotNull
    private final String action;

    public NotificationAnalyticsEvent( @NotNull String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    /**
     * Mask bit 1 keeps event's action. With that bit clear, the passed action is used, and it must
     * not be null because copy checks it.
     */
    public static NotificationAnalyticsEvent copy$default(NotificationAnalyticsEvent event, String action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            action = event.action;
        }

        return event.copy(action);
    }

    @NotNull
    public final String getAction() {
        return this.action;
    }

    @NotNull
    public final NotificationAnalyticsEvent copy( @NotNull String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new NotificationAnalyticsEvent(action);
    }

    @NotNull
    public final String component1() {
        return this.action;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two events are equal only when their action strings are equal as strings.
        if (this != other) {
            if (other instanceof NotificationAnalyticsEvent) {
                NotificationAnalyticsEvent event = (NotificationAnalyticsEvent)other;
                if (!Intrinsics.areEqual(this.action, event.action)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The result is exactly the string's own hash, so equal actions give equal hashes; for
        // example, "a" gives 97.
        return this.action.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "NotificationAnalyticsEvent(action=" + this.action + ")";
    }
}
