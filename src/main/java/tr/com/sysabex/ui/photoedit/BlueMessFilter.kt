/*
 * Builds a mixture filter group of a red-only tone curve, then adds a brightness lift and a
 * contrast filter.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class BlueMessFilter : GPUImageMixtureFilterGroup() {

    init {
        val toneCurveFilter = GPUImageToneCurveFilter()

        // The red curve darkens the lower half, so 0.459 maps to about 0.161, then climbs steeply
        // to rejoin 1 at white.
        val redCurve = arrayOf(
            PointF(0f, 0f), PointF(0.3372549f, 0.13333334f),
            PointF(0.45882353f, 0.16078432f), PointF(0.57254905f, 0.3137255f),
            PointF(0.6666667f, 0.5921569f), PointF(0.78431374f, 0.8392157f),
            PointF(0.88235295f, 0.9490196f), PointF(1f, 1f)
        )
        toneCurveFilter.setRedControlPoints(redCurve)
        addFilter(toneCurveFilter)

        addFilter(GPUImageBrightnessFilter(0.11764706f))
        // Contrast 1.0 leaves the image's contrast unchanged.
        addFilter(GPUImageContrastFilter(1.0f))
    }
}
