/*
 * Builds a mixture filter group from a contrast filter at 1.2, then adds a tone curve that sets
 * only the blue channel.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class AmazonFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageContrastFilter(1.2f))

        val toneCurveFilter = GPUImageToneCurveFilter()

        // The blue curve keeps 0 and 1 fixed but raises low values; for example, 0.141 maps to
        // about 0.388.
        val blueCurve = arrayOf(
            PointF(0f, 0f), PointF(0.043137256f, 0.15686275f),
            PointF(0.14117648f, 0.3882353f), PointF(0.3372549f, 0.5921569f),
            PointF(0.654902f, 0.81960785f), PointF(1f, 1f)
        )
        toneCurveFilter.setBlueControlPoints(blueCurve)
        addFilter(toneCurveFilter)
    }
}
