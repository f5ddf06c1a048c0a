/*
 * Abstract queue base that inherits an atomic integer and makes both offer forms final and throw
 * UnsupportedOperationException, so subclasses enqueue through other methods.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseAtomicQueue<T> extends AtomicInteger implements SimpleQueue2<T> {
   private static final long serialVersionUID = -1001730202384742097L;

   @Override
   public final boolean offer(T value) {
      throw new UnsupportedOperationException("Should not be called");
   }

   @Override
   public final boolean offer(T first, T second) {
      throw new UnsupportedOperationException("Should not be called");
   }
}
