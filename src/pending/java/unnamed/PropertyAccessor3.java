package unnamed;

/**
 * Adds write access to PropertyReader; the same property metadata is given to both get and set.
 */
public interface PropertyAccessor3<T, V> extends PropertyReader<T, V> {
    @Override
    V getValue(T thisRef, @NeverNull PropertyMetadata<?> property);

    void setValue(T thisRef, @NeverNull PropertyMetadata<?> property, V value);
}
