package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Qualifier rule for the given expressions, bound to the boolean result of the annotated method or constructor.
 */
@QualifierPostcondition(qualifier = TargetQualifier.class)
@Repeatable(MethodRule.MethodRules.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@ProtoAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodRule {

	/**
	 * Values passed as the qualifier's {@code value} argument.
	 */
	@QualifierParameter("value")
	@RuntimeRetentionPolicy
	String[] map();

	/**
	 * Expressions the rule applies to.
	 */
	String[] expression();

	/**
	 * Return value for which the rule holds.
	 */
	boolean result();

	/**
	 * Container that makes {@link MethodRule} repeatable.
	 */
	@QualifierPostcondition(qualifier = TargetQualifier.class)
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
	@ProtoAnnotation
	@Retention(RetentionPolicy.RUNTIME)
	@Documented
	public @interface MethodRules {
		// Holds every MethodRule placed on the same method or constructor when the annotation is
		// repeated.
		MethodRule[] value();
	}
}
