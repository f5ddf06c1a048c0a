/*
 * Stateless Rx mapping step that converts each SyncDbo into an UploadFileEntity with TypeMapper,
 * which decides how fields carry over.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.UploadFileEntity

internal object SyncManagerSyncNotUploadedFiles3 : Function<SyncDbo, UploadFileEntity> {

    override fun apply(it: SyncDbo): UploadFileEntity =
        TypeMapper.convert(it, UploadFileEntity::class.java)
}
