/*
 * Displays a preview page for a single MediaItemVo passed in through fragment arguments.
 * getInstance wraps the item with Parceler and stores it in the arguments bundle. onViewCreated
 * unwraps it and assigns it to the data binding, so the layout renders it. The item reported to
 * the base class is read back from the binding, and the page offers no option items.
 */
package tr.com.sysabex.ui.preview

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.ProgressItemVo

class ProgressFragment : PreviewItemFragment() {

    private lateinit var binding: ProgressFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once, so a recreated view reuses the same binding and root
        // view.
        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false)
        }
        return binding.root
    }

    /**
     * Returns an empty ProgressItemVo if onViewCreated has not yet assigned the item, or if the
     * item unwrapped to null.
     */
    override val mediaItemVo: MediaItemVo get() = binding.mediaItemVo ?: ProgressItemVo()

    override fun getOptionItems(): MutableList<OptionItemVo> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val previewItemVo = arguments!!.getParcelable<Parcelable>(ARG_PREVIEW_ITEM)
        binding.mediaItemVo = Parcels.unwrap<MediaItemVo>(previewItemVo)
    }

    companion object {
        private const val ARG_PREVIEW_ITEM = "ARG_PREVIEW_ITEM"
        fun getInstance(mediaItemVo: MediaItemVo): ProgressFragment {
            val f = ProgressFragment()
            val args = Bundle(1)
            val previewItem = Parcels.wrap(mediaItemVo)
            args.putParcelable(ARG_PREVIEW_ITEM, previewItem)
            f.arguments = args
            return f
        }
    }
}
