/*
 * Declares a runtime-visible, repeatable annotation for methods and constructors that pairs an
 * annotation type with an array of expression strings; repeated uses are gathered into the nested
 * ExpressionQualifiers container.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@Documented
@Repeatable(ExpressionQualifier.ExpressionQualifiers.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ExpressionQualifier {
   Class<? extends Annotation> qualifier();

   String[] expression();

   @AnnotationMarker
   @Documented
   @Retention(RetentionPolicy.RUNTIME)
   @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
   @interface ExpressionQualifiers {
      ExpressionQualifier[] value();
   }
}
