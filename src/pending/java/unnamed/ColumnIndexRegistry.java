/*
 * Contract for recording column information by a long field index, and for adding key-path indexes
 * to a table query for a named class.
 */
package unnamed;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Map;

public interface ColumnIndexRegistry {
    void putColumnIndex(long realmFieldIndex, Map.Entry<String, io.realm.t0> realmPropertyName);

    void addKeyPathIndex(TableQuery tableQuery, @UnknownNullability OsKeyPathMapping realmMapping, String className, io.realm.t0... propertyNames);

    void setColumnType(long realmFieldIndex, io.realm.t0 realmFieldType);
}
