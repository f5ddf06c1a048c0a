/*
 * Annotation that marks a test class or method for runtime handling by
 * DisabledForArchitectureCondition, carrying platforms, a reason text and architecture names that
 * each default to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

@UsesExtension(DisabledForArchitectureCondition.class)
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@API(
    since = "5.1",
    status = API.Status.STABLE
)
public @interface DisabledForArchitecture {
    Platform[] value() default {};

    @API(
        since = "5.7",
        status = API.Status.STABLE
    )
    String disabledReason() default "";

    @API(
        since = "5.9",
        status = API.Status.STABLE
    )
    String[] architectures() default {};
}
