/*
 * Runtime-retained field annotation carrying a presenter scope (LOCAL by default), a tag and a
 * presenter id, both blank unless set.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Bindable2 {
    public static final String EMPTY_VALUE = "";

    PresenterScope type() default PresenterScope.LOCAL;

    String tag() default "";

    String presenterId() default "";
}
