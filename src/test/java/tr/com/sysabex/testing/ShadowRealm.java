package tr.com.sysabex.testing;

import android.content.Context;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.OsSharedRealm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test-only stand-in for Realm's engine, a native library built for Android devices with no
 * host-JVM build (and no Realm annotation processor runs in this build). With {@link ShadowBaseRealm},
 * {@link ShadowRealmQuery} and {@link ShadowRealmResults} it is a small in-memory Realm for the members
 * the app calls: each Realm file (a configuration's path) keeps copies of the model objects, per class,
 * by their {@code @PrimaryKey} field; queries return the stored objects (changed in place inside a
 * transaction, as managed objects are), {@code copyFromRealm} returns copies, and a transaction that
 * throws leaves the file as it was. A new file needs no migration; {@code Realm.init} (the
 * application's start) empties every file, as a test's process starts with none.
 * Registered in robolectric.properties.
 */
@Implements(Realm.class)
public class ShadowRealm extends ShadowBaseRealm {

    /**
     * One store per Realm path, shared by every instance on that path; guarded by its own monitor.
     */
    private static final Map<String, Store> FILES = new HashMap<>();

    @RealObject
    private Realm realm;

    @Implementation
    protected static void init(Context context) throws ReflectiveOperationException {
        // Realm reads this static field elsewhere; it is set here because the real init does not
        // run.
        Field applicationContext = Class.forName("io.realm.BaseRealm").getDeclaredField("applicationContext");
        applicationContext.setAccessible(true);
        applicationContext.set(null, context.getApplicationContext());
        synchronized (FILES) {
            // Clearing the stores gives each test's application empty Realm files.
            FILES.clear();
        }
    }

    @Implementation
    protected static Realm getInstance(RealmConfiguration configuration) {
        // A null shared Realm is fine because the constructor is shadowed to do nothing.
        Realm realm = ReflectionHelpers.callConstructor(Realm.class, ClassParameter.from(OsSharedRealm.class, null));
        synchronized (FILES) {
            ((ShadowRealm) Shadow.extract(realm)).store = FILES.computeIfAbsent(configuration.getPath(), path -> new Store());
        }
        return realm;
    }

    @Implementation
    protected void __constructor__(OsSharedRealm sharedRealm) {
    }

    @Implementation
    protected <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        // Built directly; the query's behaviour comes from ShadowRealmQuery.
        return ReflectionHelpers.callConstructor(RealmQuery.class,
                ClassParameter.from(Realm.class, realm), ClassParameter.from(Class.class, clazz));
    }

    @Implementation
    protected void executeTransaction(Realm.Transaction transaction) {
        // begin takes the store's lock; another thread's transaction waits here.
        beginTransaction();
        try {
            transaction.execute(realm);
        } catch (RuntimeException | Error e) {
            // Restores the snapshot taken at begin and releases the lock before rethrowing, so a
            // failed transaction leaves no change and no held lock.
            cancelTransaction();
            throw e;
        }
        // Commits only once execute has returned normally.
        commitTransaction();
    }

    @Implementation
    protected <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        // A duplicate key throws partway through; the objects stored before it in the same call
        // stay until the transaction is cancelled.
        return store(objects, false);
    }

    @Implementation
    protected <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        return store(objects, true);
    }

    @Implementation
    protected void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store(objects, true);
    }

    @Implementation
    protected <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    @Implementation
    protected <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    /**
     * Stores copies, so later changes to the caller's objects do not reach the store; the returned
     * copies are the stored ones, and changes to them do.
     */
    private <E extends RealmModel> List<E> store(Iterable<? extends E> objects, boolean update) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            Object key = primaryKey(object);
            Map<Object, RealmModel> table = store.table(object.getClass());
            if (!update && table.containsKey(key)) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            }
            E copy = copy(object);
            table.put(key, copy);
            stored.add(copy);
        }
        return stored;
    }

    private static Object primaryKey(RealmModel object) {
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return ReflectionHelpers.getField(object, field.getName());
            }
        }
        // With no @PrimaryKey field, each object gets a fresh key that equals no other, so every
        // insert is a new row.
        return new Object();
    }

    /** A new object of the model's class holding the same field values. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            // The model class needs a no-arg constructor; without one this throws
            // IllegalStateException.
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                // Shallow: a field holding another object or a list shares it with the original.
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Stops at RealmObject, so its own fields are never copied.
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** One Realm file: its objects per model class, by primary key; one writer at a time. */
    static final class Store {
        /**
         * One writer at a time: begin locks and end unlocks, on the same thread, or ReentrantLock
         * throws.
         */
        final ReentrantLock lock = new ReentrantLock();
        Map<Class<?>, Map<Object, RealmModel>> tables = new HashMap<>();
        private Map<Class<?>, Map<Object, RealmModel>> before;

        Map<Object, RealmModel> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        }

        void begin() {
            lock.lock();
            // A copy of every row taken at begin, so a cancelled transaction can restore it.
            before = new HashMap<>();
            for (Map.Entry<Class<?>, Map<Object, RealmModel>> table : tables.entrySet()) {
                Map<Object, RealmModel> rows = new LinkedHashMap<>();
                table.getValue().forEach((key, row) -> rows.put(key, copy(row)));
                before.put(table.getKey(), rows);
            }
        }

        void end(boolean commit) {
            if (!commit) {
                // Cancel swaps the whole snapshot back in; tables first made during the
                // transaction disappear.
                tables = before;
            }
            before = null;
            lock.unlock();
        }
    }
}
