/*
 * Shows photo places as markers on a Google map. Once the map is ready it moves to a fixed start
 * point. Each time the camera stops, it sends the visible corners and the whole zoom level to the
 * presenter. showPlaces turns each place into a marker: Glide loads its thumbnail,
 * MarkerTransformation reshapes it, and renderClusterIcon draws it into an inflated layout with a
 * count badge. A generation counter drops thumbnails that arrive after a newer batch cleared the
 * map, and tapping a tagged marker opens MapListFragment.
 */
package tr.com.sysabex.ui.main.photos.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import tr.com.sysabex.R
import tr.com.sysabex.data.network.placeMap.PlaceMapEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo

import tr.com.sysabex.common.mvp.BaseMvpFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.request.target.CustomTarget
import unnamed.ErrorLogger
import unnamed.FragmentSetter
import unnamed.MapMvpView
import unnamed.MarkerTransformation
import org.parceler.Parcels
import unnamed.PlaceMapBinding
import unnamed.PlaceMapPresenter
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding2.view.clicks

class PlaceMapFragment : BaseMvpFragment(),
    MapMvpView,
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener{

    @InjectPresenter
    lateinit var presenter: PlaceMapPresenter
    private lateinit var binding: PlaceMapBinding
    var markers = arrayListOf<Marker>()
    /**
     * Null until onMapReady, so loadPlacesInVisibleArea does nothing before the map exists.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Raised by every showPlaces call; each pending thumbnail load compares its captured value
     * with this one before it adds a marker.
     */
    private var placesGeneration = 0

    companion object {
        private const val ARG_RECOGNITION_VO = "ARG_RECOGNITION_VO"

        /**
         * The RecognitionItemVo is wrapped with Parceler so that onMarkerClick can unwrap it later
         * and pass it on to MapListFragment.
         */
        fun newInstance(recognitionItemVo: RecognitionItemVo): Fragment {
            return PlaceMapFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelable(ARG_RECOGNITION_VO, Parcels.wrap(recognitionItemVo))
                }
            }
        }
    }

    override fun setRefreshing2(isRefreshing: Boolean) {

    }

    override fun onMediaItemsSelected(items: List<MediaItemVo>, isShare: Boolean, isPost: Boolean) {

    }

    override fun showPlaces(placeMapEntity: List<PlaceMapEntity>) {
        // Removes every marker from the previous batch. If the map is still null, the clear is
        // skipped.
        googleMap?.clear()
        // Example: batch 1 sets the counter to 1 and its loads capture 1. Batch 2 sets it to 2, so
        // a late batch-1 thumbnail sees 1 != 2 and is dropped.
        placesGeneration++

        placeMapEntity.forEach {
            // The entity's tile becomes the marker tag and its count becomes the badge number.
            addPlaceMarker(it.fileInfoEntity.mediaInfo.thumbnailMedium, LatLng(it.pointEntity.latitude, it.pointEntity.longitude), it.tile, it.count)
        }

    }

    @SuppressLint("InflateParams")
    private fun renderClusterIcon(bitmap: Bitmap, itemCount: Int): Bitmap {
        val view = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.mini_photo_marker, null)

        val imageView = view.findViewById<ImageView>(R.id.imgResizedGridItem)
        val viewFlag = view.findViewById<ImageView>(R.id.marker)
        val textView = view.findViewById<TextView>(R.id.count)

        // Example: a count of 3 shows the flag with "3". A count of 1, 0 or less hides both the
        // flag and the text.
        if (itemCount > 1) {
            viewFlag.visibility = View.VISIBLE
            textView.text = itemCount.toString()
        } else {
            viewFlag.visibility = View.GONE
            textView.visibility = View.GONE
        }

        imageView.setImageBitmap(bitmap)

        // Measure the view so that its bounds are set correctly
        view.measure(0, 0)
        // measure(0, 0) asks with UNSPECIFIED specs, so the view takes its preferred size. layout
        // then fixes the bounds that the bitmap below is sized from.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()

        // Render the view to a bitmap to be used as the marker icon
        val returnedBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnedBitmap)

        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val background = view.background

        background?.draw(canvas)
        view.draw(canvas)

        return returnedBitmap
    }

    /**
     * The bitmap takes the drawable's intrinsic width and height, so the resource must declare a
     * size. The !! throws if the resource can't be loaded.
     */
    private fun drawableToBitmap(@DrawableRes drawableId: Int): Bitmap {
        val drawable: Drawable = ContextCompat.getDrawable(requireContext(), drawableId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the fragment's view. When the view is recreated, for example on
        // return from the back stack, the same root and MapView are reused.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.place_map, container, false)
        }
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // MapView needs the host's lifecycle calls forwarded to it; these overrides pass each one
        // through after super.
        binding.mapView.onDestroy()
    }
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // super has already saved the fragment state, so an NPE from the MapView is only logged
        // and does not crash the save.
        try {
            binding.mapView.onSaveInstanceState(outState)
        } catch (npe: NullPointerException) {
            ErrorLogger.log(npe)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView.onCreate has to run before getMapAsync; onMapReady is called later once the map
        // is loaded.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this@PlaceMapFragment)
        // Each back-button click goes to onBackClicked, which ignores the emitted value.
        binding.toolbar.backButton.clicks().subscribe{ onBackClicked(it) }
    }

    private fun onBackClicked(void: Any?) {
        requireActivity().onBackPressed()
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Rotation is disabled, zoom is clamped to 4–20, and every camera stop reloads places. The
        // first load follows the start animation below.
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.setOnMarkerClickListener(this@PlaceMapFragment)
        googleMap.setMinZoomPreference(4f)
        googleMap.setMaxZoomPreference(20f)
        googleMap.setOnCameraIdleListener { onCameraIdle() }

        // The map is stored before the camera moves, so the idle callback that follows finds it
        // non-null.
        this@PlaceMapFragment.googleMap = googleMap

        val latLng = LatLng(41.015137, 28.979530)

        val cameraPosition = CameraPosition.Builder()
            .target(latLng)
            .zoom(5f)
            .build()

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

    }

    private fun onCameraIdle() {
        loadPlacesInVisibleArea()
    }

    private fun loadPlacesInVisibleArea() {

        googleMap?.let {
            // The float zoom is truncated, so 5.7 is sent as 5.
            val zoom = it.cameraPosition.zoom.toInt()
            // Corners are sent as "lat,lng" strings: farLeft is the top-left of the visible region
            // and nearRight is the bottom-right.
            val farLeft = "${it.projection.visibleRegion.farLeft.latitude},${it.projection.visibleRegion.farLeft.longitude}"
            val nearRight = "${it.projection.visibleRegion.nearRight.latitude},${it.projection.visibleRegion.nearRight.longitude}"
            presenter.loadPlaces(farLeft, nearRight, zoom)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers from addPlaceMarker always carry a tag, so untagged markers are ignored.
        // Returning true consumes the tap, which stops the map's default marker-click behaviour.
        if (marker.tag != null) {
            val activity = requireActivity()
            // If the activity is not a FragmentSetter, the tap does nothing.
            if (activity is FragmentSetter) {
                val recognitionItemVo: RecognitionItemVo? =
                    Parcels.unwrap(requireArguments().getParcelable(ARG_RECOGNITION_VO))
                activity.replaceFragment(
                    MapListFragment.newInstance(
                        marker.tag as String,
                        recognitionItemVo!!
                    ),
                    true
                )
            }
        }
        return true
    }

    private fun addPlaceMarker(url: String, position: LatLng, tag: String, count: Int) {

        // A new placeholder bitmap is made for each marker and handed to MarkerTransformation.
        val placeholderDrawable = drawableToBitmap(R.drawable.circle_primary)
        // The generation is captured now so the async callback can tell whether a newer showPlaces
        // has run since.
        val generation = placesGeneration

        // Glide.with(this) ties the load to this fragment's lifecycle, so pending loads are
        // cancelled along with it.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .transform(
                MarkerTransformation(
                    requireContext(),
                    placeholderDrawable
                )
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    // Runs when the thumbnail finishes loading, which can be after
                    // googleMap.clear() from a newer showPlaces call; such loads are skipped.
                    // googleMap is non-null here only because showPlaces is driven by
                    // camera-idle callbacks set up after onMapReady.
                    if (generation != placesGeneration) return
                    val marker = googleMap!!.addMarker(MarkerOptions()
                        .position(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(renderClusterIcon(resource, count))))

                    // onMarkerClick reads this tag back as a String.
                    marker!!.tag = tag

                }

                // The marker icon is a separate bitmap made by renderClusterIcon, so nothing held
                // here needs releasing.
                override fun onLoadCleared(placeholder: Drawable?) {}

            })

    }

}
