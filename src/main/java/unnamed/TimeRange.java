/*
 * Immutable pair of start and end times in milliseconds, built through a Builder whose fields
 * start at zero. The getters carry protobuf tags 1 and 2 for Firebase's proto encoder. The shared
 * default instance is a builder result with both times at zero.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class TimeRange {
    private static final TimeRange DEFAULT_INSTANCE = newBuilder().build();
    private final long endTimeMs;
    private final long startTimeMs;

    TimeRange(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    public static TimeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Protobuf(tag = 1)
    public long getStartTimeMs() {
        return this.startTimeMs;
    }

    @Protobuf(tag = 2)
    public long getEndTimeMs() {
        return this.endTimeMs;
    }

    public static final class Builder {
        private long endTimeMs = 0;
        private long startTimeMs = 0;

        Builder() {
        }

        /**
         * Copies the current values into a new object, so the builder can be changed and reused
         * without altering objects already built; start and end are not checked against each
         * other.
         */
        public TimeRange build() {
            return new TimeRange(this.startTimeMs, this.endTimeMs);
        }

        public Builder setStartTimeMs(long startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Builder setEndTimeMs(long endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }
    }
}
