/*
 * Runtime-visible class annotation naming a TargetHandler subclass; because it is @Inherited,
 * subclasses of an annotated class also report it through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

@Documented
@Inherited
@API(status = API.Status.STABLE, since = "5.7")
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleTarget {
    Class<? extends TargetHandler> value();
}
