/*
 * Maps any Boolean, whatever its value, to the one AlbumItemsVo it was built with.
 */
package tr.com.sysabex.ui.main.album.photo

import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.AlbumItemsVo

internal class PhotoAlbumItemsSelector(private val albumItemsVo : AlbumItemsVo) : Function<Boolean, AlbumItemsVo> {
    override fun apply(t: Boolean) : AlbumItemsVo = albumItemsVo
}
