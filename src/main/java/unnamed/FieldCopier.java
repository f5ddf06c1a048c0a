/*
 * Reads field f from source and writes that same value into target.
 */
package unnamed;

import java.lang.reflect.Field;

public class FieldCopier {

    public <T> void copyField(T source, T target, Field f) throws IllegalAccessException {
        Object sourceValue = f.get(source);
        f.set(target, sourceValue);
    }

}
