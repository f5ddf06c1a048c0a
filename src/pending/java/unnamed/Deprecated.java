/*
 * Runtime-retained annotation that marks a declaration as deprecated. It carries a required
 * message, a level that defaults to WARNING, and a suggested replacement whose default is an empty
 * expression with no imports.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * KotlinTarget also admits properties, their accessors and type aliases, while Target limits Java
 * use to types, methods, constructors and annotation types.
 */
@KotlinTarget(allowedTargets = {AnnotationTargetType.CLASS, AnnotationTargetType.FUNCTION, AnnotationTargetType.PROPERTY, AnnotationTargetType.ANNOTATION_CLASS, AnnotationTargetType.CONSTRUCTOR, AnnotationTargetType.PROPERTY_SETTER, AnnotationTargetType.PROPERTY_GETTER, AnnotationTargetType.TYPEALIAS})
@AnnotationClassOnly
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
@Documented
public @interface Deprecated {
    DeprecationLevel level() default DeprecationLevel.WARNING;

    String message();

    ExpressionSpec replaceWith() default @ExpressionSpec(expression = "", imports = {});
}
