/*
 * Drives a vignette filter's start from a ratio, inverted so that a value of 0.25 sets a vignette
 * start of 0.75.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

class VignetteRatioAdjuster(filter: GPUImageVignetteFilter) :
    Adjuster<GPUImageVignetteFilter>(filter, 0.0f, 0.0f, 1.0f) {
    override fun setFilterValue(value: Float) {
        filter.setVignetteStart(1.0f - value)
    }
}
