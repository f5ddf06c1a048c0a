/*
 * Declares a class-level annotation, kept at runtime and inherited by subclasses, that carries an
 * array of field names and an array of integer minimum lengths.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface FieldConstraint {

    /**
     * Field name(s) to validate.
     *
     * @return The field name(s)
     */
    String[] field();

    // Neither element has a default, so every use of the annotation must supply both arrays.
    int[] minLen();

}
