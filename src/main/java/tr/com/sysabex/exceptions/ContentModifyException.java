/*
 * Unchecked exception that carries an IntentSender, given at construction and returned unchanged
 * by getIntentSender.
 */
package tr.com.sysabex.exceptions;

import android.content.IntentSender;

public final class ContentModifyException extends RuntimeException {
   private final IntentSender intentSender;

   public ContentModifyException(IntentSender intentSender) {
      this.intentSender = intentSender;
   }

   public final IntentSender getIntentSender() {
      return this.intentSender;
   }
}
