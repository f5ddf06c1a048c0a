package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation retained at runtime.
 */
@ApiStability
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker12 {
}
