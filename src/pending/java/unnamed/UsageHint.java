/*
 * Runtime-retained, documented annotation on type uses and type parameters, holding a Cardinality
 * defaulting to one; ProcessedBy names UsageHintProcessor.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ProcessedBy({UsageHintProcessor.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface UsageHint {
    Cardinality value() default Cardinality.one;
}
