package tr.com.sysabex.data.bus;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;

public final class NotificationAnalyticsEvent {

    @Jd3
    private final String action;

    /**
     * action must not be null; the check runs before the field is set.
     */
    public NotificationAnalyticsEvent( @Jd3 String action) {
        Yd2.p(action, "action");
        this.action = action;
    }

    /**
     * Only bit 1 of mask is used; when set, the existing action is kept and the argument is
     * ignored.
     */
    public static NotificationAnalyticsEvent copy$default(NotificationAnalyticsEvent event, String action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            action = event.action;
        }

        return event.copy(action);
    }

    @Jd3
    public final String getAction() {
        return this.action;
    }

    @Jd3
    public final NotificationAnalyticsEvent copy( @Jd3 String action) {
        Yd2.p(action, "action");
        return new NotificationAnalyticsEvent(action);
    }

    @Jd3
    public final String component1() {
        return this.action;
    }

    @Override
    public boolean equals(@Hf3 Object other) {
        if (this != other) {
            if (other instanceof NotificationAnalyticsEvent) {
                NotificationAnalyticsEvent event = (NotificationAnalyticsEvent)other;
                if (!Yd2.g(this.action, event.action)) {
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
        // action is never null, so its hash is used directly and equal actions give equal hashes.
        return this.action.hashCode();
    }

    @Override
    @Jd3
    public String toString() {
        return "NotificationAnalyticsEvent(action=" + this.action + ")";
    }
}
