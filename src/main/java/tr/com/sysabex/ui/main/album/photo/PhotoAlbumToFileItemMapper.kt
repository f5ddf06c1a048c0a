/*
 * Rx function that converts each album item into a BaseFileItemVo through TypeMapper, so album
 * entries can be handled as generic file items.
 */
package tr.com.sysabex.ui.main.album.photo

import io.reactivex.functions.Function
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.AlbumItemsVo
import tr.com.sysabex.data.ui.BaseFileItemVo

internal object PhotoAlbumToFileItemMapper : Function<AlbumItemsVo, BaseFileItemVo> {
    override fun apply(itemVo: AlbumItemsVo) : BaseFileItemVo = TypeMapper.convert(itemVo, BaseFileItemVo::class.java)
}
