/*
 * Member-less marker annotation kept at runtime, so reflection can see it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ApiStability
@Retention(RetentionPolicy.RUNTIME)
public @interface Marked2 {
}
