/*
 * Marker annotation for fields only, kept in source alone, so it is absent from class files and
 * from reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTargets(allowedTargets = {AnnotationTargetType.FIELD})
@RetentionLevel(RetentionScope.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldOnlyMarker2 {
}
