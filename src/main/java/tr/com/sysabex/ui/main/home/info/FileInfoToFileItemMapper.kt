/*
 * Builds a FileItemVo by passing the entity and the target class to TypeMapper.convert. Unlike
 * most mappers here, this one is public.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.FileItemVo

object FileInfoToFileItemMapper : Function<FileInfoEntity, FileItemVo> {
    override fun apply(it: FileInfoEntity): FileItemVo {
        return TypeMapper.convert(it, FileItemVo::class.java)
    }
}
