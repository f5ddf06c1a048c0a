/*
 * Converts a FileInfoEntity into a SyncDbo with TypeMapper.convert, so the fields TypeMapper
 * carries between the two classes decide the result.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity

internal object FileInfoToSyncDbo : Function<FileInfoEntity, SyncDbo> {

    @Throws(Exception::class)
    override fun apply(it: FileInfoEntity): SyncDbo {
        return TypeMapper.convert(it, SyncDbo::class.java)
    }

}
