/*
 * Builds a mixture filter group holding one tone curve on the composite RGB channel only, so this
 * preset is a single brightness remapping with no per-channel colour shift.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF

import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class StarlitFilter : GPUImageMixtureFilterGroup() {
    init {
        val toneCurveFilter = GPUImageToneCurveFilter()
        // The curve is an S-shape that raises contrast: shadows drop (0.27 maps to 0.09), upper
        // mids rise (0.69 maps to 0.77), and both ends stay at 0 and 1.
        toneCurveFilter.setRgbCompositeControlPoints(
                arrayOf(
                        PointF(0.0f, 0.0f),
                        PointF(0.13333334f, 0.023529412f),
                        PointF(0.27058825f, 0.09019608f),
                        PointF(0.39215687f, 0.22745098f),
                        PointF(0.5882353f, 0.6039216f),
                        PointF(0.6901961f, 0.76862746f),
                        PointF(0.8117647f, 0.9137255f),
                        PointF(1.0f, 1.0f)
                )
        )
        addFilter(toneCurveFilter)
    }
}
