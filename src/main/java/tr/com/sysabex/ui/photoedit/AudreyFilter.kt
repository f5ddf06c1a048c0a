/*
 * Builds a mixture filter group that drops saturation to 0, raises contrast to 1.3 and brightness
 * slightly, then bends only the red channel.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class AudreyFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageSaturationFilter(0f))
        addFilter(GPUImageContrastFilter(1.3f))
        addFilter(GPUImageBrightnessFilter(0.078431375f))

        val toneCurveFilter = GPUImageToneCurveFilter()

        // The red curve has one inner point, so input 0.486 maps to about 0.541, with both ends
        // left at 0 and 1.
        val redCurve = arrayOf(
            PointF(0f, 0f), PointF(0.4862745f, 0.5411765f),
            PointF(1f, 1f)
        )
        toneCurveFilter.setRedControlPoints(redCurve)
        addFilter(toneCurveFilter)
    }
}
