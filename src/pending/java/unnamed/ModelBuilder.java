/*
 * Contract for building a FieldModel from instances, a field, its path and a value.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

public interface ModelBuilder {

    FieldModel create(Collection<Object> instances, Field field, List<Field> fieldPath, Object value) ;

}
