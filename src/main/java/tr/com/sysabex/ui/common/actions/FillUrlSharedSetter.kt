/*
 * Stores the incoming URL as the held item's downloadUrl after
 * SharedMetadataEntityKt.addPrivateShareParam transforms it, then returns that same mutated item.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.network.SharedMetadataEntityKt
import tr.com.sysabex.data.ui.BaseFileItemVo

class FillUrlSharedSetter<T, R>(private val item: BaseFileItemVo) : Function<String, BaseFileItemVo> {
    override fun apply(it: String): BaseFileItemVo {
        item.downloadUrl = SharedMetadataEntityKt.addPrivateShareParam(it)
        return item
    }
}
