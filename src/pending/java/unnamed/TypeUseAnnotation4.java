/*
 * Documented, runtime-retained type-use annotation; its meta-annotations link it to the
 * TypeNullability hierarchy and to DefaultQualifierChecker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierChecker(DefaultQualifierChecker.class)
@Target({ElementType.TYPE_USE})
@Documented
@QualifierHierarchy(TypeNullability.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseAnnotation4 {
}
