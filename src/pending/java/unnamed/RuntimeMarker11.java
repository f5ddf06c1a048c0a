/*
 * A runtime-retained marker annotation that itself requires opt-in.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@OptInRequired
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker11 {
}
