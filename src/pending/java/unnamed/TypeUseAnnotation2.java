/*
 * Marker annotation with no elements for type uses and type parameters, retained only in source
 * and discarded by the compiler.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTargets({})
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ExperimentalAnnotation
@TypeAnnotation
public @interface TypeUseAnnotation2 {
}
