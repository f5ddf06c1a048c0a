/*
 * Pairs a local FileInfoEntity with a fixed server entity, converting both into FileInfoDbo values
 * with one mapper built for the given file type.
 */
package tr.com.sysabex.synchronization

import android.util.Pair

import io.reactivex.functions.Function

import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper
import tr.com.sysabex.data.network.FileInfoEntity

internal class FileInfoPairMapper(
        private val fileType: Int,
        private val serverItem: FileInfoEntity
) : Function<FileInfoEntity, Pair<FileInfoDbo, FileInfoDbo>> {

    @Throws(Exception::class)
    override fun apply(localItem: FileInfoEntity): Pair<FileInfoDbo, FileInfoDbo> {
        val mapper = FileInfoEntityToFileInfoDboTypeMapper(fileType)
        // The first slot always holds the local item and the second the server item, so callers
        // must read the pair in that order.
        return Pair.create(mapper.apply(localItem), mapper.apply(serverItem))
    }

}
