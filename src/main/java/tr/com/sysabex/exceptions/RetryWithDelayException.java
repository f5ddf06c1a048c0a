/*
 * Unchecked exception holding a current and a maximum retry count, with data-class style copy,
 * equality, hash and string forms built from those two counts. The exhausted flag is derived once
 * from them.
 */
package tr.com.sysabex.exceptions;

public final class RetryWithDelayException extends RuntimeException {
   private final int currentRetriesCount;
   private final int maxRetriesCount;
   private final boolean retriesExhausted;

   public RetryWithDelayException(int currentRetriesCount, int maxRetriesCount) {
      this.currentRetriesCount = currentRetriesCount;
      this.maxRetriesCount = maxRetriesCount;
      // Computed here and never updated, so it is exhausted once current reaches maximum: 3 of 3
      // gives true, 2 of 3 false, and a maximum of 0 is exhausted at once.
      this.retriesExhausted = this.currentRetriesCount >= this.maxRetriesCount;
   }

   private final int component1() {
      return this.currentRetriesCount;
   }

   private final int component2() {
      return this.maxRetriesCount;
   }

   public final RetryWithDelayException copy(int currentRetriesCount, int maxRetriesCount) {
      return new RetryWithDelayException(currentRetriesCount, maxRetriesCount);
   }

   /**
    * Default-argument helper: bit 1 of mask keeps the source's current count and bit 2 its
    * maximum, so mask 3 copies both unchanged.
    */
   public static RetryWithDelayException copy$default(RetryWithDelayException exception, int currentRetriesCount, int maxRetriesCount, int mask, Object marker) {
      if ((mask & 1) != 0) {
         currentRetriesCount = exception.currentRetriesCount;
      }

      if ((mask & 2) != 0) {
         maxRetriesCount = exception.maxRetriesCount;
      }

      return exception.copy(currentRetriesCount, maxRetriesCount);
   }

   public String toString() {
      return "RetryWithDelayException(currentRetriesCount=" + this.currentRetriesCount + ", maxRetriesCount=" + this.maxRetriesCount + ")";
   }

   /**
    * Combines current*31 + maximum, so counts 1 and 3 hash to 34, matching equals on the same two
    * fields.
    */
   public int hashCode() {
      int result = Integer.hashCode(this.currentRetriesCount);
      return result * 31 + Integer.hashCode(this.maxRetriesCount);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RetryWithDelayException)) {
         return false;
      } else {
         RetryWithDelayException otherException = (RetryWithDelayException)other;
         if (this.currentRetriesCount != otherException.currentRetriesCount) {
            return false;
         } else {
            return this.maxRetriesCount == otherException.maxRetriesCount;
         }
      }
   }

   public final boolean isRetriesExhausted() {
      return this.retriesExhausted;
   }
}
