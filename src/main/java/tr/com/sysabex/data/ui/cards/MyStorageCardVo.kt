/*
 * A MY_STORAGE card, visible from creation, holding bindable storage and usedBytes counts that
 * start at zero.
 */
package tr.com.sysabex.data.ui.cards

import android.content.Context
import androidx.databinding.Bindable
import tr.com.sysabex.util.android.databinding.bindable
import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.ByteUtils

class MyStorageCardVo : CardVo("MY_STORAGE") {
    init {
        visible = true
    }

    @get:Bindable
    var storage: Long by bindable(0L, BR.storage)

    @get:Bindable
    var usedBytes: Long by bindable(0L, BR.usedBytes)

    /**
     * Reads only its arguments, not this card's fields, and formats the ByteUtils percentage
     * through the storage_status_format string.
     */
    fun getUsedPercent(context: Context, storage: Long, usedBytes: Long): String {
        return context.getString(R.string.storage_status_format, ByteUtils.getUsedPercent(usedBytes, storage))
    }
}
