/*
 * Annotation that Kotlin allows only on type parameters, kept in class files but not visible at
 * run time. The empty Java target set stops Java code from applying it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(
   allowedTargets = AnnotationTarget.TYPE_PARAMETER
)
@KotlinRetention(AnnotationRetention.BINARY)
@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface PlaceholderAnnotation {
}
