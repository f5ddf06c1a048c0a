/*
 * Scans QR codes with the camera to connect a device, and closes the host activity once the
 * presenter reports the scan as finished. When the view is created, the permission helper is
 * attached and the camera permission is checked. If the permission is granted, a QrCodeScanner
 * bound to the view lifecycle starts at once; if not, the request goes through the launcher and
 * the helper handles the answer. Successful scans reach the presenter only while shouldShowErrors
 * is true; handleError clears that flag, and dismissing its alert sets it again.
 */
package tr.com.sysabex.ui.settings.connect_devices

import tr.com.sysabex.akillidepo.R
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import unnamed.AlertHelper
import unnamed.BaseMvpFragment
import androidx.databinding.Bindable
import unnamed.CameraPermissionView
import unnamed.ConnectDevicesPresenter
import unnamed.ConnectDevicesView
import unnamed.FragmentConnectDevicesBinding
import unnamed.PermissionHelper
import unnamed.QrCodeScanner
import unnamed.ScannerViewState
import unnamed.setDebouncedClickListener

class ConnectDevicesFragment : BaseMvpFragment(), ConnectDevicesView, CameraPermissionView {

    private lateinit var binding: FragmentConnectDevicesBinding

    @Bindable
    lateinit var presenter: ConnectDevicesPresenter

    /**
     * Stays null until the permission is granted; each startCameraPreview call creates a new
     * scanner and replaces it.
     */
    private var scanner: QrCodeScanner? = null

    /**
     * Gate for scan results: while false, successful scans are dropped, so the presenter is not
     * called again while the error alert is open.
     */
    private var shouldShowErrors = true

    private val permissionHelper by lazy { PermissionHelper() }
    /**
     * Lazy because requireActivity fails before the fragment is attached.
     */
    private val vibrator by lazy { obtainVibrator() }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            permissionHelper.handlePermissionResult(requireActivity() as AppCompatActivity, granted)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates once and reuses the binding if the view is recreated.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_connect_devices,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCameraFlow()
        setupBackButton()
    }

    private fun initCameraFlow() {
        permissionHelper.attach(this)
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        val activity = requireActivity()
        if (permissionHelper.isPermissionGranted(activity, Manifest.permission.CAMERA)) {
            startCameraPreview()
        } else {
            permissionHelper.requestPermission(Manifest.permission.CAMERA, permissionLauncher)
        }
    }

    /**
     * A one-shot vibration of VIBRATION_DURATION_MS (200 ms) at default amplitude; any exception
     * is only printed, so onScanFinished still finishes the activity.
     */
    private fun vibrateShort() {
        try {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    VIBRATION_DURATION_MS,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * VIBRATOR_SERVICE lookup is deprecated on newer API levels, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun obtainVibrator(): Vibrator {
        return requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private fun startCameraPreview() {
        scanner = QrCodeScanner(
            lifecycleOwner = viewLifecycleOwner,
            context = requireContext(),
            previewView = binding.previewContainer,
            onScanResult = ::onResult,
            1
        )
    }

    /**
     * Error results show a toast with the raw value whether or not the gate is open; only Success
     * results are gated.
     */
    private fun onResult(state: ScannerViewState, value: String?) {
        when (state) {
            ScannerViewState.Success -> {
                if (shouldShowErrors) {
                    presenter.onQrCodeScanned(value)
                }
            }

            ScannerViewState.Error -> {
                Toast.makeText(requireContext(), "error =$value", Toast.LENGTH_SHORT).show()
            }

        }
    }

    //Presenter Section
    override fun onRequestCameraPermission() {
        requestCameraPermission()
    }

    override fun onCameraReady() {
        startCameraPreview()
    }

    override fun onCameraStopped() {
    }

    /**
     * Finishes the whole host activity, not just this fragment, after the vibration.
     */
    override fun onScanFinished() {
        vibrateShort()
        requireActivity().finish()
    }

    /**
     * Every error, whatever its type, shows the same device-already-taken message with an empty
     * title, and pauses scan handling until the alert is dismissed.
     */
    override fun handleError(throwable: Throwable) {
        this.shouldShowErrors = false
        val dialogMessage =
            getString(R.string.connect_device_device_already_taken_alert_description)

        AlertHelper.showAlert(
            baseFragment = this,
            title = "",
            message = dialogMessage,
        ) { _, _ ->
            onErrorsReset()
        }
    }

    override fun onErrorsReset() {
        shouldShowErrors = true
    }

    //Util Section
    private fun setupBackButton() {
        binding.toolbar.ivToolbarBack.setDebouncedClickListener {
            finishScreen()
        }
    }

    private fun finishScreen() {
        requireActivity().finish()
    }

    companion object {
        private const val ARG_DEEPLINK_DATA_KEY = "ARG_DEEPLINK_DATA"
        private const val VIBRATION_DURATION_MS = 200L

        /**
         * The deeplink string is stored in the arguments under ARG_DEEPLINK_DATA_KEY, and a null
         * value is stored as well.
         */
        fun newInstance(deeplinkData: String? = null) =
            ConnectDevicesFragment().apply {
                arguments = Bundle().apply { putString(ARG_DEEPLINK_DATA_KEY, deeplinkData) }
            }
    }
}
