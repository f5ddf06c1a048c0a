/*
 * Converts a SyncDbo record into an UploadFileEntity with TypeMapper.convert, so the fields
 * carried over depend on how TypeMapper matches the two classes.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.UploadFileEntity

internal object SyncDboToUploadFileEntity : Function<SyncDbo, UploadFileEntity> {

    @Throws(Exception::class)
    override fun apply(it: SyncDbo): UploadFileEntity {
        return TypeMapper.convert(it, UploadFileEntity::class.java)
    }

}
