/*
 * Extends a readable property with writing, done either through set or through the setter object
 * that getSetter returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Adds a setter to a readable delegated property.
 */
public interface MutableProperty<V> extends DelegatedProperty<V>, Getter<V> {
   @NotNull
   MutableProperty.Setter<V> getSetter();

   void set(V value);

   /**
    * As a Function1 returning Unit, a setter can be called as a Kotlin function of the new value.
    */
   public interface Setter<V> extends Getter.GetterValue<V>, Function1<V, Unit> {
   }

   public static final class Helpers {
      public static void noOp() {
      }
   }
}
