/*
 * Extends PropertyReader with setValue so a receiver's property can be written as well as read.
 */
package unnamed;

import org.bson.codecs.pojo.PropertyMetadata;
import org.jetbrains.annotations.NotNull;

public interface PropertyAccessor3<T, V> extends PropertyReader<T, V> {
    @Override
    V getValue(T thisRef, @NotNull PropertyMetadata<?> property);

    void setValue(T thisRef, @NotNull PropertyMetadata<?> property, V value);
}
