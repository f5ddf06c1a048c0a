package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.photoPrint.out_of_limit_dialog.WarningDialogType

/** The same sheet under the name the photo print entry of BaseMvpFragment gives it. */
typealias PrintPhotoErrorBottomSheetDialog = PhotoPrintOutOfLimitDialogFragment

/**
 * Bottom sheet that tells why photos can't be sent to print: the package is used up, the
 * selection holds videos or GIFs, or it holds more photos than the package allows.
 */
class PhotoPrintOutOfLimitDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.photo_print_out_of_limit_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = requireArguments().getParcelable<WarningDialogType>(ARG_TYPE)
        val count = requireArguments().getInt(ARG_COUNT)
        ViewCompat.requireViewById<TextView>(view, R.id.photo_print_out_of_limit_text).text = when (type) {
            is WarningDialogType.ItemsContainsVideoOrGifDialog -> getString(R.string.photo_print_out_of_limit_media_type)
            is WarningDialogType.OutOfLimitDialog -> getString(R.string.photo_print_out_of_limit_count, count)
            else -> getString(R.string.photo_print_out_of_limit_used)
        }
        ViewCompat.requireViewById<View>(view, R.id.photo_print_out_of_limit_ok).setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_COUNT = "ARG_COUNT"

        /** No print left in the package. */
        val FROM_EMPTY_QUOTA: WarningDialogType = WarningDialogType.AlreadyUsedPackageDialog.INSTANCE

        /** The selection holds a video or a GIF. */
        val FROM_QUOTA_MEDIA_TYPE: WarningDialogType = WarningDialogType.ItemsContainsVideoOrGifDialog.INSTANCE

        /** More photos are selected than the package allows. */
        val FROM_QUOTA_LIMIT: WarningDialogType = WarningDialogType.OutOfLimitDialog.INSTANCE

        fun newInstance(sendRemaining: WarningDialogType, count: Int = 0) =
            PhotoPrintOutOfLimitDialogFragment().apply {
                arguments = bundleOf(ARG_TYPE to sendRemaining, ARG_COUNT to count)
            }
    }
}
