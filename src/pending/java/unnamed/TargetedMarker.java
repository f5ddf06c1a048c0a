/*
 * Marker annotation, itself annotated InternalApiMarker, for methods, constructors and types.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@InternalApiMarker
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@interface TargetedMarker {
}
