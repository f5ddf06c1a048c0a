/*
 * Runtime-visible annotation for type uses and type parameters, handled by NullabilityDefault,
 * that carries one NullabilityLevel.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@HandledBy(NullabilityDefault.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeQualifierDefault2 {

  // Leaving out the value selects NullabilityLevel.one.
  public NullabilityLevel value() default NullabilityLevel.one;
}
