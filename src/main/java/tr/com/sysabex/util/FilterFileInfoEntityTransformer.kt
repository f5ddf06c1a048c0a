/*
 * Removes each FileInfoEntity whose name is null from the emitted list, keeping the order. It
 * flattens the list into an Observable, filters it, and collects the result back with toList.
 */
package tr.com.sysabex.util

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import tr.com.sysabex.data.network.FileInfoEntity

class FilterFileInfoEntityTransformer : SingleTransformer<List<FileInfoEntity>, List<FileInfoEntity>> {
    override fun apply(upstream: Single<List<FileInfoEntity>>): SingleSource<List<FileInfoEntity>> {
        return upstream.flatMapObservable { Observable.fromIterable(it) }
            .filter { file -> file.name != null }
            .toList()
    }
}
