/*
 * Rows are built in code, one TextView per option in a vertical LinearLayout, from the list
 * newInstance stores in the arguments. The parent must listen on parentFragmentManager, because
 * that is where the result is posted.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tr.com.sysabex.util.android.bottom_sheet_dialog.BottomSheetDialogItem

/**
 * The preview's "more" sheet: one row per option (icon and title); a tap hands the option back to
 * the parent fragment as the REQUEST_KEY_BOTTOM_DIALOG result (ARG_SELECTED_ITEM) and closes.
 */
class PreviewOptionsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Converts 16dp to pixels and truncates: a density of 2.625 gives 42, used as padding on
        // all sides and as the gap beside the icon.
        val padding = (16 * resources.displayMetrics.density).toInt()
        options().forEach { option ->
            list.addView(TextView(context).apply {
                text = option.title
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                setPadding(padding, padding, padding, padding)
                setCompoundDrawablesRelativeWithIntrinsicBounds(option.imgDrawable, 0, 0, 0)
                setOnClickListener {
                    parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(ARG_SELECTED_ITEM to option))
                    dismiss()
                }
            })
        }
        return list
    }

    private fun options(): List<BottomSheetDialogItem> {
        // Throws if the fragment was created without arguments, so instances must come from
        // newInstance.
        val args = requireArguments()
        // API 33 and up use the typed getter. On both paths a missing key yields null, which
        // becomes an empty list and an empty sheet.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList(ARG_OPTIONS, BottomSheetDialogItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList(ARG_OPTIONS)
        } ?: emptyList()
    }

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY_BOTTOM_DIALOG"
        const val ARG_SELECTED_ITEM = "ARG_SELECTED_ITEM"
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        fun newInstance(options: List<BottomSheetDialogItem>): PreviewOptionsBottomSheet =
            PreviewOptionsBottomSheet().apply {
                // The list is copied into a new ArrayList, so later changes to the caller's list
                // do not reach the sheet.
                arguments = Bundle().apply { putParcelableArrayList(ARG_OPTIONS, ArrayList(options)) }
            }
    }
}
