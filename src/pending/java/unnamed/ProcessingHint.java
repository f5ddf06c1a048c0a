/*
 * A member-less marker for type uses. It is kept in class files but not at runtime, and its Kotlin
 * annotations allow properties and types with binary retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.TYPE})
@KotlinRetention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface ProcessingHint {
}
