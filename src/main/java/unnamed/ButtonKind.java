/*
 * Annotation grouping four int constants, kept in class files but not visible at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ButtonKind {
   int NONE = 0;
   int FIRST = 1;
   int SECOND = 2;
   int THIRD = 3;
}
