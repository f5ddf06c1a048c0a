/*
 * Source-only documented marker for class targets, carrying Kotlin retention, applicable-target
 * and since-version annotations; it is discarded at compile time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MustBeDocumented
@ApplicableTargets(allowedTargets = AnnotationTarget.CLASS)
@KotlinRetention(AnnotationRetention.SOURCE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@SinceVersion(version = "1.5")
public @interface TypeMarker4 {
}
