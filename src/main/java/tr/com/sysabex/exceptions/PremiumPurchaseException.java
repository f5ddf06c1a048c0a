/*
 * Unchecked IllegalStateException carrying a single immutable isRecoverable flag set at
 * construction; it has no message or cause.
 */
package tr.com.sysabex.exceptions;

public final class PremiumPurchaseException extends IllegalStateException {
   private final boolean isRecoverable;

   public PremiumPurchaseException(boolean isRecoverable) {
      this.isRecoverable = isRecoverable;
   }

   public final boolean isRecoverable() {
      return this.isRecoverable;
   }
}
