/*
 * Key pairing a target compared by identity with a holder compared by equals. The hash uses
 * holder.key, so equal holders need equal keys. The volatile active flag makes changes visible
 * across threads.
 */
package unnamed;

final class TargetKey {
   final Object target;
   final RequestHolder holder;
   volatile boolean active;

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof TargetKey)) {
         return false;
      } else {
         TargetKey other = (TargetKey)o;
         return this.target == other.target && this.holder.equals(other.holder);
      }
   }

   @Override
   public int hashCode() {
      return this.target.hashCode() + this.holder.key.hashCode();
   }

   TargetKey(Object target, RequestHolder holder) {
      super();
      this.target = target;
      this.holder = holder;
      this.active = true;
   }
}
