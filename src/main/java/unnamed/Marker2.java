/*
 * Member-less marker annotation kept at run time, so reflection can detect it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker2 {
}
