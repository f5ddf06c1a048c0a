/*
 * Maps each file entity to a BaseFileItemVo by passing it and the target class to
 * TypeMapper.convert, one item per call.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.BaseFileItemVo

object BlockingUploadToFileItemVo : Function<FileInfoEntity, BaseFileItemVo> {
    override fun apply(it: FileInfoEntity): BaseFileItemVo = TypeMapper.convert(it, BaseFileItemVo::class.java)
}
