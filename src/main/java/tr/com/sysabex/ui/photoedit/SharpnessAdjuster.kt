/*
 * Adjusts a GPUImage sharpen filter, passing each value from the Adjuster base straight to
 * setSharpness.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter

class SharpnessAdjuster(filter: GPUImageSharpenFilter) :
    Adjuster<GPUImageSharpenFilter>(filter, 0.0f, -4.0f, 4.0f) {
    override fun setFilterValue(value: Float) {
        filter.setSharpness(value)
    }
}
