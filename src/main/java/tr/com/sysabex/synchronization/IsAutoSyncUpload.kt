/*
 * Predicate that passes only upload entities whose isAutoSyncUpload flag is true, used when
 * filtering the upload queue.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Predicate

import tr.com.sysabex.data.network.UploadFileEntity

internal object IsAutoSyncUpload : Predicate<UploadFileEntity> {

    @Throws(Exception::class)
    override fun test(it: UploadFileEntity) = it.isAutoSyncUpload

}
