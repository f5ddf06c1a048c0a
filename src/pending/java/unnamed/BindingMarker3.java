/*
 * Runtime-retained annotation for types, carrying a marker, a qualifier marker and a qualifier
 * default covering fields, methods and parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotation
@QualifierMarker
@QualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@interface BindingMarker3 {

}
