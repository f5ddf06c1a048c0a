/*
 * Runtime-retained marker annotation with no members, flagged with ApiStability.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@ApiStability
public @interface RuntimeMarker7 {
}
