package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinAnnotationTarget(allowedTargets = {})
@Retention(RetentionPolicy.SOURCE)
/*
 * Source-only marker with a type and a reason; it applies to no element kind.
 */
@Target({})
public @interface Exclusion {
    // Both elements lack defaults, so every use must supply a type and a reason.
    String type();

    String reason();
}
