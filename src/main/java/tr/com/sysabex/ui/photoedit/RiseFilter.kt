/*
 * Builds a fixed preset by adding four GPUImage filters to a mixture filter group in this order:
 * contrast, brightness, a black vignette, then a tone curve. All values are constants, so every
 * instance is configured the same way.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

class RiseFilter() : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageContrastFilter(1.9f))
        addFilter(GPUImageBrightnessFilter(0.235294117647059f))
        // The center (0.5, 0.5) is the middle of the image; darkening begins at distance 0.2 and
        // is complete at 0.8.
        addFilter(GPUImageVignetteFilter(PointF(0.5f, 0.5f),
                floatArrayOf(0.0f, 0.0f, 0.0f),
                0.2f,
                0.8f
        ))
        // Only the red and blue curves are set, and each keeps the endpoints (0, 0) and (1, 1)
        // while raising its middle points; for example, blue 0.588 maps to 0.784. Green keeps the
        // library's default curve.
        val toneCurveFilter = GPUImageToneCurveFilter().apply {
            setBlueControlPoints(arrayOf(PointF(0.0f, 0.0f), PointF(0.152941176470588f, 0.274509803921569f), PointF(0.588235294117647f, 0.784313725490196f), PointF(1.0f, 1.0f)))
            setRedControlPoints(arrayOf(PointF(0.0f, 0.0f), PointF(0.176470588235294f, 0.250980392156863f), PointF(0.666666666666667f, 0.745098039215686f), PointF(1.0f, 1.0f)))
        }
        addFilter(toneCurveFilter)
    }
}
