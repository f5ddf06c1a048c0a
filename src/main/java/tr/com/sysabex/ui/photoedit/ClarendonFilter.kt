/*
 * Builds a mixture filter group from contrast at 1.5, a slight brightness drop, and a tone curve
 * that sets all three color channels.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class ClarendonFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageContrastFilter(1.5f))
        // A negative brightness value darkens the image by a small fixed amount.
        addFilter(GPUImageBrightnessFilter(-0.039215688f))

        val toneCurveFilter = GPUImageToneCurveFilter()

        // All three curves keep 0 and 1 fixed; red bends least, green more, and blue most, lifting
        // 0.494 to about 0.863.
        val redCurve = arrayOf(
            PointF(0f, 0f), PointF(0.21960784f, 0.26666668f),
            PointF(0.76862746f, 0.80784315f), PointF(1f, 1f)
        )
        toneCurveFilter.setRedControlPoints(redCurve)

        val greenCurve = arrayOf(
            PointF(0f, 0f), PointF(0.18039216f, 0.3019608f),
            PointF(0.627451f, 0.78431374f), PointF(1f, 1f)
        )
        toneCurveFilter.setGreenControlPoints(greenCurve)

        val blueCurve = arrayOf(
            PointF(0f, 0f), PointF(0.12941177f, 0.3372549f),
            PointF(0.49411765f, 0.8627451f), PointF(1f, 1f)
        )
        toneCurveFilter.setBlueControlPoints(blueCurve)
        addFilter(toneCurveFilter)
    }
}
