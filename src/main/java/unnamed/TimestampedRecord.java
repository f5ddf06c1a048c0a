/*
 * Read-only view of a protobuf lite message exposing its start and end times.
 */
package unnamed;

public interface TimestampedRecord extends com.google.protobuf.MessageLiteOrBuilder {
    public abstract long getEndTime();

    public abstract long getStartTime();
}
