/*
 * Runtime-retained, repeatable annotation for methods and constructors that carries a list of
 * strings. When Label2 is repeated on one element, the compiler stores the copies inside Labels.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QualifierCondition( qualifier = RequiredQualifier.class )
@Repeatable( Labels.class )
public @interface Label2 {
    String[] value();

    // The container keeps the same targets and retention, which Java requires of a repeatable
    // annotation's container.
    @Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @QualifierCondition( qualifier = RequiredQualifier.class )
    public @interface Labels {
        Label2[] value();
    }
}
