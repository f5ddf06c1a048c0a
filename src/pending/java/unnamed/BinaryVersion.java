/*
 * Marker annotation with no members, kept in class files but not visible at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ep4(tn.BINARY)
@Retention(RetentionPolicy.CLASS)
@BV4(version = "1.2")
public @interface BinaryVersion {
}
