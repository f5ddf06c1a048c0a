/*
 * Declares a runtime-retained type-use qualifier with no supertypes. It is marked as the default
 * for local and resource variables, and its single value defaults to Object.class.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type qualifier applied by default to local and resource variables.
 */
@DefaultForLocations({TypeAnnotationTarget.LOCAL_VARIABLE, TypeAnnotationTarget.RESOURCE_VARIABLE})
@QualifierSupertypes({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface LocalVariablesDefaultNonnull {
    Class<?> value() default Object.class;
}
