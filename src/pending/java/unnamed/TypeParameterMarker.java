/*
 * Declares a documented, runtime-retained annotation with no members that can be placed on type
 * uses and type parameters and carries several further marker annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierDefault(types = Void.class, value = TypeAnnotationTarget.LOWER_BOUND)
@DefaultNullability(Nullability.NULL)
@SubtypeQualifiers({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierMarker
@TypeUseMarker
public @interface TypeParameterMarker {}
