package unnamed;

import io.realm.B0;
import kotlin.collections.CollectionsKt;
import io.realm.exceptions.RealmError;
import io.realm.exceptions.RealmFileException;
import io.realm.s0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import tr.com.sysabex.exceptions.RealmPermissionDeniedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.realm.Sort;

/**
 * Every operation is deferred: nothing touches the database until the returned stream is
 * subscribed. Each subscription opens its own realm and closes it before finishing.
 */
public class SimpleRealmRepository<E extends PageContext> implements Repository<E> {
    public static final Companion Companion = new Companion(null);
    /**
     * Matched as a case-sensitive substring of a RealmError message, not as the whole message.
     */
    private static final String PERMISSION_DENIED_MESSAGE = "Permission denied";

    private final B0 configuration;

    public SimpleRealmRepository(B0 configuration) {
        Intrinsics.checkNotNullParameter(configuration, "realmConfiguration");
        this.configuration = configuration;
    }

    /**
     * A RealmError counts only when it has a non-null message containing the marker text. Any
     * RealmFileException counts whatever its message.
     */
    private boolean isPermissionDenied(Throwable th) {
        String message;
        if ((th instanceof RealmError) && (message = th.getMessage()) != null && StringsKt.contains$default((CharSequence) message, (CharSequence) PERMISSION_DENIED_MESSAGE, false, 2, (Object) null)) {
            return true;
        }
        return th instanceof RealmFileException;
    }

