/*
 * Annotation allowed on type uses and type parameters, kept at runtime and documented. It is
 * itself marked as a qualifier with an empty subtype-qualifier list and as the default in its
 * hierarchy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@DefaultInHierarchy
@SubtypeQualifier({})
@QualifierMarker
public @interface TypeUseMarker7 {
}
