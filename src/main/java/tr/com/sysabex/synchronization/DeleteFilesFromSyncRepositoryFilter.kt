/*
 * Predicate that lets a SyncDbo list through only when it has at least one element, so empty lists
 * are dropped.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Predicate

import tr.com.sysabex.data.database.SyncDbo

internal object DeleteFilesFromSyncRepositoryFilter : Predicate<List<SyncDbo>> {

    @Throws(Exception::class)
    override fun test(it: List<SyncDbo>): Boolean {
        return it.isNotEmpty()
    }

}
