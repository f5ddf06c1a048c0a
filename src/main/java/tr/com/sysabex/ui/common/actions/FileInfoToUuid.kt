/*
 * Maps file info to its uuid; a null uuid throws NullPointerException.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.network.FileInfoEntity

internal object FileInfoToUuid : Function<FileInfoEntity, String> {
    override fun apply(it: FileInfoEntity) = it.uuid!!
}
