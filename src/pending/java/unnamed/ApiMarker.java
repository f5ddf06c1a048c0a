/*
 * Marker annotation with no elements; CLASS retention keeps it in class files but not for run-time
 * reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationClassOnly
@Stability(StabilityLevel.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@DeprecatedAnnotation(
	level = DeprecatedAnnotation.NoticeLevel.WARNING
)
@SinceVersion(version = "1.4")
public @interface ApiMarker {
}
