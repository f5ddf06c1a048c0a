/*
 * Shows a live camera preview and lets the user switch lens, change flash mode, take a photo, and
 * then accept or discard it. onViewCreated builds the Fotoapparat instance from activeCamera and
 * wires each button click. The captured bitmap stays in the bound CameraVo until it is accepted.
 * Accepting passes the bitmap to the presenter, which calls back setImageUri with the saved
 * image's Uri. The fragment returns that Uri to its activity as an OK result. The camera runs only
 * between onStart and onStop.
 */
package tr.com.sysabex.ui.main.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.CameraVo
import tr.com.sysabex.util.PhotoCameraTransformer

class CameraFragment : BaseMvpFragment(), CameraMvpView {

    companion object {
        fun getInstance(): Fragment = CameraFragment()
    }

    /**
     * Set in onCreateView, and every later access uses !!, so all callers must run after the view
     * exists.
     */
    private var binding: CameraFragmentBinding? = null
    /**
     * Initialised in onViewCreated, which runs before onStart, so onStart can call start on it.
     */
    private lateinit var fotoapparat: Fotoapparat
    @InjectPresenter lateinit var presenter: CameraPresenter

    /**
     * Chooses the lens and configuration, both when Fotoapparat is created and on each later
     * switch.
     */
    private var activeCamera: Camera = Camera.Back

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cameraVo = CameraVo()
        binding!!.cameraVo = cameraVo

        fotoapparat =
                Fotoapparat(requireContext(), binding!!.cameraView, binding!!.focusView, activeCamera.lensPosition,
                        cameraConfiguration = activeCamera.configuration
                )

        RxView.clicks(binding!!.ivCameraShot).subscribe {
            takePicture()
        }

        RxView.clicks(binding!!.ivFacing).subscribe {
            changeCamera()
        }

        RxView.clicks(binding!!.ivFlash).subscribe {
            // The view object advances its own flash state first, and that new value is then
            // pushed to the camera.
            binding!!.cameraVo!!.cycleFlashState()
            toggleFlash(binding!!.cameraVo!!.flashState)
        }

        RxView.clicks(binding!!.ivAccept).subscribe {
            presenter.saveImage(binding!!.cameraVo!!.capturedBitmap)
        }

        RxView.clicks(binding!!.ivDiscard).subscribe {
            // Only clears the held bitmap; the camera itself is not touched.
            binding!!.cameraVo!!.capturedBitmap = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission revoked while the fragment was paused also
        // closes the whole activity.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            requireActivity().finish()
        }
    }

    private fun takePicture() {
        // The photo arrives asynchronously; a null result is ignored and leaves any earlier
        // capture in place.
        fotoapparat.autoFocus().takePicture().toBitmap(PhotoCameraTransformer()).whenAvailable {
            if (it != null) {
                // Rotates by the negative of the reported rotation, e.g. a photo reported at 90
                // degrees is turned by -90.
                binding!!.cameraVo!!.capturedBitmap = rotateBitmap(it.bitmap, -it.rotationDegrees.toFloat())
            }
        }
    }

    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // With a 90 or -90 degree matrix the result's width and height swap; filter true smooths
        // the resampled pixels.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Any value other than 0, 1 or 2 falls back to flash off.
     */
    private fun toggleFlash(flashState: Int) {
        // 0 = auto, 1 = off, 2 = torch
        fotoapparat.updateConfiguration(
                when (flashState) {
                    0 -> UpdateConfiguration(autoFlash())
                    1 -> UpdateConfiguration(off())
                    2 -> UpdateConfiguration(torch())
                    else -> UpdateConfiguration(off())
                }
        )
    }

    private fun changeCamera() {
        // Flips between the two lenses; the bound view state is toggled to match before the camera
        // switches.
        activeCamera = when (activeCamera) {
            Camera.Back -> Camera.Front
            Camera.Front -> Camera.Back
        }
        binding!!.cameraVo!!.toggleFacing()
        fotoapparat.switchTo(lensPosition = activeCamera.lensPosition, cameraConfiguration = activeCamera.configuration)
    }

    override fun onStart() {
        super.onStart()
        fotoapparat.start()
    }

    override fun onStop() {
        super.onStop()
        fotoapparat.stop()
    }

    /**
     * Sets the saved image's Uri as the intent data with RESULT_OK and finishes the activity.
     */
    override fun setImageUri(uri: Uri) {
        with(Intent()) {
            data = uri
            requireActivity().setResult(Activity.RESULT_OK, this)
            requireActivity().finish()
        }
    }
}
