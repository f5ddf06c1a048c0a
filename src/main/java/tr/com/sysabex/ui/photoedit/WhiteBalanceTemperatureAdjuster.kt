/*
 * Forwards each value from the Adjuster base unchanged to a white-balance filter's temperature,
 * with 5000 and 2000 to 8000 passed to that base.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

class WhiteBalanceTemperatureAdjuster(filter: GPUImageWhiteBalanceFilter) :
        Adjuster<GPUImageWhiteBalanceFilter>(filter, 5000.0f, 2000.0f, 8000.0f) {
    override fun setFilterValue(value: Float) {
        filter.setTemperature(value)
    }
}
