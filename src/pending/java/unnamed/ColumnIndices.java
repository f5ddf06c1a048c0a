/*
 * Caches column metadata for each model class, building it lazily through the mediator from the
 * schema info and reusing it on later lookups. A lookup by table name scans the mediator's model
 * classes for a matching table name and then goes through the class cache, so both maps point at
 * the same ColumnInfo objects. updateIndices rebuilds the info for every cached class and copies
 * it into the existing objects, so references callers already hold see the new values.
 */
package unnamed;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSchemaInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import io.realm.internal.ColumnInfo;

public final class ColumnIndices {
    private final OsSchemaInfo schemaInfo;
    private final RealmProxyMediator mediator;
    /**
     * Keyed by model class; filled only by getColumnInfoByClass and walked by updateIndices and
     * toString.
     */
    private final Map<Class<? extends RealmEntity>, ColumnInfo> columnInfoByClass = new ConcurrentHashMap();
    /**
     * Keyed by table name; holds only names that matched a model class at least once, so unknown
     * names are searched again on every call.
     */
    private final Map<String, ColumnInfo> columnInfoByName = new HashMap();

    public ColumnIndices(RealmProxyMediator mediator, OsSchemaInfo schemaInfo) {
        this.mediator = mediator;
        this.schemaInfo = schemaInfo;
    }

    @NotNull2
    public ColumnInfo getColumnInfoByClass(Class<? extends RealmEntity> clazz) {
        // On a miss the info is built from the mediator and stored, so later calls for the same
        // class return the same object.
        ColumnInfo info = (ColumnInfo) this.columnInfoByClass.get(clazz);
        if (info == null) {
            info = this.mediator.createColumnInfo(clazz, this.schemaInfo);
            this.columnInfoByClass.put(clazz, info);
        }

        return info;
    }

    @NotNull2
    public ColumnInfo getColumnInfoByName(String className) {
        ColumnInfo info = (ColumnInfo) this.columnInfoByName.get(className);
        if (info == null) {
            // Cache miss: walk the model classes in mediator order and stop at the first whose
            // table name equals the argument, caching its info under that name. If none matches,
            // info stays null and the exception below is thrown.
            Iterator iterator = this.mediator.getModelClasses().iterator();

            while (iterator.hasNext()) {
                Class clazz = (Class) iterator.next();
                if (this.mediator.getTableName(clazz).equals(className)) {
                    info = this.getColumnInfoByClass((Class) clazz);
                    this.columnInfoByName.put(className, info);
                    break;
                }
            }
        }

        if (info == null) {
            throw new RealmException(String.format(Locale.US, "'%s' doesn't exist in current schema.", className));
        } else {
            return info;
        }
    }

    public void updateIndices() {
        Iterator iterator = this.columnInfoByClass.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Copies into the cached object instead of replacing the map entry, so any holder of
            // the old ColumnInfo sees the refreshed indices.
            ColumnInfo newInfo = this.mediator.createColumnInfo((Class) entry.getKey(), this.schemaInfo);
            ((ColumnInfo) entry.getValue()).copyFrom(newInfo);
        }

    }

    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder();
        msg.append("ColumnIndices[");
        boolean firstEntry = true;

        Class aClass;
        ColumnInfo columnInfo;
        // The loop's update step appends the info after each body, giving output such as
        // ColumnIndices[A->infoA,B->infoB]; with an empty cache it is just ColumnIndices[].
        for (Iterator iterator = this.columnInfoByClass.entrySet().iterator();
             iterator.hasNext();
             msg.append(columnInfo)) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!firstEntry) {
                msg.append(",");
            }

            aClass = (Class) entry.getKey();
            columnInfo = (ColumnInfo) entry.getValue();
            msg.append(aClass.getSimpleName()).append("->");
            firstEntry = false;
        }

        msg.append("]");
        return msg.toString();
    }
}
