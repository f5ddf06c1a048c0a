/*
 * Runtime-retained, documented annotation for type uses and type parameters, linked through
 * ClassRefs to ModuleMarker and ScopeMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ClassRefs({ModuleMarker.class, ScopeMarker.class})
public @interface TypeUseMarker17 {
}
