/*
 * Set that keeps the set passed to f73's constructor as a replaceable delegate; setDelegate
 * changes only this class's field.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import org.jetbrains.annotations.NotNull;

public final class DelegatingSet<E> extends f73<E> implements Set<E>, Cl2 {
   @NotNull
   private Set<E> delegate;

   public DelegatingSet(@NotNull final Set<E> set) {
      Intrinsics.p(set, "set");
      super((Collection)set);
      this.delegate = set;
   }

   @NotNull
   public final Set<E> getDelegate() {
      return this.delegate;
   }

   public final void setDelegate(@NotNull final Set<E> delegate) {
      Intrinsics.p(delegate, "<set-?>");
      this.delegate = delegate;
   }
}
