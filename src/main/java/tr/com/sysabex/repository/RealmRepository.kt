/*
 * Generic RxJava contract for Realm models of type E. Writes return Completable, and reads filter
 * by a Specification to give a list, an optional first match or a count; executeTransaction runs
 * arbitrary Realm work.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmModel

interface RealmRepository<E : RealmModel> {

    fun create(item: E): Completable

    fun create(items: Collection<E>): Completable

    fun createOrUpdate(item: E): Completable

    fun createOrUpdate(items: Collection<E>): Completable

    fun queryAll(specification: Specification<E>): Single<List<E>>

    fun queryFirst(specification: Specification<E>): Maybe<E>

    fun count(specification: Specification<E>): Single<Long>

    fun executeTransaction(transaction: Realm.Transaction): Completable

    fun deleteAll(specification: Specification<E>): Completable
}
