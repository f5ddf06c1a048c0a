/*
 * Source-retained annotation with an empty target list, so it cannot annotate ordinary
 * declarations; it lists SourceBaseQualifier as its supertype qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({})
@Retention(RetentionPolicy.SOURCE)
@SupertypeQualifiers(SourceBaseQualifier.class)
public @interface SuppressWarningsMarker {
}
