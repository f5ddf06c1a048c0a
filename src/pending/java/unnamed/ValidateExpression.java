/*
 * Defines a runtime-retained, repeatable annotation for methods and constructors. It carries
 * expression strings, an int target value and an expected boolean result, and is tied to
 * ExpressionValidator through ConditionalQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ProtoAnnotation
@Documented
@Repeatable(ValidateExpression.ValidateExpressions.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@ConditionalQualifier(qualifier = ExpressionValidator.class)
public @interface ValidateExpression {

  String[] expression();

  @QualifierArgumentName("value")
  int targetValue() default 0;

  boolean result();

  @ProtoAnnotation
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
  @ConditionalQualifier(qualifier = ExpressionValidator.class)
  @interface ValidateExpressions {

    // Holds the repeated annotations when more than one is placed on the same element.
    ValidateExpression[] value();
  }
}
