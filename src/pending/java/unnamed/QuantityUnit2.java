/*
 * Runtime-retained, documented annotation for type uses and type parameters. It carries
 * UnitMetadata with a kilo prefix for Scope and a ClassRefs link to QuantityContainer.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@UnitMetadata(prefix = NullabilityLevel.kilo, quantity = Scope.class)
@ClassRefs({QuantityContainer.class})
public @interface QuantityUnit2 {
}
