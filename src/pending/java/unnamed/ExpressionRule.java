/*
 * Runtime-visible annotation for methods and constructors that pairs an expected boolean result
 * with an array of expression strings; the nested container annotation holds several of them as
 * its value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@ProtoAnnotation
@QualifiedBy(qualifier = TargetQualifier.class)
public @interface ExpressionRule {

    boolean result();

    String [] expression();

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @QualifiedBy(qualifier = TargetQualifier.class)
    @interface ExpressionRuleContainer {
        ExpressionRule[] value();
    }
}
