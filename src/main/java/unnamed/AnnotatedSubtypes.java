/*
 * Runtime-retained, documented annotation for type declarations that lists annotation classes;
 * because it is @Inherited, subclasses of an annotated class also report it through reflection.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AnnotatedSubtypes {

    public Class<? extends Annotation>[] value();

}
