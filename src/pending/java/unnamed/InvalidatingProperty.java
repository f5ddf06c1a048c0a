/*
 * Property delegate holding one value. It runs an invalidation callback whenever a set actually
 * changes that value, while reads just return what is stored.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InvalidatingProperty<T> implements PropertyAccessor3<Object, T> {
   private T value;
   @NotNull
   private final Function0<Unit> onInvalidate;

   public InvalidatingProperty(T value, @NotNull Function0<Unit> invalidator) {
      Intrinsics.checkNotNullParameter(invalidator, "invalidator");
      this.onInvalidate = invalidator;
      this.value = value;
   }

   @Override
   public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      return this.value;
   }

   @Override
   public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, T value) {
      Intrinsics.checkNotNullParameter(property, "property");
      // areEqual compares by equals and handles null. Setting 3 over 3, or null over null, neither
      // replaces the stored reference nor runs the callback.
      if (!Intrinsics.areEqual(this.value, value)) {
         this.value = value;
         // The callback runs after the new value is stored, so a getValue call made from it
         // already sees the update.
         this.onInvalidate.invoke();
      }

   }
}