    // Maps the query results while the realm is still open, then closes it.
    private static final List queryAndMap(SimpleRealmRepository repository, Specification specification, Function1 transform) throws RealmPermissionDeniedException {
        s0 realm = repository.openRealm();
        // The transform runs once per result, in result order, before the realm is closed.
        Iterable results = specification.toQuery(realm).p0();
        Intrinsics.checkNotNullExpressionValue(results, "findAll(...)");
        // The initial capacity is the result size when the results are a Collection, else 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (Object item : results) {
            list.add(transform.invoke(item));
        }
        realm.close();
        return list;
    }

    @Override
    public Single<List<E>> findAll(Specification<E> specification) {
        Intrinsics.checkNotNullParameter(specification, "specification");
        Single<List<E>> fromCallable = Single.fromCallable(new FindAllCallable(specification));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public Maybe<E> findFirst(Specification<E> specification) {
        Intrinsics.checkNotNullParameter(specification, "specification");
        // When the callable returns null, the Maybe completes empty instead of failing.
        Maybe maybe = Maybe.fromCallable(new FindFirstCallable(specification));
        Intrinsics.checkNotNullExpressionValue(maybe, "fromCallable(...)");
        return maybe;
    }

    @Override
    public Completable insertAll(Collection<? extends E> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Completable completable = Completable.fromAction(new InsertAction(items));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    public Completable upsert(E item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Completable completable = Completable.fromAction(new UpsertAction(item));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    public Completable deleteAll(Specification<E> specification) {
        Intrinsics.checkNotNullParameter(specification, "specification");
        Completable completable = Completable.fromAction(new DeleteAction(specification));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    public Completable executeTransaction(s0.d transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Completable completable = Completable.fromAction(new TransactionAction(transaction));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    public Completable insert(E item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Completable completable = Completable.fromAction(new InsertAction(item));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    public Single<Long> count(Specification<E> specification) {
        Intrinsics.checkNotNullParameter(specification, "specification");
        Single<Long> fromCallable = Single.fromCallable(new CountCallable(specification));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public Completable upsertAll(Collection<? extends E> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Completable completable = Completable.fromAction(new UpsertAction(items));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    /**
     * Every opening failure is rethrown as RealmPermissionDeniedException, not only permission
     * ones. Only failures matched by isPermissionDenied reach the cleanup step.
     */
    protected final s0 openRealm() throws RealmPermissionDeniedException {
        try {
            s0 realm = s0.Q2(this.configuration);
            Intrinsics.checkNotNull(realm);
            return realm;
        } catch (Throwable th) {
            // An unreadable realm file is deleted before the failure is reported.
            if (isPermissionDenied(th)) {
                s0.v(this.configuration);
            }
            throw new RealmPermissionDeniedException(th);
        }
    }

    public final Single<List<E>> findAllSorted(Specification<E> specification, String sortByFieldName, Sort sort) {
        Intrinsics.checkNotNullParameter(specification, "specification");
        Intrinsics.checkNotNullParameter(sortByFieldName, "sortByFieldName");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Single<List<E>> fromCallable = Single.fromCallable(new FindAllSortedCallable(specification, sortByFieldName, sort));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * This E is a new type parameter that shadows the class's E, so the specification's element
     * type is independent of the repository's.
     */
    public final <E extends PageContext, R> Single<List<R>> findAllMapped(Specification<E> specification, Function1<? super E, ? extends R> transform) {
        Intrinsics.checkNotNullParameter(specification, "specification");
        Intrinsics.checkNotNullParameter(transform, "transform");
        Single<List<R>> fromCallable = Single.fromCallable(() -> queryAndMap(this, specification, transform));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final class CountCallable implements Callable<Long> {
        private final Specification<E> specification;

        public CountCallable(Specification<E> specification) {
            Intrinsics.checkNotNullParameter(specification, "specification");
            this.specification = specification;
        }

        @Override
        public Long call() throws RealmPermissionDeniedException {
            s0 realm = openRealm();
            final long count = this.specification.toQuery(realm).N();
            realm.close();
            return count;
        }
    }

    private final class InsertAction implements Action {
        private final Collection<E> items;

        private final class InsertTransaction implements s0.d {
            public InsertTransaction() {
            }

            @Override // io.realm.s0.d
            public void a(s0 realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.Y0(InsertAction.this.items);
            }
        }

        public InsertAction(Collection<? extends E> objects) {
            Intrinsics.checkNotNullParameter(objects, "objects");
            this.items = (Collection<E>) objects;
        }

        public InsertAction(E item) {
            // Delegates to the collection constructor, so single and bulk inserts run through the
            // same transaction path.
            this(wH4.f(item));
        }

        @Override
        public void run() throws RealmPermissionDeniedException {
            s0 realm = openRealm();
            // close runs only after r2 returns, so the realm stays open for the whole transaction.
            realm.r2(new InsertTransaction());
            realm.close();
        }
    }

    /**
     * Static, so it takes the specification explicitly rather than reading it from an enclosing
     * action.
     */
    private static final class DeleteTransaction<E extends PageContext> implements s0.d {
        private final Specification<E> specification;

        public DeleteTransaction(Specification<E> specification) {
            Intrinsics.checkNotNullParameter(specification, "specification");
            this.specification = specification;
        }

        @Override // io.realm.s0.d
        public void a(s0 realm) {
            Intrinsics.checkNotNullParameter(realm, "realm");
            // Every object matched by the specification is affected, so a broad specification
            // affects the whole matching set.
            this.specification.toQuery(realm).p0().U();
        }
    }

    private final class DeleteAction implements Action {
        private final Specification<E> specification;

        public DeleteAction(Specification<E> specification) {
            Intrinsics.checkNotNullParameter(specification, "specification");
            this.specification = specification;
        }

        @Override
        public void run() throws RealmPermissionDeniedException {
            s0 realm = openRealm();
            realm.r2(new DeleteTransaction(this.specification));
            realm.close();
        }
    }

    private final class TransactionAction implements Action {
        private final s0.d transaction;

        public TransactionAction(s0.d transaction) {
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            this.transaction = transaction;
        }

        @Override
        public void run() throws RealmPermissionDeniedException {
            s0 realm = openRealm();
            // The caller's transaction object is passed through unchanged. Its a() receives
            // whatever realm r2 supplies.
            realm.r2(this.transaction);
            realm.close();
        }
    }

    private final class FindAllCallable<T extends PageContext> implements Callable<List<? extends T>> {
        private final Specification<T> specification;

        public FindAllCallable(Specification<T> specification) {
            Intrinsics.checkNotNullParameter(specification, "specification");
            this.specification = specification;
        }

        @Override
        public List<T> call() throws RealmPermissionDeniedException {
            s0 realm = openRealm();
            // The conversion happens before close, and the converted list is what leaves the
            // method.
            List<T> result = realm.Q0(this.specification.toQuery(realm).p0());
            realm.close();
            // A null here becomes an exception, which the Single reports as an error.
            Intrinsics.checkNotNull(result);
            return result;
        }
    }

    private final class FindAllSortedCallable<T extends PageContext> implements Callable<List<? extends T>> {
        private final String fieldName;
        private final Sort sort;
        private final Specification<T> specification;

        public FindAllSortedCallable(Specification<T> specification, String fieldName, Sort sort) {
            Intrinsics.checkNotNullParameter(specification, "specification");
            Intrinsics.checkNotNullParameter(fieldName, "fieldName");
            Intrinsics.checkNotNullParameter(sort, "sort");
            this.specification = specification;
            this.fieldName = fieldName;
            this.sort = sort;
        }

        @Override
        public List<T> call() throws RealmPermissionDeniedException {
            s0 realm = openRealm();
            // Sorting is applied to the specification's query before results are fetched, so the
            // order comes from the query, not from the list afterwards.
            List<T> result = realm.Q0(this.specification.toQuery(realm).g2(this.fieldName, this.sort).p0());
            realm.close();
            Intrinsics.checkNotNull(result);
            return result;
        }
    }

    private final class FindFirstCallable<T extends PageContext> implements Callable<T> {
        private final Specification<T> specification;

        public FindFirstCallable(Specification<T> specification) {
            Intrinsics.checkNotNullParameter(specification, "specification");
            this.specification = specification;
        }

        @Override
        public T call() throws RealmPermissionDeniedException {
            s0 realm = openRealm();
            PageContext pageContext = (PageContext) this.specification.toQuery(realm).r0();
            // An empty query yields null, which skips the conversion and makes the Maybe complete
            // empty.
            if (pageContext != null) {
                pageContext = (PageContext) realm.O0(pageContext);
            }
            realm.close();
            return (T) pageContext;
        }
    }

    private final class UpsertAction implements Action {
        private final Collection<E> items;

        private final class UpsertTransaction implements s0.d {
            public UpsertTransaction() {
            }

            @Override // io.realm.s0.d
            public void a(s0 realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                // Runs inside the transaction started by run(), so all items are written within
                // that single transaction.
                realm.o3(UpsertAction.this.items);
            }
        }

        public UpsertAction(Collection<? extends E> objects) {
            Intrinsics.checkNotNullParameter(objects, "objects");
            this.items = (Collection<E>) objects;
        }

        public UpsertAction(E item) {
            // Shares the collection path with bulk upserts, as with InsertAction.
            this(wH4.f(item));
        }

        @Override
        public void run() throws RealmPermissionDeniedException {
            s0 realm = openRealm();
            realm.r2(new UpsertTransaction());
            realm.close();
        }
    }
}
