/*
 * Marker for type uses and type parameters, kept at run time and documented. It declares
 * QuantityQualifier as its parent qualifier and marks itself as a kilo-prefixed multiple of
 * BaseUnit.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(QuantityQualifier.class)
@UnitMultipleOf(prefix = UnitPrefix.kilo, quantity = BaseUnit.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeQualifier3 {

}
