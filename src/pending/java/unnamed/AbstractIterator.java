/*
 * Yields values produced on demand by a subclass's computeNext, which should call setNext to offer
 * a value or endOfData to finish. The state field records whether a value is buffered, so hasNext
 * computes at most one value ahead and next hands that buffered value out before computing
 * another.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractIterator<T> implements Iterator<T>, KotlinIteratorMarker {
   // 0 = next value not computed yet, 1 = next value ready, 2 = done, 3 = failed
   private int state;
   @Nullable
   private T nextValue;

   private final boolean tryToComputeNext() {
      // State starts as failed, so if computeNext neither sets a value nor ends the data, or
      // throws, the iterator stays failed.
      this.state = 3;
      this.computeNext();
      // True only when setNext ran during computeNext.
      return this.state == 1;
   }

   protected abstract void computeNext();

   protected final void endOfData() {
      this.state = 2;
   }

   protected final void setNext(T value){
      this.nextValue = value;
      this.state = 1;
   }

   @Override
   public boolean hasNext() {
      int currentState = this.state;
      if (currentState != 0) {
         if (currentState != 1) {
            if (currentState != 2) {
               throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
            } else {
               return false;
            }
         } else {
            return true;
         }
      } else {
         return this.tryToComputeNext();
      }
   }

   @Override
   public T next() {
      int currentState = this.state;
      T value;
      if (currentState != 1) {
         // Once done, computeNext is not called again and this throws.
         if (currentState != 2 && this.tryToComputeNext()) {
            value = this.nextValue;
            // Resetting to 0 makes the following hasNext or next compute a fresh value rather than
            // return this one again.
            this.state = 0;
            return value;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         value = this.nextValue;
         this.state = 0;
         return value;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
