/*
 * Maps an item to the download url currently stored on it.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.BaseFileItemVo

internal object DownloadUrlMapper : Function<BaseFileItemVo, String> {

    override fun apply(it: BaseFileItemVo) = it.downloadUrl

}
