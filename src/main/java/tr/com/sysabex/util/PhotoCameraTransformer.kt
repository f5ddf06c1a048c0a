/*
 * Scales a camera resolution down to fit within a 1920 by 1080 box in either orientation, keeping
 * its aspect ratio; resolutions whose pixel count is at or below that box's are returned
 * unchanged.
 */
package tr.com.sysabex.util

import io.fotoapparat.parameter.Resolution

import kotlin.math.min

class PhotoCameraTransformer : (Resolution) -> Resolution {
    private val fullHdWidth = 1920f
    private val fullHdHeight = 1080f

    override fun invoke(resolution: Resolution): Resolution {

        return if (resolution.run { height * width > fullHdWidth * fullHdHeight }) {
            // For 4000x3000 the scale is min(0.48, 0.36) = 0.36, giving 1440x1080, and toInt
            // truncates any fraction.
            val scale = if (resolution.width > resolution.height) {
                min(fullHdWidth / resolution.width, fullHdHeight / resolution.height)
            } else {
                min(fullHdWidth / resolution.height, fullHdHeight / resolution.width)
            }

            Resolution((resolution.width * scale).toInt(), (resolution.height * scale).toInt())
        } else {
            resolution
        }
    }
}
