package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained marker with no members, carrying the ApiStability annotation.
 */
@ApiStability
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker4 {
}
