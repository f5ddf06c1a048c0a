/*
 * Member-less annotation kept at runtime and tagged with ApiStability without arguments.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ApiStability
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker2 {
}
