/*
 * Runtime-retained marker annotation for fields, methods and parameters, carrying
 * ConditionalQualifier with ShowCondition.UNKNOWN plus the emulated and binding qualifier
 * meta-annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ConditionalQualifier(when = ShowCondition.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@EmulatedAnnotation
@BindingQualifier
@interface ValueMarker {

}
