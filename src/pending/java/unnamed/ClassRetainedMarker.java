package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation for annotation types, kept in class files but not at runtime.
 */
@AnnotationClassOnly
@TargetAnnotation(allowedTargets = yn.ANNOTATION_CLASS)
@RetentionAnnotation(tn.BINARY)
@Retention2
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ClassRetainedMarker {}
