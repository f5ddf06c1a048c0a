/*
 * Passes only file items whose isLocal flag is false.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Predicate
import tr.com.sysabex.data.ui.BaseFileItemVo

object DownloadFilesNotLocal : Predicate<BaseFileItemVo> {
    override fun test(it: BaseFileItemVo): Boolean = !it.isLocal
}
