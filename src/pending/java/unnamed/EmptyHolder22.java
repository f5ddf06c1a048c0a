/*
 * Single shared no-op LockHolder: it lists no lock requests, reports that it is never held,
 * returns itself from acquire and does nothing on release.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

class EmptyHolder22 implements LockHolder {
   static final LockHolder EMPTY = new EmptyHolder22();

   private EmptyHolder22() {
   }

   public List<LockRequest> getLockRequests() {
      return Collections.EMPTY_LIST;
   }

   public LockHolder acquire() {
      return this;
   }

   public boolean isHeld() {
      return false;
   }

   public void release() {
   }

   public String toString() {
      return (new ToStringHelper(this)).toString();
   }
}
