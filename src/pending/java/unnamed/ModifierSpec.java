/*
 * Meta-annotation for annotation types, kept in class files but not visible at runtime; modifiers
 * are given as javax.lang.model Modifier or ModifierKind arrays, both empty by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.Deprecated;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE})
@Documented
public @interface ModifierSpec {
    @Deprecated
    javax.lang.model.element.Modifier[] value() default {};
    ModifierKind[] modifier() default {};
}
