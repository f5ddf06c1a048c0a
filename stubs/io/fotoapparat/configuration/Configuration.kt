// Stand-in for Fotoapparat (see io.fotoapparat.Fotoapparat): the selectors a camera is configured with.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off

/**
 * Focus defaults to autoFocus only; Fotoapparat first tries continuous picture focus.
 */
data class CameraConfiguration(
    val flashMode: Iterable<Flash>.() -> Flash? = off(),
    val focusMode: Iterable<FocusMode>.() -> FocusMode? = autoFocus(),
    val previewFpsRange: Iterable<FpsRange>.() -> FpsRange? = highestFps(),
    val previewResolution: Iterable<Resolution>.() -> Resolution? = highestResolution()
)

data class UpdateConfiguration(
    val flashMode: (Iterable<Flash>.() -> Flash?)? = null
)
