package unnamed;

import java.util.concurrent.TimeUnit;
import java.lang.Deprecated;

public class TimeoutRule implements TestRule {

    private final boolean interruptOnTimeout;

    private final long timeoutValue;

    private final TimeUnit timeUnit;

    /**
     * Kept for int callers and delegates with the unit set to milliseconds.
     */
    @Deprecated
    public TimeoutRule(int millis) {
        this(millis, TimeUnit.MILLISECONDS);
    }

    public TimeoutRule(long timeout, TimeUnit timeUnit) {
        // Only the Builder can turn on interrupting the thread on timeout. These constructors
        // always leave it off.
        interruptOnTimeout = false;
        this.timeoutValue = timeout;
        this.timeUnit = timeUnit;
    }

    protected TimeoutRule(final Builder builder) {
        interruptOnTimeout = builder.isInterruptOnTimeout();
        this.timeoutValue = builder.getTimeoutDuration();
        this.timeUnit = builder.getTimeUnit();
    }

    /**
     * Returns a new builder for building an instance of this class.
     * <pre>
     *   &#64;Rule
     *   public TimeoutRule rule = TimeoutRule.builder().timeout(300, MILLISECONDS).build();
     * </pre>
     *
     * @return the builder instance
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates an instance with the given timeout in milliseconds.
     *
     * @param millis time out duration in milliseconds
     * @return constructed instance
     */
    public static TimeoutRule ofMillis(long millis) {
        return new TimeoutRule(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Creates an instance with the given timeout in seconds.
     *
     * @param seconds time out duration in seconds
     * @return constructed instance
     */
    public static TimeoutRule ofSeconds(long seconds) {
        return new TimeoutRule(seconds,TimeUnit.SECONDS);
    }

    @Override
    public TestStatement apply(TestStatement base, DescriptionNode description) {
        // Errors while building the timed statement are not thrown here. The returned statement
        // throws them when the test runs.
        try {
            return evaluateWithTimeout(base);
        } catch (Exception e) {
            return new TestStatement() {
                @Override
                public void evaluate() throws Throwable {
                    throw new RuntimeException("Invalid parameters for Timeout", e);
                }
            };
        }
    }

    protected TestStatement evaluateWithTimeout(TestStatement base) throws Exception {
        return TimeoutStatement.builder().
            timeout(timeoutValue, timeUnit)
            .interruptOnTimeout(interruptOnTimeout)
            .build(base);
    }

    protected final boolean isInterruptOnTimeout() {
        return interruptOnTimeout;
    }

    /**
     * TimeUnit.convert truncates and saturates: 1500 ms in SECONDS gives 1, and overflow clamps to
     * Long.MAX_VALUE.
     */
    protected final long timeoutIn(TimeUnit convertTo) {
        return convertTo.convert(this.timeoutValue, this.timeUnit);
    }

    public static class Builder {
        private boolean interruptOnTimeout = false;
        /**
         * Defaults are 0 in SECONDS without interrupt. No value is checked before build.
         */
        private long timeoutDuration = 0L;
        private TimeUnit timeUnit = TimeUnit.SECONDS;

        /**
         * Sets whether the running thread should be interrupted on timeout.
         * If not set, defaults to {@code false}.
         * @param interruptOnTimeout {@code true} if the thread should be interrupted,
         *                           {@code false} otherwise
         * @return the builder instance
         */
        public Builder interruptOnTimeout(boolean interruptOnTimeout)
        {
            this.interruptOnTimeout = interruptOnTimeout;
            return this;
        }

        /**
         * Set the thread timeout.
         * @param timeoutDuration the time-out duration in given units
         * @param timeUnit the time unit
         * @return the builder instance
         */
        public Builder timeout(long timeoutDuration, TimeUnit timeUnit)
        {
            // Both values are stored unchecked, and a later call replaces both.
            this.timeoutDuration = timeoutDuration;
            this.timeUnit = timeUnit;
            return this;
        }

        /**
         * Protected, so outside code gets a Builder through TimeoutRule.builder().
         */
        protected Builder() {
        }

        public TimeoutRule build() {
            return new TimeoutRule(this);
        }

        protected boolean isInterruptOnTimeout() {
            return interruptOnTimeout;
        }

        protected TimeUnit getTimeUnit() {
            return timeUnit;
        }

        protected long getTimeoutDuration() {
            return timeoutDuration;
        }
    }
}
