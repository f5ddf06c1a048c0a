/*
 * Maps a slider percentage onto exposure from -3 to 3; 50 percent gives 0, and 75 percent gives
 * 1.5.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter

class ExposureAdjuster(filter: GPUImageExposureFilter) :
    Adjuster<GPUImageExposureFilter>(filter, 0f, -3f, 3f) {

    override fun setFilterValue(value: Float) {
        filter.setExposure(value)
    }
}
