/*
 * Binds a CameraX preview, still capture and QR analysis to a lifecycle. Each analyzed frame goes
 * to QrCodeAnalyzer, which reports through the caller's callback. The base class gets a no-op
 * lambda. bindUseCases is overridden so the analysis use case is bound with the others, and the
 * camera that results is stored through setCamera.
 */
package tr.com.sysabex.ui.settings.connect_devices.qr_code

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import unnamed.QrCodeAnalyzer
import unnamed.ScanResult

class ScannerManager(
    owner : LifecycleOwner,
    context : Context,
    viewPreview : PreviewView,
    private val callback: (ScanResult, String) -> Unit,
    lensFacing: Int

) : BaseCameraManager(owner, context, viewPreview, lensFacing, { _ -> }) {

    // Builds a new ImageAnalysis on each call; its analyzer runs on the executor from
    // getCameraExecutor.
    private fun createImageAnalysis(): ImageAnalysis {
        return ImageAnalysis.Builder().build().apply {
            setAnalyzer(getCameraExecutor(), QrCodeAnalyzer(callback))
        }
    }

    override fun bindUseCases(
        cameraProvider: ProcessCameraProvider,
        owner: LifecycleOwner,
        cameraSelector: CameraSelector,
        previewView: androidx.camera.core.Preview,
        imageCapture: ImageCapture
    ) {
        // All use cases are bound in one call, so they share the same owner and camera selector.
        setCamera(cameraProvider.bindToLifecycle(
            owner, cameraSelector, previewView, createImageAnalysis(),imageCapture
        ))
    }
}
