package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for types, kept in class files only.
 */
@KotlinTarget(allowedTargets = AnnotationTarget.TYPE)
@KotlinRetention(StabilityLevel.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface ClassLevelMarker {
}
