/*
 * Runtime-visible annotation for type uses and type parameters that carries a list of strings,
 * empty by default. It is marked experimental and names ExcludesContainer through @ContainedIn.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ExperimentalMarker
@ContainedIn(ExcludesContainer.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@AnnotationTargets({TypeAnnotationTarget.EXCEPTION_PARAMETER, TypeAnnotationTarget.UPPER_BOUND})
public @interface Excludes {
    String[] value() default {};
}
