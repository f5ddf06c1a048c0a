/*
 * Runtime-retained, documented annotation with no members; the empty @Target means it cannot
 * annotate any declaration directly and can only appear as a member value of another annotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ContainedIn(ReviewedAnnotationContainer.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@AnnotationMarker
public @interface ReviewedAnnotation {
}
