package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

/**
 * Condition annotation evaluated by VersionRangeCondition. Each bound can be given either as a
 * RuntimeVersion constant or as a plain number, and UNDEFINED or -1 means the bound is not set.
 */
@ExtendedBy(VersionRangeCondition.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@API(status = API.Status.STABLE, since = "5.6")
public @interface VersionRange {

    /**
     * The minimum version.
     */
    RuntimeVersion min() default RuntimeVersion.UNDEFINED;

    /**
     * The minimum version as a number.
     *
     * @since 5.13.3
     */
    @API(status = API.Status.MAINTAINED, since = "5.13.3")
    int minVersion() default -1;

    /**
     * The maximum version.
     */
    RuntimeVersion max() default RuntimeVersion.UNDEFINED;

    /**
     * The maximum version as a number.
     *
     * @since 5.13.3
     */
    @API(status = API.Status.MAINTAINED, since = "5.13.3")
    int maxVersion() default -1;

    /**
     * Reason why the annotated element is disabled.
     *
     * @since 5.7
     */
    @API(status = API.Status.STABLE, since = "5.7")
    String disabledReason() default "";
}
