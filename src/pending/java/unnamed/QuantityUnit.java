package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unit qualifier formed from the milli prefix of its base unit.
 */
@ParentQualifier(ParentQuantity.class)
@QualifiedBy(prefix = UnitPrefix.milli, quantity = BaseUnit.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface QuantityUnit {
}
