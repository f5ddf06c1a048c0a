/*
 * Writes the incoming string into the held item's downloadUrl and returns that same item, so every
 * call mutates one shared instance.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Function
import tr.com.sysabex.data.ui.BaseFileItemVo

class FillUrlSetter<T, R>(private val item: BaseFileItemVo) : Function<String, BaseFileItemVo> {
    override fun apply(it: String): BaseFileItemVo {
        item.downloadUrl = it
        return item
    }
}
