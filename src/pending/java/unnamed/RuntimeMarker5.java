/*
 * Member-less annotation retained at runtime and itself tagged with ApiStability.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ApiStability
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker5 {}
