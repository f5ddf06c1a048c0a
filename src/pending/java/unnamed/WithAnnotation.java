/*
 * Marks a class, a type use or a Kotlin property with the KSerializer class that with() names, and
 * is kept at runtime. When with() is omitted, it returns KSerializer.class itself.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlinx.serialization.KSerializer;

@Documented
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@KotlinTarget(
	allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.CLASS, AnnotationTarget.TYPE}
)
@MustBeDocumented
public @interface WithAnnotation {
   Class<? extends KSerializer<?>> with() default KSerializer.class;
}
