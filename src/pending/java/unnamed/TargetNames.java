/*
 * A runtime-retained annotation for type uses and type parameters that holds an array of names.
 * Its value element is itself annotated @TargetName, and the annotation is declared with
 * @SubtypeOf(UnknownTargetNames.class).
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(UnknownTargetNames.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
public @interface TargetNames {
    @TargetName
    String[] value();
}
