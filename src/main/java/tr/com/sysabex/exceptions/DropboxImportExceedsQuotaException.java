/*
 * Unchecked exception with no message or fields; its type alone signals the condition.
 */
package tr.com.sysabex.exceptions;

public final class DropboxImportExceedsQuotaException extends RuntimeException {
}
