/*
 * Extends a property accessor with write access through a Setter function object, which takes the
 * target and a value, and through a direct set method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import lombok.Getter;
import kotlin.Unit;

public interface PropertyAccessor4<T, V> extends
        PropertyAccessor2<T, V>, Getter<V> {
    @NotNull
    Setter<T, V> getSetter();

    interface Setter<T, V> extends Getter.GetterValue<V>, Function2<T, V, Unit> {}

    void set(T thiz, V v);

    final class Utils {
        public static void noOp() {}
    }
}
