/*
 * Converts server file info into a MediaItemVo through TypeMapper, for story creation and album
 * downloads.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.MediaItemVo

object FileInfoToMediaItem : Function<FileInfoEntity, MediaItemVo> {
    override fun apply(it: FileInfoEntity) =
            TypeMapper.convert(it, MediaItemVo::class.java)

}
