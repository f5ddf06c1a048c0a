/*
 * Extends Kotlin's KType with its Java reflection Type, possibly null.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.reflect.KType;

@AvailableSince(version = "1.4")
public interface JavaTypeKType extends KType {
    @CanBeNull
    Type getJavaType();
}
