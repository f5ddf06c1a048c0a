/*
 * Repeatable annotation kept at runtime for methods and constructors, carrying two string arrays;
 * several uses on one element are gathered into Container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ProtoAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Repeatable(TargetedMethods.Container.class)
public @interface TargetedMethods {

    @Documented
    @ProtoAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface Container {
        // Holds every repeated TargetedMethods use on one method or constructor.
        TargetedMethods[] value();
    }

    String[] methods();

    String[] value();
}
