/*
 * Builds a mixture filter group from contrast at 1.3, a brightness lift, a black centred vignette
 * and a green-only tone curve, added in that order.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

class HaanFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageContrastFilter(1.3f))
        addFilter(GPUImageBrightnessFilter(0.23529412f))

        // With end 0.75, the darkening is complete at a smaller distance from the centre than an
        // end of 1.0 would give.
        val vignetteFilter = GPUImageVignetteFilter(
            PointF(0.5f, 0.5f), floatArrayOf(0f, 0f, 0f),
            0.3f, 0.75f
        )
        addFilter(vignetteFilter)

        val toneCurveFilter = GPUImageToneCurveFilter()

        // Green's single inner point lifts 0.443 to about 0.557.
        val greenCurve = arrayOf(
            PointF(0f, 0f), PointF(0.44313726f, 0.5568628f),
            PointF(1f, 1f)
        )
        toneCurveFilter.setGreenControlPoints(greenCurve)
        addFilter(toneCurveFilter)
    }
}
