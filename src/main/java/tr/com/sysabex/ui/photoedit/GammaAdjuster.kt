/*
 * Maps a slider percentage onto 0 to 2 with default 1; values at or above 1 go straight to gamma,
 * and lower ones are squeezed into 0.5 to 1.
 */
package tr.com.sysabex.ui.photoedit

import com.google.android.material.math.MathUtils
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter

class GammaAdjuster(filter: GPUImageGammaFilter) :
    Adjuster<GPUImageGammaFilter>(filter, 1f, 0f, 2f) {

    private val realMinValue = 0.5f

    override fun setFilterValue(value: Float) {
        // At 0 percent the value is 0, which reaches the filter as gamma 0.5.
        val realGamma: Float = if (value >= defaultValue) {
            value
        } else {
            // value 0.5 gives 0.5 + (1 - 0.5) * 0.5 = 0.75.
            MathUtils.lerp(realMinValue, defaultValue, value / defaultValue)
        }

        filter.setGamma(realGamma)
    }
}
