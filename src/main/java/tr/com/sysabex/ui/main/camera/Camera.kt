/*
 * Defines two fixed camera setups, back and front, each pairing a lens selector with a Fotoapparat
 * CameraConfiguration. Both turn the flash off and use the highest preview frame rate. Both prefer
 * a wide-ratio preview at the highest resolution and fall back to a standard ratio.
 */
package tr.com.sysabex.ui.main.camera

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.*

sealed class Camera(
        val lensPosition: (Iterable<LensPosition>) -> LensPosition,
        val configuration: CameraConfiguration
) {
    // Prefers continuous picture focus and falls back to autofocus when the lens lacks it.
    object Back : Camera(
            lensPosition = back(),
            configuration = CameraConfiguration(
                    focusMode = firstAvailable(
                            continuousFocusPicture(),
                            autoFocus()
                    ),
                    flashMode = off(),
                    previewFpsRange = highestFps(),
                    previewResolution = firstAvailable(
                            wideRatio(highestResolution()),
                            standardRatio(highestResolution())
                    )
            )
    )

    // Prefers fixed focus and falls back to autofocus.
    object Front : Camera(
            lensPosition = front(),
            configuration = CameraConfiguration(
                    focusMode = firstAvailable(
                            fixed(),
                            autoFocus()
                    ),
                    flashMode = off(),
                    previewFpsRange = highestFps(),
                    previewResolution = firstAvailable(
                            wideRatio(highestResolution()),
                            standardRatio(highestResolution())
                    )
            )
    )
}
