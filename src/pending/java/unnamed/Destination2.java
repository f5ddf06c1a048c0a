/*
 * Runtime-visible annotation for types that tags a class with one ScreenType value, readable
 * through reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.RetentionPolicy;

@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target({ElementType.TYPE})
@java.lang.annotation.Documented
public @interface Destination2 {
    ScreenType value();
}
