/*
 * Declares an annotation kept at runtime and placed on types; it also carries usage targets for
 * fields, methods and parameters, plus two marker annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@UsageTargets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Marker
@Tagged
@interface Injectable {
}
