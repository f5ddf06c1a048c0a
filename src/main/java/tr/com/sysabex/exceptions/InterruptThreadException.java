/*
 * Unchecked exception whose only content is the message passed to its constructor.
 */
package tr.com.sysabex.exceptions;

import org.jetbrains.annotations.NotNull;

public final class InterruptThreadException extends RuntimeException {
    public InterruptThreadException(@NotNull String message) {
        super(message);
    }
}
