/*
 * A documented annotation, kept at runtime, for type uses and type parameters. It is tied through
 * QualifiedBy to NullabilityQualifier and declares no members.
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
@QualifiedBy(NullabilityQualifier.class)
public @interface TypeUseMarker4 {
}
