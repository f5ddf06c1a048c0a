/*
 * Builds a mixture filter group from four filters added in turn: contrast at 1.5, a slight
 * brightness lift, a black vignette, and a tone curve touching only blue and red.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

class AprilFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageContrastFilter(1.5f))
        addFilter(GPUImageBrightnessFilter(0.019607844f))

        // The vignette is centred in the middle of the image in black, with start 0.3 and end 1.0.
        val vignetteFilter = GPUImageVignetteFilter(
            PointF(0.5f, 0.5f), floatArrayOf(0f, 0f, 0f),
            0.3f, 1.0f
        )
        addFilter(vignetteFilter)

        val toneCurveFilter = GPUImageToneCurveFilter()

        val blueCurve = arrayOf(
            PointF(0f, 0f), PointF(0.15294118f, 0.27450982f),
            PointF(0.5882353f, 0.78431374f), PointF(1f, 1f)
        )
        toneCurveFilter.setBlueControlPoints(blueCurve)

        // Red gets a milder lift than blue: 0.176 rises to about 0.251, against blue's 0.153 to
        // 0.275.
        val redCurve = arrayOf(
            PointF(0f, 0f), PointF(0.1764706f, 0.2509804f),
            PointF(0.6666667f, 0.74509805f), PointF(1f, 1f)
        )
        toneCurveFilter.setRedControlPoints(redCurve)
        addFilter(toneCurveFilter)
    }
}
