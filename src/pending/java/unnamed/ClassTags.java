/*
 * Annotation for classes that carries a string array b, empty by default; CLASS retention keeps it
 * in the compiled class file but out of runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(
   allowedTargets = AnnotationTargetType.CLASS
)
@SinceVersion(
   version = "1.6"
)
@KotlinRetention(AnnotationRetentionType.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ClassTags {
   @JvmMethodName(
      name = "b"
   )
   String[] b() default {};
}
