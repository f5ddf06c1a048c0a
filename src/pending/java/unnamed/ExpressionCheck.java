/*
 * Declares a repeatable annotation for methods and constructors, kept at runtime, that pairs one
 * or more expression strings with an expected boolean result. Repeated uses on one element are
 * collected by the compiler into ExpressionCheckContainer.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationMarker
@Documented
@Repeatable(ExpressionCheck.ExpressionCheckContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@QualifierCondition(qualifier = QualifierType.class)
public @interface ExpressionCheck {

  // Required array of expression strings; it has no default, so every use must supply it.
  public String[] expression();

  // Required expected outcome for the expressions; it also has no default.
  public boolean result();

  /**
   * Holds repeated {@link ExpressionCheck} annotations.
   */
  @AnnotationMarker
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @QualifierCondition(qualifier = QualifierType.class)
  public @interface ExpressionCheckContainer {
    // Holds the repeated annotations. Java requires the container's retention and targets to be
    // compatible with those of ExpressionCheck, and here they match.
    public ExpressionCheck[] value();
  }
}
