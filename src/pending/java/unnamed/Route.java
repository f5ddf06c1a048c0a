/*
 * Runtime-retained, repeatable annotation for methods and constructors that carries one or more
 * string values and is qualified by RouteQualifier. Several @Route uses on one element are
 * gathered into the nested Routes container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Qualified(qualifier = RouteQualifier.class)
@Repeatable(Route.Routes.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface Route {

    String[] value();

    @Qualified(qualifier = RouteQualifier.class)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
    @interface Routes {

        // Holds every Route placed on a single element.
        Route[] value();
    }
}
