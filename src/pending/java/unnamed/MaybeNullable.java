/*
 * Runtime annotation with no elements, marked as a MAYBE type qualifier and a binding qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeQualifier(when = ShowCondition.MAYBE)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@BindingQualifier
public @interface MaybeNullable {
}
