/*
 * Forwards each value from the Adjuster base unchanged as a white-balance filter's tint, with 0
 * and -100 to 100 passed to that base.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

class WhiteBalanceTintAdjuster(filter: GPUImageWhiteBalanceFilter) :
    Adjuster<GPUImageWhiteBalanceFilter>(filter, 0.0f, -100.0f, 100.0f) {
    override fun setFilterValue(value: Float) {
        filter.setTint(value)
    }
}
