/*
 * Repeatable annotation for methods and constructors, kept at runtime, that the Checker Framework
 * reads as a conditional postcondition with the LTLengthOf qualifier. When the method returns
 * result, each expression is taken to be less than the length of the targetValue arrays, shifted
 * by the optional offset strings.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.ConditionalPostconditionAnnotation;
import org.checkerframework.checker.index.qual.LTLengthOf;
import org.checkerframework.framework.qual.QualifierArgument;

@Repeatable(Expectation.ExpectationContainer.class)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR }) @Retention(RetentionPolicy.RUNTIME) @Documented @ProtoAnnotation @ConditionalPostconditionAnnotation(qualifier = LTLengthOf.class) public @interface Expectation {
  @QualifierArgument("offset") @TargetName String[] offset() default {};

  @QualifierArgument("value") @TargetName String[] targetValue();

  String[] expression();

  boolean result();

  @Target({ ElementType.METHOD, ElementType.CONSTRUCTOR }) @Retention(RetentionPolicy.RUNTIME) @Documented @ProtoAnnotation @ConditionalPostconditionAnnotation(qualifier = LTLengthOf.class) @interface ExpectationContainer {
    // Holds repeated Expectation uses on one element.
    Expectation[] value();
  }
}
