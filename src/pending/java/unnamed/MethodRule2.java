/*
 * A repeatable annotation for methods and constructors that carries two string arrays, methods and
 * value. When it is used more than once on one element, Java collects the uses into the nested
 * MethodRules container. Both carry the same QualifierCondition pointing at MethodQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ProtoAnnotation
@Repeatable(MethodRule2.MethodRules.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@QualifierCondition(qualifier = MethodQualifier.class)
public @interface MethodRule2 {
    // Marked with ArgumentAlias naming "value", the other member of this annotation.
    @ArgumentAlias(value = "value")
    String[] methods();

    // Neither member has a default, so every use must supply both.
    String[] value();

    @ProtoAnnotation
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @QualifierCondition(qualifier = MethodQualifier.class)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface MethodRules {
        MethodRule2[] value();
    }
}
