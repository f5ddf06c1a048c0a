/*
 * Runtime-retained meta-annotation that lets the annotations it marks carry a list of classes and
 * a list of VC5 values, both empty unless given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.ANNOTATION_TYPE})
public @interface KindAndTypeFilter {
    public Class<?>[] types() default {};

    public VC5[] typeKinds() default {};
}
