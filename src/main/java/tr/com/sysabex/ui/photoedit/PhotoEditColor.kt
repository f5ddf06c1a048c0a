package tr.com.sysabex.ui.photoedit

import android.graphics.Color

/**
 * Creates a PhotoEditColor.
 *
 * @param red The red value.
 * @param green The green value.
 * @param blue The blue value.
 */
data class PhotoEditColor(val red: Float, val green: Float, val blue: Float) {

    /**
     * Returns the hue (color) of this PhotoEditColor.
     *
     * @return The hue value.
     */
    fun hue(): Float {
        // RGBToHSV takes 0..255 ints, so channels are scaled from 0..1 first.
        @Suppress("LocalVariableName") val HSV = FloatArray(3)

        Color.RGBToHSV(
                toIntColor(red),
                toIntColor(green),
                toIntColor(blue), HSV)

        // Hue comes back in degrees 0..360; dividing gives 0..1, e.g. 180 becomes 0.5.
        return HSV[0] / 360
    }

    /**
     * Truncates, so 0.999 gives 254, not 255.
     */
    private fun toIntColor(color: Float) = (color * 255).toInt()
}
