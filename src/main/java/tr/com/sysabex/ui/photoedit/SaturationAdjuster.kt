/*
 * Adapts a GPUImageSaturationFilter to Adjuster, forwarding each value to setSaturation unchanged.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter

class SaturationAdjuster(filter: GPUImageSaturationFilter) : Adjuster<GPUImageSaturationFilter>(filter, 1f, 0f, 2f) {

    override fun setFilterValue(value: Float) {
        filter.setSaturation(value)
    }
}
