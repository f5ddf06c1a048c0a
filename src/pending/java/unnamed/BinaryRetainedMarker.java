/*
 * Member-less annotation kept in class files but not at runtime, itself tagged as binary-stable
 * and deprecated at warning level.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationClassOnly
@ApiStability(StabilityLevel.BINARY)
@DeprecatedAnnotation(level = DeprecatedAnnotation.NoticeLevel.WARNING)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface BinaryRetainedMarker {
}
