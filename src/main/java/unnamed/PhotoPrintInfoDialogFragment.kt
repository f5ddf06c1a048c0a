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

/**
 * Bottom sheet that tells how many photos the package prints before the photos are chosen; its
 * button hands on to the listener, which dismisses the sheet and opens the photo choice.
 */
class PhotoPrintInfoDialogFragment : BottomSheetDialogFragment() {

    /** Held only in this field, like the warning sheet's listener. */
    private var listener: PhotoPrintConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.photo_print_info_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.photo_print_info_text).text =
            getString(R.string.photo_print_info_text, requireArguments().getInt(ARG_COUNT))
        ViewCompat.requireViewById<View>(view, R.id.photo_print_info_confirm).setOnClickListener {
            listener?.onPhotoPrintInfoConfirmed() ?: dismiss()
        }
    }

    companion object {
        private const val ARG_COUNT = "ARG_COUNT"

        fun newInstance(count: Int, listener: PhotoPrintConfirmListener) =
            PhotoPrintInfoDialogFragment().apply {
                this.listener = listener
                arguments = bundleOf(ARG_COUNT to count)
            }
    }
}
