/*
 * Declares a runtime-retained annotation for types, itself marked BaseQualifier and TypeMarker,
 * with QualifierTargets listing fields, methods and parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseQualifier
@QualifierTargets(value = {ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
@TypeMarker
@interface Internal {
}
