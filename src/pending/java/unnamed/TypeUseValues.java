/*
 * Annotation kept at runtime for type uses and type parameters, carrying strings that default to
 * an empty array.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTargets({})
@Target({
    ElementType.TYPE_USE,
    ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@ExperimentalMarker
public @interface TypeUseValues {
    String[] value() default {};
}
