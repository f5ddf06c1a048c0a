// Stand-in for Fotoapparat (see io.fotoapparat.Fotoapparat): the camera parameters the selectors choose
// among.
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
    val aspectRatio: Float get() = if (height == 0) 0f else width.toFloat() / height
}

sealed class Flash {
    object Off : Flash()
    object Auto : Flash()
    object Torch : Flash()
}

sealed class FocusMode {
    object Fixed : FocusMode()
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()
}

data class FpsRange(val min: Int, val max: Int)
