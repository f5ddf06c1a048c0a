/*
 * Tags local variables with a Kind. Source retention drops it at compile time, so runtime code
 * never sees it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.LOCAL_VARIABLE)
public @interface IterationHint {
    Kind value();

    public enum Kind {
        JAVA_ITERATOR,
        FAST_ENUMERATION
    }
}
