package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker for classes, kept in the compiled binary.
 */
@BinaryCompatibility(StabilityLevel.BINARY)
@AllowedTargets(allowedTargets = AnnotationTarget.CLASS)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Keep {}
