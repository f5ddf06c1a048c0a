/*
 * Checked exception that wraps a throwable as its cause and adds nothing more.
 */
package tr.com.sysabex.exceptions;

public final class RealmPermissionDeniedException extends Exception {
   public RealmPermissionDeniedException(Throwable throwable) {
      super(throwable);
   }
}
