// Stand-in for Fotoapparat (see io.fotoapparat.Fotoapparat): which side a camera faces.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Back : LensPosition()
    object Front : LensPosition()
}
