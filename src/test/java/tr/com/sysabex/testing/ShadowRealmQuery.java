/*
 * Emulates a Realm query over the in-memory store under Robolectric. Each condition method turns a
 * test on one field's value into a row predicate and appends it, and each sort or distinct call
 * appends a list transform. Nothing is evaluated until count, findAll or findFirst call rows().
 * That filters the class's table under the store's lock, keeping a row only when every predicate
 * holds, then applies the transforms in call order. findAll hands that freshly built list to the
 * results' shadow, so it is a snapshot of the matches at that moment.
 */
package tr.com.sysabex.testing;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test-only, beside {@link ShadowRealm}: a query of the in-memory Realm. Its conditions hold on
 * the model's fields (read by name); {@code not()} negates the condition that follows; sort and
 * distinct apply in the order they are asked for. Only the conditions the app builds are here.
 */
@Implements(RealmQuery.class)
public class ShadowRealmQuery<E> {

    /**
     * The real RealmQuery this shadow serves; chaining methods return it so the next call is made
     * on the real object and dispatched back here.
     */
    @RealObject
    private RealmQuery<E> query;
    /**
     * Store of the Realm the query was opened on, taken from that Realm's shadow in the
     * constructor.
     */
    private ShadowRealm.Store store;
    private Class<E> clazz;
    /**
     * Combined with AND; an empty list lets every row of the table through, since allMatch on no
     * predicates is true.
     */
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    /**
     * List transforms applied after filtering, in the order they were added.
     */
    private final List<UnaryOperator<List<Object>>> descriptors = new ArrayList<>();
    /**
     * Set by not() and reset by the next where call, so it inverts exactly one following
     * condition.
     */
    private boolean negate;

    @Implementation
    protected void __constructor__(Realm realm, Class<E> clazz) {
        this.store = ((ShadowRealm) Shadow.extract(realm)).store;
        this.clazz = clazz;
    }

    @Implementation
    protected RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> Objects.equals(v, value));
    }

    @Implementation
    protected RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, v -> Objects.equals(v, value));
    }

    @Implementation
    protected RealmQuery<E> in(String field, String[] values) {
        return oneOf(field, values);
    }

    @Implementation
    protected RealmQuery<E> in(String field, String[] values, Case casing) {
        return oneOf(field, values);
    }

    @Implementation
    protected RealmQuery<E> in(String field, Long[] values) {
        return oneOf(field, values);
    }

    @Implementation
    protected RealmQuery<E> greaterThan(String field, long value) {
        // A null value fails here, so not().greaterThan matches rows whose field is null; a
        // non-numeric field throws ClassCastException.
        return where(field, v -> v != null && ((Number) v).longValue() > value);
    }

    @Implementation
    protected RealmQuery<E> contains(String field, String value) {
        // Case-sensitive, and null never matches; beginsWith below follows the same rules.
        return where(field, v -> v != null && ((String) v).contains(value));
    }

    @Implementation
    protected RealmQuery<E> beginsWith(String field, String value) {
        return where(field, v -> v != null && ((String) v).startsWith(value));
    }

    @Implementation
    protected RealmQuery<E> isNotNull(String field) {
        return where(field, Objects::nonNull);
    }

    @Implementation
    protected RealmQuery<E> alwaysFalse() {
        // The null field makes where skip the field lookup; after not() this matches every row.
        return where(null, v -> false);
    }

    @Implementation
    protected RealmQuery<E> not() {
        negate = true;
        return query;
    }

    @Implementation
    protected RealmQuery<E> and() {
        return query;
    }

    @Implementation
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected RealmQuery<E> sort(String field, Sort order) {
        // Ascending puts nulls first; reversed() puts them last, e.g. 3, null, 1 sorts to null, 1,
        // 3 ascending and 3, 1, null descending.
        Comparator<Object> byField = Comparator.comparing(row -> (Comparable) value(row, field),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        Comparator<Object> sorted = order == Sort.DESCENDING ? byField.reversed() : byField;
        descriptors.add(rows -> {
            // Sorts in place the list rows() just built, leaving the store's table untouched.
            rows.sort(sorted);
            return rows;
        });
        return query;
    }

    @Implementation
    protected RealmQuery<E> distinct(String field, String... more) {
        descriptors.add(rows -> {
            // Keyed by the list of the named fields' values, so the first row seen for each key is
            // kept in its current order, e.g. (a,1), (a,2), (b,1) distinct on the first field
            // gives (a,1), (b,1).
            Map<List<Object>, Object> first = new LinkedHashMap<>();
            for (Object row : rows) {
                List<Object> key = new ArrayList<>();
                key.add(value(row, field));
                for (String other : more) {
                    key.add(value(row, other));
                }
                first.putIfAbsent(key, row);
            }
            return new ArrayList<>(first.values());
        });
        return query;
    }

    @Implementation
    protected long count() {
        return rows().size();
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected RealmResults<E> findAll() {
        // Builds the RealmResults reflectively with a null realm and null OsResults; all its reads
        // are then served by ShadowRealmResults from the fields set below.
        RealmResults<E> results = ReflectionHelpers.callConstructor(RealmResults.class,
                ClassParameter.from(ReflectionHelpers.loadClass(RealmResults.class.getClassLoader(), "io.realm.BaseRealm"), null),
                ClassParameter.from(io.realm.internal.OsResults.class, null), ClassParameter.from(Class.class, clazz));
        ShadowRealmResults shadow = Shadow.extract(results);
        shadow.store = store;
        shadow.clazz = clazz;
        shadow.rows = rows();
        return results;
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected E findFirst() {
        List<Object> rows = rows();
        // Returns the first row after filtering and any sort or distinct, or null when nothing
        // matches.
        return rows.isEmpty() ? null : (E) rows.get(0);
    }

    private RealmQuery<E> oneOf(String field, Object[] values) {
        // An empty or null array goes through alwaysFalse and so through where, so a pending not()
        // turns it into a match for every row.
        return values == null || values.length == 0 ? alwaysFalse() : where(field, v -> Arrays.asList(values).contains(v));
    }

    private RealmQuery<E> where(String field, Predicate<Object> condition) {
        // With a null field the condition receives null instead of a field value.
        Predicate<Object> onRow = row -> condition.test(field == null ? null : value(row, field));
        conditions.add(negate ? onRow.negate() : onRow);
        negate = false;
        return query;
    }

    private List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        // Only reading the table is locked; the transforms then run on this private list after the
        // lock is released.
        store.lock.lock();
        try {
            for (RealmModel row : store.table(clazz).values()) {
                if (conditions.stream().allMatch(condition -> condition.test(row))) {
                    rows.add(row);
                }
            }
        } finally {
            store.lock.unlock();
        }
        for (UnaryOperator<List<Object>> descriptor : descriptors) {
            rows = descriptor.apply(rows);
        }
        return rows;
    }

    private static Object value(Object row, String field) {
        // Walks from the runtime class up through superclasses, so a field declared in a subclass
        // wins over one of the same name further up; an unknown name throws
        // IllegalArgumentException.
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return f.get(row);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + field + "'");
    }
}
