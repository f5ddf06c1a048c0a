/*
 * Unchecked exception with no fields, message or cause; only its type matters.
 */
package tr.com.sysabex.exceptions;

public final class NoSpaceLeftOnDeviceException extends RuntimeException {
}
