/*
 * Builds a mixture filter group holding one tone curve filter that darkens overall brightness
 * while lifting each colour channel by a different amount. The blue channel is lifted most, so the
 * result has a cool cast.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF

import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class StruckFilter : GPUImageMixtureFilterGroup() {
    init {
        val toneCurveFilter = GPUImageToneCurveFilter()
        // Every composite point sits below the diagonal, so the image darkens overall: 0.58 maps
        // to 0.40 and 0.79 maps to 0.68.
        toneCurveFilter.setRgbCompositeControlPoints(
                arrayOf(
                        PointF(0.0f, 0.0f),
                        PointF(0.3137255f, 0.16862746f),
                        PointF(0.58431375f, 0.4f),
                        PointF(0.7882353f, 0.6784314f),
                        PointF(1.0f, 1.0f)
                )
        )
        // Red is lifted only from the middle up, with 0.49 mapping to 0.58, so shadows keep their
        // red level.
        toneCurveFilter.setRedControlPoints(
                arrayOf(
                        PointF(0.0f, 0.0f),
                        PointF(0.49019608f, 0.5764706f),
                        PointF(0.69411767f, 0.78039217f),
                        PointF(0.8352941f, 0.89411765f),
                        PointF(1.0f, 1.0f)
                )
        )
        // Green is lifted across the range, with 0.40 mapping to 0.51.
        toneCurveFilter.setGreenControlPoints(
                arrayOf(
                        PointF(0.0f, 0.0f),
                        PointF(0.22352941f, 0.29803923f),
                        PointF(0.40392157f, 0.50980395f),
                        PointF(0.654902f, 0.7529412f),
                        PointF(0.827451f, 0.8980392f),
                        PointF(1.0f, 1.0f)
                )
        )
        // Blue gets the strongest lift (0.29 maps to 0.44 and 0.45 maps to 0.62), which gives the
        // cool tint.
        toneCurveFilter.setBlueControlPoints(
                arrayOf(
                        PointF(0.0f, 0.0f),
                        PointF(0.14901961f, 0.24313726f),
                        PointF(0.29411766f, 0.4392157f),
                        PointF(0.45490196f, 0.61960787f),
                        PointF(0.67058825f, 0.8f),
                        PointF(0.83137256f, 0.9137255f),
                        PointF(1.0f, 1.0f)
                )
        )
        // The composite curve and the three channel curves all live in this one filter, which is
        // the group's only member.
        addFilter(toneCurveFilter)
    }
}
