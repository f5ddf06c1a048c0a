/*
 * Rx filter that passes a FileInfoEntity only when its bytes are below 4 GiB (4294967296); a file
 * of exactly 4 GiB is rejected.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Predicate

import tr.com.sysabex.data.network.FileInfoEntity

internal object SyncManagerUpdateNotUploadedLocalFiles2 : Predicate<FileInfoEntity> {

    override fun test(it: FileInfoEntity): Boolean =
        it.bytes < 4L * 1024L * 1024L * 1024L
}
