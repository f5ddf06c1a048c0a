/*
 * Stateless Rx mapping step that converts each FileInfoEntity into a SyncDbo with TypeMapper,
 * which decides how fields carry over.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity

internal object SyncManagerUpdateNotUploadedLocalFiles3 : Function<FileInfoEntity, SyncDbo> {

    override fun apply(it: FileInfoEntity): SyncDbo =
        TypeMapper.convert(it, SyncDbo::class.java)
}
