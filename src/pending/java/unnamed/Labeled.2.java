/*
 * Runtime-retained annotation for parameters, fields and other annotations that carries a required
 * string value and a nullable flag, which defaults to false, and is meta-annotated with Uu0 naming
 * fj2.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

@API(since = "5.7", status = API.Status.STABLE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE, ElementType.PARAMETER, ElementType.FIELD })
@Uu0(
    fj2.class
)
public @interface Labeled {

    @API(since = "5.13.3", status = API.Status.MAINTAINED)
    boolean nullable() default false;

    String value();

}
