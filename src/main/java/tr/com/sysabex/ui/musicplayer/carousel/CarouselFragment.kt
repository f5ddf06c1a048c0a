/*
 * Shows one song's thumbnail as a carousel page, sized from the screen and scaled by a factor
 * passed in through the fragment's arguments. The screen size is read in onCreate so that
 * onCreateView can size the thumbnail to half the screen in each direction. On first creation the
 * view object is filled from the song in the arguments. After recreation it is restored from the
 * saved state instead, which onSaveInstanceState writes from the binding.
 */
package tr.com.sysabex.ui.musicplayer.carousel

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
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.CarouselVo
import tr.com.sysabex.data.ui.SongVo

class CarouselFragment : BaseMvpFragment() {

    /**
     * Pixel size of the default display, set in onCreate; both stay 0 until then.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var carouselVo: CarouselVo? = null
    /**
     * Public so the pager adapter can rescale this page while scrolling, which is only valid once
     * onCreateView has assigned it.
     */
    lateinit var binding: CarouselFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWidthAndHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carousel, container, false)
        // Throws if no arguments were set, so instances are meant to come from getInstance.
        val arguments = arguments!!
        val scale = arguments.getFloat(SCALE)

        // Example: a 1080x1920 display gives a 540x960 thumbnail.
        val params = LinearLayout.LayoutParams(screenWidth / 2, screenHeight / 2)

        binding.ivMusicThumb.layoutParams = params

        // The scale goes both to the inner container and to the root, the same pair the adapter
        // updates during a swipe.
        binding.rootContainer.setScaleBoth(scale)

        binding.root.scaleX = scale
        binding.root.scaleY = scale

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (null == savedInstanceState) {
            carouselVo = CarouselVo()
            getData()
        } else carouselVo = Parcels.unwrap(savedInstanceState.getParcelable(STATE_CAROUSEL))
        binding.carouselVo = carouselVo
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The isInitialized check skips saving when state is saved before onCreateView ever ran.
        if (this::binding.isInitialized) binding.carouselVo?.let { outState.putParcelable(STATE_CAROUSEL, Parcels.wrap(binding.carouselVo)) }
        super.onSaveInstanceState(outState)
    }

    private fun getData() {
        if (null == arguments) return
        val arguments = arguments!!
        val searchEntity: SongVo? =
            Parcels.unwrap(arguments.getParcelable(SEARCH_ENTRY))

        // If no song was passed, the view object stays empty.
        searchEntity?.run {
            carouselVo!!.thumbnailLarge = thumbnail
        }
    }

    private fun getWidthAndHeight() {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(displaymetrics)
        screenHeight = displaymetrics.heightPixels
        screenWidth = displaymetrics.widthPixels
    }

    companion object {
        private const val STATE_CAROUSEL = "STATE_CAROUSEL"
        private const val SEARCH_ENTRY = "SEARCH_ENTRY"
        private const val SCALE = "scale"

        fun getInstance(
            searchEntity: SongVo,
            scale: Float
        ): Fragment {
            val fragment: Fragment = CarouselFragment()
            // Capacity 2 matches the two entries put below.
            val arguments = Bundle(2)
            arguments.putParcelable(SEARCH_ENTRY, Parcels.wrap(searchEntity))
            arguments.putFloat(SCALE, scale)
            fragment.arguments = arguments
            return fragment
        }
    }
}
