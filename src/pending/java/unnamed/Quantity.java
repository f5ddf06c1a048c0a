package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type use with a quantity; the quantity is one by default.
 */
@TypeRelation(Eq.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Quantity {
    // Omitting the value gives QuantityValue.one, matching the documented default.
    public QuantityValue value() default QuantityValue.one;
}
