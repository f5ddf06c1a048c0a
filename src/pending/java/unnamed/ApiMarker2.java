/*
 * Package-private annotation, itself marked Annotation2, usable on methods, constructors and
 * types.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Annotation2
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@interface ApiMarker2 {}
