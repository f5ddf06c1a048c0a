// Stand-in for Fotoapparat (see io.fotoapparat.Fotoapparat): a taken picture and how far it is rotated.
package io.fotoapparat.result

import android.graphics.Bitmap

data class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)
