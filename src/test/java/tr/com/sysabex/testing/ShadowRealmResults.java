/*
 * Serves a RealmResults' size, indexed reads and iteration from a row list that
 * ShadowRealmQuery.findAll fills in, together with the store and the model class. Iterators come
 * from an unmodifiable view of that list, so removing through them throws. deleteAllFromRealm
 * removes the rows from the class's table in the store and empties the list.
 */
package tr.com.sysabex.testing;

import io.realm.RealmModel;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only, beside {@link ShadowRealmQuery}: the results of a query of the in-memory Realm (the
 * stored objects that matched), as RealmResults' base class reads them; deleting them removes them
 * from their file.
 */
@Implements(className = "io.realm.OrderedRealmCollectionImpl")
public class ShadowRealmResults {

    /**
     * Package-private so ShadowRealmQuery can set these directly after building the results.
     */
    ShadowRealm.Store store;
    Class<?> clazz;
    List<Object> rows = Collections.emptyList();

    @Implementation
    protected int size() {
        return rows.size();
    }

    @Implementation
    protected Object get(int location) {
        return rows.get(location);
    }

    @Implementation
    protected Iterator<Object> iterator() {
        return Collections.unmodifiableList(rows).iterator();
    }

    @Implementation
    protected ListIterator<Object> listIterator() {
        return Collections.unmodifiableList(rows).listIterator();
    }

    @Implementation
    protected ListIterator<Object> listIterator(int location) {
        return Collections.unmodifiableList(rows).listIterator(location);
    }

    @Implementation
    protected boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        // Matched by identity, so only the very objects this query returned are removed, never
        // other stored objects that merely equal them.
        Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        deleted.addAll(rows);
        Map<Object, RealmModel> table = store.table(clazz);
        table.values().removeIf(deleted::contains);
        // A second call therefore finds no rows and returns false.
        rows = Collections.emptyList();
        return true;
    }
}
