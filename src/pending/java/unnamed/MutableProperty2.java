package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

/**
 * A mutable property whose value of type {@code V} is assigned through {@code D} and {@code E}.
 */
public interface MutableProperty2<D, E, V> extends Property2<D, E, V>, MutableProperty<V> {
  @NotNull MutableProperty2.Setter<D, E, V> getSetter();

  /**
   * Arguments are the receiver, then the property, then the new value.
   */
  void assign(D thisRef, E property, V value);

  public static final class Helpers {
    /** Do nothing. */
    public static void doNothing() {}
  }

  /**
   * Being a Function3 over (D, E, V), a setter can be invoked as a three-argument function.
   */
  interface Setter<D, E, V> extends MutableProperty.Setter<V>, Function3<D, E, V, Unit> {}
}
