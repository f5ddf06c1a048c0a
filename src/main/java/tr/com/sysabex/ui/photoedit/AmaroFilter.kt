/*
 * Builds a mixture filter group holding a single tone curve filter that remaps the red, green and
 * blue channels separately with fixed control points.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class AmaroFilter : GPUImageMixtureFilterGroup() {

    init {
        val toneCurveFilter = GPUImageToneCurveFilter()

        // The red curve lifts pure black to about 0.075 and pulls pure white down to about 0.98,
        // raising the dark range most.
        val redCurve = arrayOf(
            PointF(0f, 0.07450981f), PointF(0.11764706f, 0.24313726f),
            PointF(0.32156864f, 0.5803922f), PointF(0.5019608f, 0.7372549f),
            PointF(0.5686275f, 0.78431374f), PointF(1f, 0.98039216f)
        )
        toneCurveFilter.setRedControlPoints(redCurve)

        // Green keeps both ends fixed at 0 and 1 and only bends the midtones upward.
        val greenCurve = arrayOf(
            PointF(0f, 0f), PointF(0.1882353f, 0.28235295f),
            PointF(0.4509804f, 0.7372549f), PointF(0.627451f, 0.8627451f),
            PointF(0.9137255f, 0.9607843f), PointF(1f, 1f)
        )
        toneCurveFilter.setGreenControlPoints(greenCurve)

        val blueCurve = arrayOf(
            PointF(0f, 0.09803922f), PointF(0.13725491f, 0.3137255f),
            PointF(0.41568628f, 0.6862745f), PointF(0.5921569f, 0.7372549f),
            PointF(0.84313726f, 0.84313726f), PointF(0.9411765f, 0.92156863f),
            PointF(1f, 0.9607843f)
        )
        toneCurveFilter.setBlueControlPoints(blueCurve)
        addFilter(toneCurveFilter)
    }
}
