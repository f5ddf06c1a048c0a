/*
 * Stores a fetched url as the item's downloadUrl and emits that same item, changed in place.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.BaseFileItemVo

private class SharedDownloadUrlSetter(private val item: BaseFileItemVo) : Function<String, BaseFileItemVo> {
    override fun apply(it: String): BaseFileItemVo {
        item.downloadUrl = it
        return item
    }
}
