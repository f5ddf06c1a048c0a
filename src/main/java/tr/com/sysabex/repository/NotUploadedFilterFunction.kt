/*
 * Takes the hashes already uploaded and re-emits the captured SyncDbo list one by one, dropping
 * every record whose hash is in that list.
 */
package tr.com.sysabex.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo

private class NotUploadedFilterFunction(private val syncDbos: List<SyncDbo>) :
    Function<List<String>, ObservableSource<out SyncDbo>> {
    /**
     * With record hashes [a, b, c] and uploaded [b], it emits a then c; a null hash never equals a
     * listed string, so that record passes.
     */
    override fun apply(uploadedHashes: List<String>): ObservableSource<out SyncDbo> =
        Observable.fromIterable(syncDbos)
            .filter { dbo ->
                !uploadedHashes.contains(dbo.hash)
            }
}
