/*
 * Annotation that applies to types only and is stored in class files, but reflection cannot read
 * it at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@TargetSpec(allowedTargets = AnnotationTargetType.CLASS)
@ApiStability(AnnotationRetentionType.BINARY)
public @interface ClassOnlyAnnotation {
}
