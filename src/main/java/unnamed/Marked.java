/*
 * An annotation with no members, marked for runtime retention under both the Kotlin and the Java
 * retention annotations.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention
@Retention(RetentionPolicy.RUNTIME)
public @interface Marked {
}
