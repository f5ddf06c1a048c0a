/*
 * Builds TimeoutException instances whose message reads "<signature> timed out after <timeout>".
 * ArgChecks checks both arguments for null before formatting.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Utility class for creating timeout exceptions.
 * 
 */
class Timeouts {
    private Timeouts() {}

    static TimeoutException newTimeoutException(String methodSignature, Timeout2 timeout) {
        // Same exception with no cause attached.
        return newTimeoutException(methodSignature, timeout, null);
    }

    static TimeoutException newTimeoutException(String methodSignature, Timeout2 timeout, Throwable cause) {
        var message = "%s timed out after %s".formatted(
                ArgChecks.notNull(methodSignature, "method signature must not be null"),
                ArgChecks.notNull(timeout, "timeout duration must not be null")
        );
        var exception = new TimeoutException(message);
        if (cause != null) {
            // The cause is added as a suppressed exception, so getCause on the result stays null.
            exception.addSuppressed(cause);
        }
        return exception;
    }
}
