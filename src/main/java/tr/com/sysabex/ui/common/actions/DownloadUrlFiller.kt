/*
 * Makes downloadUrl non-null by setting it to an empty string when it is null and keeping any
 * existing value.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Consumer
import tr.com.sysabex.data.ui.BaseFileItemVo

object DownloadUrlFiller : Consumer<BaseFileItemVo> {
    override fun accept(vo: BaseFileItemVo) {
        vo.downloadUrl = vo.downloadUrl ?: ""
    }
}
