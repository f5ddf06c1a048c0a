/*
 * Declares an annotation with no elements, kept at run time, placeable on type declarations and
 * type uses, whose TargetKinds lists property, type and class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetKinds(allowedTargets = {AnnotationTargetType.PROPERTY, AnnotationTargetType.TYPE, AnnotationTargetType.CLASS})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface ClassPropertyMarker {}
