/*
 * Unchecked exception with no message, cause or extra fields; its type alone carries the meaning.
 */
package tr.com.sysabex.data.error;

public final class RequestEntityTooLargeException extends java.lang.RuntimeException {
	
	public RequestEntityTooLargeException() {
		super();
	}
}
