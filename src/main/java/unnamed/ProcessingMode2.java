/*
 * Integer mode constants kept in class files but not at runtime; values skip around, with LEGACY
 * as 10 and deprecated.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.Deprecated;

@Retention(RetentionPolicy.CLASS)
public @interface ProcessingMode2 {
    int NONE = 0;
    @Deprecated
    int LEGACY = 10;
    int SINGLE = 1;
    int PAIR = 2;
    int EXTENDED = 11;
    int TRIPLE = 3;
    int QUADRUPLE = 4;
    int QUINTUPLE = 5;
    int SEXTUPLE = 6;
}
