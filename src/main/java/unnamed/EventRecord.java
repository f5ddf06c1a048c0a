/*
 * Immutable pair of an int event type and a long timestamp, read through Span's accessors:
 * getStart returns the type and getLength the timestamp. Equality compares those two values
 * against any Span, and hashCode mixes both.
 */
package unnamed;

final class EventRecord extends Span {
    EventRecord(int eventType, long eventTimestamp) {
        super();
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final int getStart() {
        return eventType;
    }

    @Override
    public final long getLength() {
        return eventTimestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == (Object) this) {
            return true;
        }
        if (object instanceof Span) {
            Span span = (Span) object;
            return eventType == span.getStart() && eventTimestamp == span.getLength();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The long is folded by XORing its upper 32 bits into its lower ones before the int cast,
        // so both halves affect the hash.
        return (0xF4243 ^ eventType) * 1000003 ^
            (int) ((eventTimestamp >>> 32) ^ eventTimestamp);
    }

    @Override
    public final String toString() {
        return "EventRecord{" +
            "eventType=" + eventType +
            ", eventTimestamp=" + eventTimestamp +
            '}';
    }

    private final int eventType;
    private final long eventTimestamp;
}
