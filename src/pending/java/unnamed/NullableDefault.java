/*
 * Runtime-kept type qualifier tied to the null literal and made the default for lower bounds.
 * Because its target list is empty, it can be written on no declaration in source.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@Documented
@TypeMarkerAnnotation
@ParentQualifiers({})
@LiteralQualifier(LiteralKind.NULL)
@DefaultForLocation(value = TypeAnnotationTarget.LOWER_BOUND, types = Void.class)
@ExperimentalMarker
public @interface NullableDefault {
}
