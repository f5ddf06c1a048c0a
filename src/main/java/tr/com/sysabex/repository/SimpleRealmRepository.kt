/*
 * Wraps Realm reads and writes as RxJava Single, Maybe and Completable sources whose work runs
 * only when subscribed. Each run opens its own Realm from the stored configuration through the
 * realm getter and closes it when done. Reads copy results out with copyFromRealm before closing,
 * so the returned objects remain usable after close. Writes go through executeTransaction before
 * the instance is closed. Errors raised while opening are rethrown as
 * RealmPermissionDeniedException.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Action
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.Sort
import io.realm.exceptions.RealmError
import io.realm.exceptions.RealmFileException
import java.util.concurrent.Callable
import tr.com.sysabex.exceptions.RealmPermissionDeniedException

open class SimpleRealmRepository<E : RealmModel>(private val realmConfiguration: RealmConfiguration) : RealmRepository<E> {
    // A realm file that cannot be opened because of permissions is deleted before the error is rethrown
    protected val realm: Realm
        /**
         * Every read of this property calls Realm.getInstance again, so each caller must close
         * what it got; the inner classes read it once into a local so that they close the same
         * instance they used.
         */
        protected get() {
            try {
                return Realm.getInstance(realmConfiguration)
            } catch (e: Throwable) {
                // Deletion happens only for the permission cases below, but every throwable,
                // permission-related or not, is wrapped in the same exception at the throw.
                if (isRealmFilePermissionError(e)) {
                    Realm.deleteRealm(realmConfiguration)
                }
                throw RealmPermissionDeniedException(e)
            }
        }

    override fun queryAll(specification: Specification<E>): Single<List<E>> {
        // fromCallable defers the query until subscription, so the Realm is opened and closed on
        // whichever thread the subscriber runs it.
        return Single.fromCallable<List<E>>(FindAllCallable(specification))
    }

    fun queryAll(
        specification: Specification<E>,
        fieldName: String,
        sort: Sort
    ): Single<List<E>> {
        // fieldName and sort are applied with RealmQuery.sort before findAll, for example "name"
        // with Sort.ASCENDING.
        return Single.fromCallable<List<E>>(FindAllSortedCallable(specification, fieldName, sort))
    }

    override fun queryFirst(specification: Specification<E>): Maybe<E> {
        // When nothing matches, the callable returns null and Maybe.fromCallable completes empty
        // instead of signalling an error.
        return Maybe.fromCallable<E>(FindFirstCallable(specification))
    }

    override fun count(specification: Specification<E>): Single<Long> {
        return Single.fromCallable<Long>(CountCallable(specification))
    }

    override fun deleteAll(specification: Specification<E>): Completable {
        return Completable.fromAction(ExecuteDeleteAllTransaction(specification))
    }

    override fun createOrUpdate(items: Collection<E>): Completable {
        return Completable.fromAction(CreateOrUpdate(items))
    }

    override fun createOrUpdate(item: E): Completable {
        return Completable.fromAction(CreateOrUpdate(item))
    }

    override fun create(items: Collection<E>): Completable {
        return Completable.fromAction(Create(items))
    }

    override fun create(item: E): Completable {
        return Completable.fromAction(Create(item))
    }

    override fun executeTransaction(transaction: Realm.Transaction): Completable {
        return Completable.fromAction(ExecuteTransaction(transaction))
    }

    private fun isRealmFilePermissionError(throwable: Throwable): Boolean {
        // && binds tighter than ||, so this is true for a RealmError whose message contains the
        // constant text, and for any RealmFileException whatever its message.
        return (throwable is RealmError && throwable.message != null
                && throwable.message!!.contains(REALM_PERMISSION_DENIED_ERROR)
                || throwable is RealmFileException)
    }

    private class DeleteAll<E : RealmModel>(private val specification: Specification<E>) :
        Realm.Transaction {
        override fun execute(realm: Realm) {
            // deleteAllFromRealm needs an open write transaction, which
            // ExecuteDeleteAllTransaction provides by passing this class to executeTransaction.
            specification.createQuery(realm).findAll().deleteAllFromRealm()
        }
    }

    private inner class CreateOrUpdate : Action {
        private val objects: Collection<E>

        constructor(objects: Collection<E>) {
            this.objects = objects
        }

        /**
         * A single item becomes a one-element set, so both constructors share the same transaction
         * code.
         */
        constructor(item: E) : this(setOf(item))

        @Throws(Exception::class)
        override fun run() {
            val realm = realm
            // executeTransaction commits when execute returns normally and cancels the transaction
            // if it throws.
            realm.executeTransaction(CopyOrUpdateTransaction())
            realm.close()
        }

        private inner class CopyOrUpdateTransaction : Realm.Transaction {
            override fun execute(realm: Realm) {
                // copyToRealmOrUpdate overwrites stored objects that share a primary key with an
                // item instead of failing.
                realm.copyToRealmOrUpdate(objects)
            }
        }
    }

    private inner class Create : Action {
        private val objects: Collection<E>

        constructor(objects: Collection<E>) {
            this.objects = objects
        }

        constructor(item: E) : this(setOf(item))

        @Throws(Exception::class)
        override fun run() {
            val realm = realm
            realm.executeTransaction(CopyTransaction())
            realm.close()
        }

        private inner class CopyTransaction : Realm.Transaction {
            override fun execute(realm: Realm) {
                // copyToRealm only inserts; if an item's primary key already exists Realm throws,
                // the transaction is cancelled and none of the items are saved.
                realm.copyToRealm(objects)
            }
        }
    }

    private inner class FindAllCallable<T : RealmModel>(private val specification: Specification<T>) :
        Callable<List<T>> {
        @Throws(Exception::class)
        override fun call(): List<T> {
            val realm = realm
            // copyFromRealm detaches the results into plain objects, because managed results
            // become invalid once close runs below.
            val result = realm.copyFromRealm(
                specification.createQuery(realm)
                    .findAll()
            )
            realm.close()
            return result
        }
    }

    private inner class FindAllSortedCallable<T : RealmModel>(
        private val specification: Specification<T>,
        private val fieldName: String,
        private val sort: Sort
    ) : Callable<List<T>> {
        @Throws(Exception::class)
        override fun call(): List<T> {
            val realm = realm
            val result =
                realm.copyFromRealm(specification.createQuery(realm).sort(fieldName, sort).findAll())
            realm.close()
            return result
        }
    }

    private inner class FindFirstCallable<T : RealmModel>(private val specification: Specification<T>) :
        Callable<T?> {
        @Throws(Exception::class)
        override fun call(): T? {
            val realm = realm
            var result: T? = specification.createQuery(realm).findFirst()
            // copyFromRealm is only called on a match; a null result passes through, which the
            // Maybe turns into empty completion.
            result = if (result != null) realm.copyFromRealm(result) else null
            realm.close()
            return result
        }
    }

    private inner class CountCallable(private val specification: Specification<E>) :
        Callable<Long> {
        @Throws(Exception::class)
        override fun call(): Long {
            val realm = realm
            // count is computed by the query without loading objects, so nothing has to be copied
            // before close.
            val result: Long = specification.createQuery(realm).count()
            realm.close()
            return result
        }
    }

    private inner class ExecuteDeleteAllTransaction(private val specification: Specification<E>) :
        Action {
        @Throws(Exception::class)
        override fun run() {
            val realm = realm
            realm.executeTransaction(DeleteAll(specification))
            realm.close()
        }
    }

    private inner class ExecuteTransaction(private val transaction: Realm.Transaction) : Action {
        @Throws(Exception::class)
        override fun run() {
            val realm = realm
            // The caller's transaction receives this freshly opened Realm; any managed objects it
            // touches must not be kept after close.
            realm.executeTransaction(transaction)
            realm.close()
        }
    }

    companion object {
        /**
         * Matched as a substring of the RealmError message, not as the whole message.
         */
        private const val REALM_PERMISSION_DENIED_ERROR = "Permission denied"
    }
}
