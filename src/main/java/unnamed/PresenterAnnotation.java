package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Presenter annotation with presenter tag, id and scope type. Default scope is LOCAL,
 * tag and id default to "".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PresenterAnnotation {

    /**
     * Shared default for both tag and presenterId, so empty means neither was given.
     */
    String DEFAULT_TAG = "";

    PresenterScope type() default PresenterScope.LOCAL;

    String tag() default DEFAULT_TAG;

    String presenterId() default DEFAULT_TAG;
}
