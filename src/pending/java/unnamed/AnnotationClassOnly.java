/*
 * Runtime-retained meta-annotation that may be placed only on annotation types, as both its Target
 * and its AllowedTargets setting state.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTargets(
        allowedTargets = AnnotationTargetType.ANNOTATION_CLASS
)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationClassOnly {
}
