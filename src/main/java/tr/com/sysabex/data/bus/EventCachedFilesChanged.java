package tr.com.sysabex.data.bus;

/**
 * Carries no data; every instance is a bare signal and none compares equal to another.
 */
public final class EventCachedFilesChanged {
    public EventCachedFilesChanged() {
    }
}
