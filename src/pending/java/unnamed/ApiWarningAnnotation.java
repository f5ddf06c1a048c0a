/*
 * Documented marker annotation that is kept in class files but not visible at runtime, and carries
 * further meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationClassOnly
@ep4(StabilityLevel.BINARY)
@Al4(level = Al4.a.WARNING)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface ApiWarningAnnotation {}
