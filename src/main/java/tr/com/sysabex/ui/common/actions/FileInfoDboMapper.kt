/*
 * Builds the cache row for a file just downloaded. The local file info is converted first, then
 * the server's uuid, a file type from the content type and a created date are laid over it. The
 * row therefore carries the server identity and date with the local file's other fields.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.util.FileUtils

class FileInfoDboMapper(private val fileFromServer: BaseFileItemVo) : Function<FileInfoEntity, FileInfoDbo> {

    override fun apply(localFileInfoEntity: FileInfoEntity): FileInfoDbo {
        val dbo = TypeMapper.convert(localFileInfoEntity, FileInfoDbo::class.java)
        dbo.uuid = fileFromServer.uuid
        // 2 marks a video, 1 a picture
        dbo.fileType = if (FileUtils.isVideo(localFileInfoEntity.contentType)) 2 else 1
        // With imageDateTime 0 the server's createdDate is used: 0 and 1000 give 1000, while 500
        // and 1000 give 500.
        dbo.createdDate = if (fileFromServer.imageDateTime == 0L) fileFromServer.createdDate else fileFromServer.imageDateTime
        return dbo
    }

}
