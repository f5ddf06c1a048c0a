/*
 * The crop runs in three steps. onCreate reads the item from the arguments. onViewCreated points
 * the uCrop view at the item's image and at a new cache file. The save button's callback stores
 * that file on the item as a provider uri, marks the item edited and passes it to the listener
 * before closing. Cancel and a failed crop leave the item unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.UCropView
import java.io.File
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.PrintedPhotoItemVo

/**
 * Full-screen editor of one photo of the print list: the photo is cropped to the print ratio
 * (3:2 landscape, 2:3 portrait) and may be rotated; saving writes the crop to a new file, sets it
 * as the item's image and hands the item to the listener.
 */
class PhotoPrintEditPhotoFragment : DialogFragment() {

    /**
     * Called with the edited item once the crop is saved, just before the editor dismisses itself.
     */
    interface ImageActionListener {
        fun onImageEdited(item: PrintedPhotoItemVo)
    }

    /** Held only in this field, like the other photo print sheets' listeners. */
    private var listener: ImageActionListener? = null

    private lateinit var item: PrintedPhotoItemVo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus a full-screen theme lets the dialog cover the whole screen without a
        // title.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // requireArguments throws when the fragment was not created through newInstance, since
        // only newInstance puts the item there.
        item = Parcels.unwrap(requireArguments().getParcelable(ARG_ITEM))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.photo_print_edit_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cropView = ViewCompat.requireViewById<UCropView>(view, R.id.photo_print_edit_crop_view).cropImageView
        // The timestamp gives each opening of the editor its own output file in the cache dir, so
        // an earlier crop is not overwritten.
        val output = File(requireContext().cacheDir, "photo_print_edit_${System.currentTimeMillis()}.jpg")
        // Width over height: 3f / 2f is 1.5 for a landscape print, and 2f / 3f is about 0.67 for a
        // portrait one.
        cropView.setTargetAspectRatio(if (item.isLandScape) 3f / 2f else 2f / 3f)
        // When the item has no imageUri, its thumbnail string is parsed as the source. The second
        // uri is where cropAndSaveImage writes the result.
        cropView.setImageUri(item.imageUri ?: Uri.parse(item.thumbnail), Uri.fromFile(output))

        ViewCompat.requireViewById<View>(view, R.id.photo_print_edit_cancel).setOnClickListener { dismiss() }
        ViewCompat.requireViewById<View>(view, R.id.photo_print_edit_rotate).setOnClickListener {
            cropView.postRotate(90f)
            // A 90° turn can leave the image off the crop frame; this moves and scales it back to
            // cover the frame.
            cropView.setImageToWrapCropBounds()
        }
        ViewCompat.requireViewById<View>(view, R.id.photo_print_edit_save).setOnClickListener {
            // Only a successful crop dismisses the editor. A failure shows a toast and keeps the
            // editor open, so the user can retry or cancel.
            cropView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, object : BitmapCropCallback {
                override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                    // The crop was written to the cache file given above; MediaFileUtils turns
                    // that file into a provider uri for the item.
                    item.imageUri = MediaFileUtils.getProviderUri(requireContext(), File(resultUri.path!!))
                    item.isEdited = true
                    listener?.onImageEdited(item)
                    dismiss()
                }

                override fun onCropFailure(t: Throwable) {
                    Toast.makeText(requireContext(), R.string.photo_print_edit_failed, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    companion object {
        private const val ARG_ITEM = "ARG_ITEM"

        fun newInstance(item: PrintedPhotoItemVo, listener: ImageActionListener) =
            PhotoPrintEditPhotoFragment().apply {
                this.listener = listener
                // The item travels in the arguments wrapped by Parceler and is unwrapped in
                // onCreate, so it is still there when the system recreates the fragment.
                arguments = bundleOf(ARG_ITEM to Parcels.wrap(item))
            }
    }
}
