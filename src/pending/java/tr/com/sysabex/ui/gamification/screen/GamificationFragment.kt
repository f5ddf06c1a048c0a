/*
 * Shows one gamification card: its detail image, the points earned and a list of details, each of
 * which can open another screen. newInstance puts the card in the arguments. onViewCreated sends
 * it to the view model as a Load action, sets the click handlers, then collects the view model's
 * state. Each state emission redraws the image and the entity views. The two dialogs and the
 * detail clicks read the view model's current state value instead of keeping their own copy.
 */
package tr.com.sysabex.ui.gamification.screen

import tr.com.sysabex.akillidepo.R
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.data.network.Detail
import tr.com.sysabex.data.network.GamificationResponseEntity
import tr.com.sysabex.data.ui.cards.GamificationCardVo
import tr.com.sysabex.ui.main.MainActivity
import unnamed.BaseUiFragment
import unnamed.CampaignConditionsDialog
import unnamed.DetailClickListener
import unnamed.EarnType
import unnamed.FragmentGamificationBinding
import unnamed.GamificationAction
import unnamed.GamificationRvAdapter
import unnamed.GamificationViewModel
import unnamed.RaffleSummaryDialog
import unnamed.setDebouncedClickListener
import unnamed.unwrap
import unnamed.wrapParcelable

class GamificationFragment : BaseUiFragment<GamificationViewModel>(), DetailClickListener {

    override val viewModel: GamificationViewModel by viewModel()
    /**
     * Every apply, setup and click method writes through this field, so none of them may run
     * before onCreateView has assigned it.
     */
    private lateinit var binding: FragmentGamificationBinding

    companion object {
        private const val ARG_CARD_KEY = "ARG_GAMIFICATION_CARD"

        /**
         * The card is stored in wrapped form under ARG_CARD_KEY, and loadArguments unwraps it from
         * that key. Bundle(1) is sized for this single entry.
         */
        fun newInstance(gamificationCard: GamificationCardVo): GamificationFragment {
            val args = Bundle(1).apply {
                putParcelable(ARG_CARD_KEY, gamificationCard.wrapParcelable())
            }

            return GamificationFragment().apply {
                arguments = args
            }
        }
    }

    private fun applyEntity(entity: GamificationResponseEntity?) {
        // A null entity returns early, so the list and the points text keep whatever they last
        // showed.
        entity ?: return
        setupDetailList(entity.detailsAlt)
        binding.tvPoint.text = getString(R.string.gamification_points_earned, entity.totalPointsEarnedAlt)
    }

    private fun loadArguments() {
        // The !! throws if the fragment was created without a card argument, for example without
        // going through newInstance.
        viewModel.onAction(GamificationAction.Load(arguments?.getParcelable<Parcelable>(ARG_CARD_KEY).unwrap<GamificationCardVo>()!!))
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below that. After each resume the current state is collected again, so the image is
            // reloaded and the list adapter rebuilt.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect {
                    val card = it.card
                    val entity = it.entity

                    applyCard(card)
                    applyEntity(entity)
                }
            }
        }
    }

    private fun initClickListeners() = with(binding) {
        layoutToolbar.ivToolbarBack.setDebouncedClickListener {
            requireActivity().onBackPressed()
        }

        raffleSummary.setDebouncedClickListener {
            // The analytics event is sent before the dialog opens, so it is tracked even when
            // showRaffleSummary returns early because no entity has loaded.
            router.analytics.trackEvent("Functions", "Click", "g_summary")
            showRaffleSummary()
        }

        campaignConditions.setDebouncedClickListener {
            showCampaignConditions()
        }
    }


    private fun setupDetailList(detailList: List<Detail>?) = with(binding.rvDetail) {
        // Each call makes a new adapter. The fragment is passed as its DetailClickListener, so
        // clicks on rows reach onDetailReceived.
        adapter = GamificationRvAdapter(this@GamificationFragment, detailList)
        setHasFixedSize(true)
    }

    private fun applyCard(card: GamificationCardVo?) {
        if (card == null) return
        Glide.with(requireContext()).load(card.detailImagePath).into(binding.ivDetail)
    }

    private fun showCampaignConditions() {
        // The dialog opens only when the current card has an id4. The condition image path is
        // passed on even if it is null.
        val gamificationId = viewModel.state.value.card?.id4 ?: return
        CampaignConditionsDialog.newInstance(gamificationId, viewModel.state.value.card?.conditionImagePath).show(childFragmentManager, "CampaignConditionsDialogTag")
    }

    private fun showRaffleSummary() {
        // Until the state holds an entity, clicking the raffle summary shows nothing.
        val entity = viewModel.state.value.entity ?: return

        RaffleSummaryDialog.newInstance(entity).show(childFragmentManager, "RaffleSummaryDialogTag")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated once and reused when the view is recreated
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate<FragmentGamificationBinding>(inflater, R.layout.fragment_gamification, container, false).also {
                it.lifecycleOwner = viewLifecycleOwner
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Load action is sent on every view creation, including when the view is recreated
        // later, before the observers start collecting.
        loadArguments()
        initClickListeners()
        initObservers()
    }

    override fun onDetailReceived(detail: Detail) {
        // The event label is "g_" followed by the detail's earn type value, so each earn type
        // gives its own event name.
        router.analytics.trackEvent("Functions", "Click", "g_${detail.earnTypeValue}")

        with(detail) {
            // The checks run in order and the first match wins. A value that matches no EarnType
            // starts no activity, but the analytics event above has already been sent.
            when {
                earnTypeValue == EarnType.PURCHASING_PACKAGE.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "packages"))
                earnTypeValue == EarnType.CREATE_ALBUM.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "seninicin.generated.albums"))
                earnTypeValue == EarnType.PHOTO_PICK.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "photopick_history"))
                earnTypeValue == EarnType.CREATE_STORY.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "create_story"))
                earnTypeValue == EarnType.CREATE_COLLAGE.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "seninicin.generated.collage"))
                earnTypeValue == EarnType.FACE_IMAGE.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "seninicin.face_image_recognition"))
                earnTypeValue == EarnType.PHOTO_PRINT.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "photoprint"))
                earnTypeValue == EarnType.PHOTO_VIDEO_UPLOAD.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "upload.photo.video"))
                earnTypeValue == EarnType.INVITE_SIGNUP.type -> startActivity(MainActivity.FACTORY.createNavigateIntent(requireContext(), "invitation"))
            }
        }
    }
}
