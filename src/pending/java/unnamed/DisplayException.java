/*
 * Assertion error whose toString passes the standard text through MessageFormatter.format before
 * returning it.
 */
package unnamed;

public class DisplayException extends ChainedAssertionError {
    private static final long serialVersionUID = 1L;

    public DisplayException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return MessageFormatter.format(super.toString());
    }
}
