/*
 * Runtime-retained annotation for types and annotation types that carries a text hint; subtypes
 * inherit it, and without an explicit value it holds a fixed default message.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface RealInstanceHint {
    public String value() default "Create a real instance instead";
}
