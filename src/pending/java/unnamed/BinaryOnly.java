/*
 * Marker annotation kept in class files but not retained at run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Stability(RetentionScope.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface BinaryOnly {
}
