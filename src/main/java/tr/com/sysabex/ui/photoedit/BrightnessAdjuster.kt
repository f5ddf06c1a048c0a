/*
 * Maps a slider percentage onto brightness from -0.5 to 0.5, so 50 percent gives the default 0.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter

class BrightnessAdjuster(filter: GPUImageBrightnessFilter) :
    Adjuster<GPUImageBrightnessFilter>(filter, 0f, -0.5f, 0.5f) {

    override fun setFilterValue(value: Float) {
        filter.setBrightness(value)
    }
}
