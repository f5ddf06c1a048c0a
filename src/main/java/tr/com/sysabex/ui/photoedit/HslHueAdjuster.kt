/*
 * Shifts the hue of one color type by -0.0556 to 0.0556; 50 percent gives 0.
 */
package tr.com.sysabex.ui.photoedit

class HslHueAdjuster(filter: GPUImageHslFilter, private val colorType: Int) :
    Adjuster<GPUImageHslFilter>(filter, 0f, -0.055555556f, 0.055555556f) {

    override fun setFilterValue(value: Float) {
        filter.setHue(colorType, value)
    }
}
