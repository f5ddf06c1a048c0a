/*
 * Sets the saturation of one color type from 0 to 2; 50 percent gives the default 1.
 */
package tr.com.sysabex.ui.photoedit

class HslSaturationAdjuster(filter: GPUImageHslFilter, private val colorType: Int) :
    Adjuster<GPUImageHslFilter>(filter, 1f, 0f, 2f) {

    override fun setFilterValue(value: Float) {
        filter.setSaturation(colorType, value)
    }
}
