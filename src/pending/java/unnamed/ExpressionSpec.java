/*
 * Holds an expression and its imports; the empty Target lets it appear only as a value inside
 * other annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionSpec(RetentionLevel.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@TargetSpec(allowedTargets = {})
@AnnotationClassOnly
public @interface ExpressionSpec {

    String expression();

    String[] imports();
}
