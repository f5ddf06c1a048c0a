/*
 * Exception carrying only a message, which is handed straight to the ChainedAssertionError
 * constructor.
 */
package unnamed;

public class StringMessageException extends ChainedAssertionError {
    private static final long serialVersionUID = 1L;

    public StringMessageException(final String message) {
        super(message);
    }
}
