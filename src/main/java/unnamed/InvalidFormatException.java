package unnamed;

/**
 * The message passes straight to the parent, and no cause is attached.
 */
public class InvalidFormatException extends ChainedAssertionError {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new invalid format exception.
	 *
	 * @param message the message
	 */
	public InvalidFormatException(final String message) {
		super(message);
	}
}
