/*
 * Source-retained marker whose empty Java target list keeps it off Java declarations, while its
 * Kotlin target annotation names files.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationClassOnly
@KotlinTarget(allowedTargets = AnnotationTargetType.FILE)
@KotlinRetention(StabilityLevel.SOURCE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface SourceOnlyMarker4 {}
