/*
 * Runtime-retained annotation for type uses and type parameters, declared as a subtype of
 * ParentQualifier and marked with ExperimentalMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@SubtypeOf(ParentQualifier.class)
@Documented
@ExperimentalMarker
public @interface NullableType3 {
}
