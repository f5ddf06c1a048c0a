/*
 * Converts a file info entity into its database form and picks the stored type code from the
 * entity's content type.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.util.FileUtils

internal object FileInfoToDboMapper : Function<FileInfoEntity, FileInfoDbo> {
    override fun apply(it: FileInfoEntity): FileInfoDbo {
        // The code is 2 when FileUtils.isVideo accepts the content type and 1 whenever it returns
        // false.
        val type = if (FileUtils.isVideo(it.contentType)) 2 else 1
        return FileInfoEntityToFileInfoDboTypeMapper(type).apply(it)
    }
}
