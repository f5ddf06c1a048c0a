/*
 * Repeatable runtime annotation for methods and constructors that carries three string arrays;
 * offset defaults to empty. When it is placed more than once on the same element, the Java
 * compiler collects the repeats into the nested ProtoUsage container.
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
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@Repeatable(ServiceMapping.ProtoUsage.class)
@Qualifier(qualifier = TargetQualifier.class)
public @interface ServiceMapping {
	@TargetName
	String[] value();

	@ArgumentName("offset")
	@TargetName
	String[] offset() default {};

	@ArgumentName("value")
	@TargetName
	String[] targetValue();

	@ProtoAnnotation
	@Documented
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
	@Qualifier(qualifier = TargetQualifier.class)
	public @interface ProtoUsage {
		// Holds every ServiceMapping placed on one method or constructor.
		ServiceMapping[] value();
	}
}
