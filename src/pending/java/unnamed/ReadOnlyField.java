/*
 * Runtime-retained marker for fields, parameters and local variables, itself annotated with
 * RequiresModifier naming the final modifier.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@Retention(RetentionPolicy.RUNTIME)
@RequiresModifier(modifier = ModifierKind.FINAL)
public @interface ReadOnlyField {
}
