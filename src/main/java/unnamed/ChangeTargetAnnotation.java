/*
 * Annotation with no members that can be placed only on type declarations and is itself marked
 * deprecated.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.lang.Deprecated;

@Deprecated
@Target(ElementType.TYPE)
public @interface ChangeTargetAnnotation {
}
