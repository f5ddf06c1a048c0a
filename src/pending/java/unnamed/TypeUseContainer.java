/*
 * Documented runtime annotation for type uses and type parameters that holds an array of
 * TypeUseMarker values and names TypeUseContainerHandler in HandledBy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@HandledBy(TypeUseContainerHandler.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeUseContainer {

    TypeUseMarker[] value();

}
