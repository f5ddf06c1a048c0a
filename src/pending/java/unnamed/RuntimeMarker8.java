/*
 * Marker annotation with no members, kept at runtime and itself annotated with gY0.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@gY0
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker8 {
}
