/*
 * Declares an annotation on type declarations, kept at run time so its single required string
 * value can be read reflectively.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationClassOnly
@AllowedTargets(allowedTargets={AnnotationTargetType.PROPERTY, AnnotationTargetType.CLASS})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FeatureName {
    String value();
}
