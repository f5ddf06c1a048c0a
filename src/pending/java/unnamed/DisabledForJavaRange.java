/*
 * Runtime annotation for test classes and methods, handled by the DisabledRangeRule extension,
 * that carries a Java version range and an optional reason. Each bound can be given as a
 * JavaVersion constant or as an int version; unset bounds default to UNDEFINED and -1.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

@ExtendWith(DisabledRangeRule.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@API(since = "5.6", status = API.Status.STABLE)
public @interface DisabledForJavaRange {
    @API(since = "5.7", status = API.Status.STABLE)
    String disabledReason() default "";

    JavaVersion max() default JavaVersion.UNDEFINED;

    @API(since = "5.13.3", status = API.Status.MAINTAINED)
    int maxVersion() default -1;

    JavaVersion min() default JavaVersion.UNDEFINED;

    @API(since = "5.13.3", status = API.Status.MAINTAINED)
    int minVersion() default -1;
}
