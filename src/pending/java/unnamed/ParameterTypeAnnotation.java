/*
 * Source-only marker annotation with no members, for parameters and type uses; AllowedTargets also
 * lists type, value parameter, expression and property targets.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTargets(allowedTargets = {AnnotationTargetType.TYPE, AnnotationTargetType.VALUE_PARAMETER, AnnotationTargetType.EXPRESSION, AnnotationTargetType.PROPERTY})
@ApiStability(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface ParameterTypeAnnotation {
}
