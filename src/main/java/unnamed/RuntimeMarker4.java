/*
 * Member-less marker annotation, kept at run time so reflection can read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker4 {
}
