/*
 * Maps a file or folder item view to its uuid string, one item per call.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.BaseFileItemVo

object DeleteFilesOrFolderUuidMapper : Function<BaseFileItemVo, String> {
    override fun apply(it: BaseFileItemVo): String = it.uuid
}
