/*
 * Sets the luminance of one color type from 0.5 to 1.5; 50 percent gives the default 1.
 */
package tr.com.sysabex.ui.photoedit

class HslLuminanceAdjuster(filter: GPUImageHslFilter, private val colorType: Int) :
    Adjuster<GPUImageHslFilter>(filter, 1F, 0.5f, 1.5f) {

    override fun setFilterValue(value: Float) {
        filter.setLuminance(colorType, value)
    }
}
