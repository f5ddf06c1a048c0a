/*
 * Marker annotation for parameters that is kept in class files but not visible at runtime. Its
 * Kotlin metadata declares the same target (value parameters) and binary retention, available
 * since Kotlin 1.2.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = AnnotationTarget.VALUE_PARAMETER)
@KotlinRetention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
@SinceKotlin(version = "1.2")
public @interface ParameterAnnotation {
}
