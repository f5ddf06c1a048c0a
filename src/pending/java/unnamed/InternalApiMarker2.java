/*
 * Declares a marker annotation with no members for methods and constructors. It is kept in
 * compiled class files but cannot be read by reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = {AnnotationTargetType.CONSTRUCTOR, AnnotationTargetType.FUNCTION, AnnotationTargetType.PROPERTY})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@KotlinRetention(RetentionKind.BINARY)
@SinceVersion(version = "1.7")
public @interface InternalApiMarker2 {
}
