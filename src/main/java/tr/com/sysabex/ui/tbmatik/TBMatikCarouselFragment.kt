/*
 * Shows one media item as a scaled carousel page. getInstance packs the item (wrapped with
 * Parcels), a scale and a title string resource into the arguments. onCreate reads the display
 * size, and onCreateView uses it to size the container. onViewCreated then unwraps the item and
 * the title into the binding. The size must be read in onCreate, before onCreateView, or the
 * container would get a size of zero.
 */
package tr.com.sysabex.ui.tbmatik

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MediaItemVo

class TBMatikCarouselFragment : Fragment() {

    private var screenHeight = 0
    private var screenWidth = 0

    lateinit var binding: TBMatikCarouselFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity works here because onCreate runs after the fragment is attached.
        getWidthAndHeight()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tbmatik_carousel, container, false)

        val scale = requireArguments().getFloat(ARG_SCALE)
        // For example, a 1080x1920 display gives 810 by 1056 pixels; toInt drops any fraction.
        val params = LinearLayout.LayoutParams((screenWidth * 0.75).toInt(), (screenHeight * 0.55).toInt())

        binding.flContainer.layoutParams = params

        // Scaling changes only how the root is drawn around its pivot, not its measured layout
        // size.
        binding.root.scaleX = scale
        binding.root.scaleY = scale

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was set in onCreateView, which runs before this method.
        val vo = Parcels.unwrap<MediaItemVo>(requireArguments().getParcelable(ARG_ITEM))
        binding.itemVo = vo
        binding.titleId = requireArguments().getInt(ARG_TITLE_ID)
    }

    private fun getWidthAndHeight() {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        screenHeight = displaymetrics.heightPixels
        screenWidth = displaymetrics.widthPixels
    }

    companion object {

        private const val ARG_ITEM = "ARG_ITEM"
        private const val ARG_SCALE = "ARG_SCALE"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"

        /**
         * The argument keys are private, so requireArguments only finds them when the fragment is
         * built here; titleId defaults to the missing-photo message.
         */
        fun getInstance(item: MediaItemVo, scale: Float, titleId: Int = R.string.tbmatik_photo_is_missing): Fragment {
            val fragment = TBMatikCarouselFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_ITEM, Parcels.wrap(item))
                putFloat(ARG_SCALE, scale)
                putInt(ARG_TITLE_ID, titleId)
            }
            return fragment
        }
    }
}
