/*
 * Maps a file or album item to its uuid for Rx map steps.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.BaseFileItemVo

private object AlbumItemToUuid : Function<BaseFileItemVo, String> {
    override fun apply(it: BaseFileItemVo) = it.uuid
}
