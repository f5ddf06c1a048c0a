/*
 * Unchecked error type that passes its message to ChainedAssertionError.
 */
package unnamed;

public class AppException extends ChainedAssertionError {
    private static final long serialVersionUID = 1L;

    public AppException(String detailMessage) {
        super(detailMessage);
    }
}
