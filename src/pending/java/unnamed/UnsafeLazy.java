/*
 * Lazy value without locking: the first getValue runs the initializer, stores the result and drops
 * the initializer, and later calls return the stored value; a sentinel marks the unset state.
 */
package unnamed;

import java.io.Serializable;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
   @Nullable
   private Function0<? extends T> initializer;
   @Nullable
   private Object value;

   @Override
   public T getValue() {
      if (this.value == UninitializedValue.INSTANCE) {
         Function0<? extends T> initializer = this.initializer;
         Intrinsics.checkNotNull(initializer);
         this.value = initializer.invoke();
         // Clearing the initializer releases whatever it captured once the value exists.
         this.initializer = null;
      }

      return (T) this.value;
   }

   @Override
   public boolean isInitialized() {
      return this.value != UninitializedValue.INSTANCE;
   }

   @Override
   @NotNull
   public String toString() {
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   private final Object writeReplace() {
      // Serialization replaces this object with the computed value, running the initializer first
      // if it has not yet run.
      return new SerializedLazyValue<>(this.getValue());
   }

   public UnsafeLazy(@NotNull Function0<? extends T> initializer) {
      Intrinsics.checkParameterIsNotNull(initializer, "initializer");
      this.initializer = initializer;
      this.value = UninitializedValue.INSTANCE;
   }
}
