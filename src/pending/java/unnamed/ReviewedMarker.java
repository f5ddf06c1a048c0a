/*
 * Runtime-retained annotation with no members, itself annotated ApiStability.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ApiStability
@Retention(RetentionPolicy.RUNTIME)
public @interface ReviewedMarker {

}
