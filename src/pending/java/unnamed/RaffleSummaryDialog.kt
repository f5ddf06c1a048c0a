/*
 * Shows a full-screen dialog with the points a gamification result earned and a list of its
 * details, each of which can open a matching screen. newInstance stores the entity, wrapped as a
 * Parcelable, in the arguments. onViewCreated unwraps it, initializes the view model, wires the
 * close button and then collects view model state while the view is resumed. Each state emission
 * rebuilds the details list and the highlighted summary. A tapped detail reaches onDetailReceived,
 * which logs an analytics event, may start MainActivity on a route and closes the dialog.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.data.network.Detail
import tr.com.sysabex.data.network.GamificationResponseEntity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.akillidepo.R

class RaffleSummaryDialog : BaseDialogFragment<RaffleSummaryViewModel>(), DetailListener {

    override val viewModel: RaffleSummaryViewModel by viewModel()

    private lateinit var binding: RaffleSummaryBinding

    companion object {

        const val TAG = "RaffleSummaryDialogTag"

        private const val ARG_ENTITY_KEY = "ARG_GAMIFICATION_ENTITY"

        fun newInstance(entity: GamificationResponseEntity) = RaffleSummaryDialog().apply {
            arguments = Bundle(1).apply {
                // loadEntity reads this back with the same key and unwrap(), so both sides must
                // stay in step.
                putParcelable(ARG_ENTITY_KEY, entity.wrap())
            }
        }
    }

    private fun loadEntity() {
        // The !! throws if the dialog was built without newInstance, because the arguments or the
        // key would be missing.
        val entity: GamificationResponseEntity = arguments?.getParcelable<Parcelable>(ARG_ENTITY_KEY)!!.unwrap()
        // The initial state carries the entity together with the points total from
        // getTotalPointsEarnedAlt.
        viewModel.initialize(GamificationInitState.Initialized(entity, entity.getTotalPointsEarnedAlt()))
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts again on the next
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect {
                    val details = it.details
                    // The formatted point phrase is inserted into the got_points sentence, and
                    // highlightText then marks that same phrase inside it.
                    val pointTransaction = getString(R.string.point, it.pointCount)
                    val text = getString(R.string.got_points, pointTransaction)

                    val summaryText = text.highlightText(requireContext(), pointTransaction)

                    // A new DetailsAdapter is created for every emission instead of updating the
                    // existing one.
                    showDetails(details)
                    binding.txtSummary.text = summaryText
                }
            }
        }
    }

    private fun setupCloseButton() {
        val btnClose = binding.toolbar.btnClose
        btnClose.setDebouncedClickListener { dismiss() }
    }

    private fun showDetails(details: List<Detail>?) {
        // Null details leave the current adapter, if any, in place.
        if (details == null) return

        // The dialog passes itself as the listener, so row taps reach onDetailReceived.
        val adapter = DetailsAdapter(this, details)
        binding.rvDetails.apply {
            this.adapter = adapter
            setHasFixedSize(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only the first time, so a later onCreateView returns the same
        // root view.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.raffle_summary, container, false)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart; it is stretched to fill the screen and its
        // background made transparent, so only the layout draws.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is initialized before observeState starts collecting its state.
        loadEntity()
        setupCloseButton()
        observeState()
    }

    override fun onDetailReceived(detail: Detail) {
        router.analytics.trackEvent(
            "Functions",
            "Click",
            "g_${detail.earnTypeValue}"
        )

        // Only the listed action types start an activity; any other earnTypeValue is just logged
        // before the dialog closes.
        when (detail.earnTypeValue) {
            GamificationAction.PURCHASING_PACKAGE.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "packages"))
            }
            GamificationAction.CREATE_ALBUM.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "seninicin.generated.albums"))
            }
            GamificationAction.PHOTO_PICK.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "photopick_history"))
            }
            GamificationAction.CREATE_STORY.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "create_story"))
            }
            GamificationAction.CREATE_COLLAGE.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "seninicin.generated.collage"))
            }
            GamificationAction.FACE_IMAGE.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "seninicin.face_image_recognition"))
            }
            GamificationAction.PHOTO_PRINT.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "photoprint"))
            }
            GamificationAction.PHOTO_VIDEO_UPLOAD.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "upload.photo.video"))
            }
            GamificationAction.INVITE_SIGNUP.type -> {
                startActivity(MainActivity.createNavigateIntent(requireContext(), "invitation"))
            }
        }

        // Runs on every tap, after any startActivity call.
        dismiss()
    }
}
