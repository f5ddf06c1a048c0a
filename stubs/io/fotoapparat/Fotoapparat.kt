// Stand-in for Fotoapparat (camera library; not served by the registry). A camera is a device that this
// host lacks, so the camera is not rebuilt: the object keeps the lens and configuration it was given and
// whether it runs; a picture taken is a plain frame drawn here, one solid colour at the preview's size
// (the CameraView's, at least 1x1) after the caller's size transformer, upright.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

class Fotoapparat @JvmOverloads constructor(
    private val context: Context,
    private val view: CameraView,
    private val focusView: FocusView? = null,
    private var lensPosition: (Iterable<LensPosition>) -> LensPosition = back(),
    private var cameraConfiguration: CameraConfiguration = CameraConfiguration()
) {
    private var started = false

    fun start() {
        // Only flags the state; unlike Fotoapparat, no camera opens and no preview is drawn.
        started = true
    }

    fun stop() {
        started = false
    }

    /**
     * No focus happens here, unlike Fotoapparat.
     */
    fun autoFocus(): Fotoapparat = this

    fun takePicture(): PhotoResult = PhotoResult(Resolution(maxOf(view.width, 1), maxOf(view.height, 1)))

    fun updateConfiguration(newConfiguration: UpdateConfiguration) {
        cameraConfiguration = cameraConfiguration.copy(
            flashMode = newConfiguration.flashMode ?: cameraConfiguration.flashMode
        )
    }

    fun switchTo(
        lensPosition: (Iterable<LensPosition>) -> LensPosition,
        cameraConfiguration: CameraConfiguration
    ) {
        this.lensPosition = lensPosition
        this.cameraConfiguration = cameraConfiguration
    }
}

/** A picture being taken: a plain frame of the preview's resolution, in the size the transformer picks. */
class PhotoResult internal constructor(private val resolution: Resolution) {
    fun toBitmap(sizeTransformer: (Resolution) -> Resolution): PendingResult<BitmapPhoto> {
        val size = sizeTransformer(resolution)
        val frame = Bitmap.createBitmap(maxOf(size.width, 1), maxOf(size.height, 1), Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.DKGRAY)
        return PendingResult(BitmapPhoto(frame, 0))
    }
}

/** A result delivered on the main thread once available. */
class PendingResult<T> internal constructor(private val value: T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(value) }
    }
}
