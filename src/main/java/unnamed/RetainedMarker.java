/*
 * Marker annotation kept at runtime for both Java and Kotlin, so reflection can see it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention
public @interface RetainedMarker {
}
