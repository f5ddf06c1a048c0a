/*
 * Repeatable, source-only annotation for types, methods and constructors. It carries a required
 * version string plus an optional message, error code, level and version kind, and repeated uses
 * are gathered into Container.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(
   allowedTargets = {AnnotationTargetType.CLASS, AnnotationTargetType.FUNCTION, AnnotationTargetType.PROPERTY, AnnotationTargetType.CONSTRUCTOR, AnnotationTargetType.TYPEALIAS}
)
@SinceVersion(
   version = "1.2"
)
@KotlinRepeatable
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.SOURCE)
@KotlinRetention(StabilityLevel.SOURCE)
@Repeatable(RequiredKotlinVersion.Container.class)
public @interface RequiredKotlinVersion {

   // The only element without a default, so every use must supply it.
   String version();

   String message() default "";

   int errorCode() default -1;

   DeprecationLevel level() default DeprecationLevel.ERROR;

   VersionKind versionKind() default VersionKind.LANGUAGE_VERSION;

   // Java requires the container to return an array of the repeated type from value() and to have
   // targets and retention compatible with RequiredKotlinVersion, hence the matching annotations.
   @KotlinTarget(
      allowedTargets = {AnnotationTargetType.CLASS, AnnotationTargetType.FUNCTION, AnnotationTargetType.PROPERTY, AnnotationTargetType.CONSTRUCTOR, AnnotationTargetType.TYPEALIAS}
   )
   @RepeatableContainer
   @Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
   @Retention(RetentionPolicy.SOURCE)
   @KotlinRetention(StabilityLevel.SOURCE)
   public @interface Container {

      RequiredKotlinVersion[] value();
   }
}
