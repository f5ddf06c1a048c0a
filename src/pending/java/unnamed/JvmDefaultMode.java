/*
 * Method annotation kept at runtime and deprecated at error level. Its message points users to the
 * all or all-compatibility jvm-default modes. It is allowed on functions and properties, since
 * version 1.2.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DeprecatedApi(
   level = DeprecationLevel.ERROR,
   message = "Switch to new -Xjvm-default modes: `all` or `all-compatibility`"
)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@AllowedTargets(
   allowedTargets = {AnnotationTarget2.FUNCTION, AnnotationTarget2.PROPERTY}
)
@SinceVersion(
   version = "1.2"
)
public @interface JvmDefaultMode {
}
