/*
 * Drives the home screen: it shows a scrollable list of cards held by an injected CardsManager and
 * turns each card interaction into an activity start, a dialog, a presenter call or an analytics
 * event. Presenters injected with @InjectPresenter report back through the view callbacks this
 * class implements. Most callbacks change a card's visibility in the manager and then call
 * updateEmptyState, so the empty-screen flag in HomeInfoVo tracks the list. Two chips switch
 * between the default "for you" cards and the discover cards. EventBus subscriptions registered in
 * onCreate handle dismissals, renames, upload progress and deep-link navigation; a deep link whose
 * card has not loaded yet is parked in HomeInfoVo and completed later by showHomeCards. One-time
 * view setup runs only while binding.homeInfo is still null, because the binding is reused when
 * the view is created again.
 */
package unnamed

import tr.com.sysabex.util.network.NetworkUtils

import android.annotation.SuppressLint
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.HideObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.HomePageCardObsalioEvent
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.bus.DismissCardEvent
import tr.com.sysabex.data.bus.NavigationActionEvent
import tr.com.sysabex.data.bus.NewFolderCreatedEvent
import tr.com.sysabex.data.bus.PhotosAndVideosCachingEvent
import tr.com.sysabex.data.bus.RefreshHomePageEvent
import tr.com.sysabex.data.bus.ScrollToPhotoEvent
import tr.com.sysabex.data.bus.UpdateFreeUpSpaceCardEvent
import tr.com.sysabex.data.bus.UpdateWaitWifiCardEvent
import tr.com.sysabex.data.error.RequestEntityTooLargeException
import tr.com.sysabex.data.network.CampaignButtonAction
import tr.com.sysabex.data.network.CampaignsCardEntity
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.HomeInfoVo
import tr.com.sysabex.data.ui.cards.AlbumCardVo
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo
import tr.com.sysabex.data.ui.cards.BiOgrenciCardVo
import tr.com.sysabex.data.ui.cards.CampaignsCardVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DivorceCardVo
import tr.com.sysabex.data.ui.cards.DocumentCardVo
import tr.com.sysabex.data.ui.cards.DrawCampaignApplyCardVo
import tr.com.sysabex.data.ui.cards.ExternalCartVo
import tr.com.sysabex.data.ui.cards.FileCardVo
import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo
import tr.com.sysabex.data.ui.cards.GamificationCardVo
import tr.com.sysabex.data.ui.cards.InstaPickCardVo
import tr.com.sysabex.data.ui.cards.InvitationCardVo
import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo
import tr.com.sysabex.data.ui.cards.MilliPiyangoVo
import tr.com.sysabex.data.ui.cards.MovieCardVo
import tr.com.sysabex.data.ui.cards.PaycellCardVo
import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.data.ui.cards.PrintCardVo
import tr.com.sysabex.data.ui.cards.SpecialCampaignCardVo
import tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo
import tr.com.sysabex.data.ui.cards.StarsCampaignCardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.cards.TBMatikCardVo
import tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo
import tr.com.sysabex.data.ui.cards.WaitWifiCardVo
import tr.com.sysabex.data.ui.cards.WondersCardVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.campaign.CampaignDetailActivity
import tr.com.sysabex.ui.campaign.MilliPiyangoActivity
import tr.com.sysabex.ui.common.video.VideoActivity
import tr.com.sysabex.ui.common.webview.WebViewActivity
import tr.com.sysabex.ui.contacts.ContactsSyncActivity
import tr.com.sysabex.ui.draw_campaign_appy.DrawCampaignApplyActivity
import tr.com.sysabex.ui.gamification.screen.GamificationActivity
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.freeup.FreeUpSpaceActivity
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.ui.settings.brandambassador.BrandAmbassadorActivity
import tr.com.sysabex.ui.settings.invite.InvitationActivity
import tr.com.sysabex.ui.settings.timeline.TimelineActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.ui.specialcampaign.SpecialCampaignActivity
import tr.com.sysabex.ui.specialcampaignv2.SpecialCampaignV2Activity
import tr.com.sysabex.ui.starscampaign.StarsCampaignActivity
import tr.com.sysabex.ui.valentinesday.ValentinesDayCampaignActivity
import tr.com.sysabex.ui.wonders.WondersActivity
import tr.com.sysabex.akillidepo.R

/**
 * Besides the presenter views, the class is its own TimelineBottomSheet selection listener (set in
 * openMediaSelection) and its own network-change listener (registered in onCreate).
 */
class HomeInfoFragment : BaseFileActionsFragment(), HomeInfoView, PreviewCacheView, SubscriptionView, CardsView,
    CardActionListener, TimelineBottomSheet.SelectionListener, NetworkChangeNotifier.Listener,
    FreeUpSpaceCalculationView {

    @InjectPresenter
    lateinit var presenter: HomeInfoPresenter

    @InjectPresenter
    lateinit var cardsPresenter: CardsPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * Calculation starts only while storage permission is held: from onViewCreated (when the
     * preference also allows it) and from onPhotosAndVideosCachingEvent. updateFreeUpSpaceCard is
     * also requested on resume, on the sticky update event and after a successful
     * FreeUpSpaceActivity result.
     */
    @InjectPresenter
    lateinit var freeUpSpaceCalculationPresenter: FreeUpSpaceCalculationPresenter

    /**
     * Created once in onCreateView and kept for the fragment's lifetime, so later views reuse the
     * same binding; onUploadProgressUpdate checks isInitialized because bus events can arrive
     * before the first view exists.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Set in onAttach only when the host activity implements the interface; otherwise it stays
     * null and the ROOT_FOLDER notification in onViewCreated is skipped.
     */
    private var folderChangedListener: FolderChangedListener? = null
    /**
     * Holds the last card opened through action 4 (openCardDetail); onItemRenamedEvent uses its
     * type and id to find the file card whose name must change.
     */
    private var currentCardVo: CardVo? = null

    /**
     * The fragment registers itself with this notifier, tied to its lifecycle, in onCreate.
     */
    private val zipViewModelProvider: NetworkChangeNotifier by inject()

    /**
     * Shared store for every card shown on this screen; all lookups go by the card's type string,
     * plus the id where several cards share a type.
     */
    private val cardManagerProvider: CardsManager by inject()

    /**
     * Starts out as the launcher registered in init, which re-checks auto-sync state on RESULT_OK;
     * setSettingsAutoSyncLauncher can replace it, and getSettingsAutoSyncLauncher hands out
     * whichever one is current.
     */
    private var photoLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. On RESULT_OK the call to openPhotoAiMode is posted to the view's
     * queue so it runs after the result has been delivered; with no view, nothing happens.
     */
    private val wondersLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            view?.post {
                openPhotoAiMode()
            }
        }
    }

    /**
     * These same three instances are passed to addCards every time showDefaultCards runs, so any
     * state set on them by the manager stays with them between chip switches.
     */
    private val defaultCards = mutableListOf<CardVo>(
        FreeUpSpaceCardVo(),
        WaitWifiCardVo(),
        AutoSyncOffCardVo()
    )

    /**
     * Registered at construction time for the same reason as wondersLauncher; the presenter calls
     * inside the callback only run after a result arrives, once the presenter has been injected.
     */
    init {
        photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from the launched screen re-reads auto-sync state first and then
                // rebuilds the sync-related cards from it.
                presenter.checkAutoSyncState()
                presenter.updateSyncCards()
            }
        }
    }

    override fun setPremiumEnabled(
        premiumEnabled: Boolean
    ) {
        // The cast assumes the PREMIUM_BANNER entry is a PremiumCardVo; when no such card is
        // loaded, nothing changes except the empty-state refresh.
        cardManagerProvider.findCardByType("PREMIUM_BANNER")
            ?.let { card ->
                card as PremiumCardVo
                card.premium = premiumEnabled
            }

        updateEmptyState()
    }

    override fun showToast(
        message: Int
    ) {
        InfoDialog(requireContext(), message).show()
    }

    override fun onWifiStateCheck(
    ) {
        // Delegates to onAutoSyncWifiChanged: on Wi-Fi the waiting card is hidden at once;
        // otherwise the presenter rebuilds the sync cards.
        onAutoSyncWifiChanged(
            NetworkUtils.isWifiConnection(requireContext())
        )
    }

    override fun onHideFinished(
        selectedItems: MutableList<out BaseFileItemVo>,
        succeed: Boolean
    ) {
        val status = if (succeed) "Success" else "Failure"
        // sendHideEvents groups the hidden items and calls the lambda once per group, so each file
        // type with its count becomes one HideObsalioEvent that carries the shared status.
        getAnalytics().getObsalio().sendHideEvents(selectedItems) { type, count ->
            HideObsalioEvent(status, type, count)
        }
    }

    override fun onCardAnalytics(
        @CardAnalyticsEvent
        cardId: Int
    ) {
        getAnalytics().getObsalio().getCardEvents().track(cardId)
    }

    override fun addStylizedPhotos(
        cards: MutableList<StylizedPhotoCardVo>
    ) {
        // map changes each card in place and returns the same objects, so every card is already
        // marked visible when the manager receives it.
        cards.map { card ->
            card.setVisible(true)
            card
        }.toMutableList()
            .also { visibleCards ->
                cardManagerProvider.addCards(visibleCards)
                updateEmptyState()
            }
    }

    override fun onAutoSyncChanged(
        state: Boolean
    ) {
        // The waiting-for-Wi-Fi card is shown only while auto-sync is on and the device is off
        // Wi-Fi. For example, state true on mobile data gives visible, state true on Wi-Fi gives
        // hidden, and state false always gives hidden.
        cardManagerProvider.setCardVisible(
            "AUTO_SYNC_WAITING_FOR_WIFI",
            state && !NetworkUtils.isWifiConnection(requireContext())
        )

        updateEmptyState()
    }

    override fun onOverQuotaStatus(
        @OverQuotaStatus
        status: String
    ) {
        // The status value is not inspected; every over-quota status opens the same dialog.
        DialogManager.getInstance().showOverQuotaDialog(this)
    }

    override fun providePresenter(): BasePresenter<*> = presenter

    @SuppressLint("WrongConstant")
    override fun showHomeCards(
        items: MutableList<CardVo>
    ) {
        // Sends a screen-tracking event once per batch when any card in it is a TBMatikCardVo.
        if (!items.isNullOrEmpty() && items.any { vo -> vo is TBMatikCardVo }) {
            getAnalytics().getTracker().trackScreen("Home Page Card - TBMatik")
        }
        cardManagerProvider.addCards(
            items
        )

        // Marks the home cards as loaded before the deep-link check below, so HomeInfoVo reflects
        // the list even when that check returns early.
        binding.homeInfo?.setHomeCardsInitialized(true)
        updateEmptyState()

        // A discovery type is parked here by openDiscoveryCard when a deep link arrived before its
        // card existed; when none is parked, the method ends here.
        val discoveryNavigationCardType = binding.homeInfo!!.getDiscoveryNavigationCardType() ?: return
        // The card is looked up in the new batch first and then in the whole manager, so a card
        // loaded in an earlier batch can still satisfy the pending deep link.
        val item = items.firstOrNull { card ->
            card.getType() == discoveryNavigationCardType
        } ?: cardManagerProvider.findCardByType(discoveryNavigationCardType)

        // This type-to-action table must match the one in onNavigationActionEvent. When the card
        // found has the wrong class, or the type is not listed, the method returns and the parked
        // type is kept, so a later batch can try again.
        when (discoveryNavigationCardType) {
            "EXTERNAL2" -> if (item is SpecialCampaignV2CardVo) onCardActionClicked(item, 44) else return
            "EXTERNAL3" -> if (item is SpecialCampaignCardVo) onCardActionClicked(item, 46) else return
            "EXTERNAL4" -> if (item is SpecialCampaignCardVo) onCardActionClicked(item, 47) else return
            "HARIKALAR" -> if (item is WondersCardVo) onCardActionClicked(item, 42) else return
            "LIFEBOX_STARS" -> if (item is StarsCampaignCardVo) onCardActionClicked(item, 43) else return
            "PAYCELL" -> if (item is PaycellCardVo) onCardActionClicked(item, 28) else return
            "VALENTINES_DAY" -> if (item is ValentinesDayCampaignCardVo) onCardActionClicked(item, 45) else return
            else -> return
        }

        // Cleared only after the action has fired, so the next batch does not open the same card
        // again.
        binding.homeInfo!!.setDiscoveryNavigationCardType(null)

        EventBus.getDefault()
            .getStickyEvent(NavigationActionEvent::class.java)
            ?.also { event ->
                val deepLink = event.deepLink
                // Maps the opened type back to the keyword that onNavigationActionEvent matched,
                // e.g. "HARIKALAR" gives "aiDiscoverCard". The sticky event is removed only when
                // its deep link contains that keyword, and this check is case-sensitive, whereas
                // the match in onNavigationActionEvent ignores case.
                val text = when (discoveryNavigationCardType) {
                    "EXTERNAL2" -> "giftcodecampaign"
                    "EXTERNAL3" -> "sigortamnet"
                    "EXTERNAL4" -> "external4"
                    "HARIKALAR" -> "aiDiscoverCard"
                    "LIFEBOX_STARS" -> "lifeboxstarscampaign"
                    "PAYCELL" -> "markaelcisi"
                    "VALENTINES_DAY" -> "valentinedaycampaign"
                    else -> ""
                }
                if (deepLink.contains(text)) {
                    EventBus.getDefault().removeStickyEvent(event)
                }
            }
    }

    override fun onPrintChanged(
        state: Boolean
    ) {
        // Print card visibility follows the reported state directly.
        cardManagerProvider.setCardVisible("PRINT", state)

        updateEmptyState()
    }

    @SuppressLint("SwitchIntDef")
    override fun onCardActionClicked(
        cardVo: CardVo,
        @CardAction actionId: Int
    ): Boolean {
        // The base class gets the first chance at every action id; when it reports the action as
        // handled, nothing below runs.
        if (super.onCardActionClicked(cardVo, actionId)) {
            return true
        }

        val context = requireContext()

        when (actionId) {
            // Action 0 only hides the free-up-space card; action 1 goes through the readiness and
            // duplicate checks in onFreeUpSpaceClick.
            0 -> {
                onFreeUpSpaceDone()
            }

            1 -> {
                getAnalytics().getObsalio().sendEvent(
                    ButonClickObsalioEvent("Freeupspace")
                )

                onFreeUpSpaceClick()
            }

            // Besides opening the card, openCardDetail records it in currentCardVo so a later
            // rename event can find it.
            4 -> {
                openCardDetail(
                    cardVo
                )
            }

            // Stylized photo cards are saved through their own presenter call; every other card
            // type uses the generic saveCard.
            5 -> {
                if (cardVo is StylizedPhotoCardVo) {
                    presenter.saveStylizedPhoto(cardVo)
                } else {
                    presenter.saveCard(cardVo)
                }
            }

            6 -> openContacts()
            7 -> startActivity(
                TimelineActivity.newIntent(context)
            )

            8 -> (requireActivity() as MainActivity).openPhotosTab()
            9 -> (requireActivity() as MainActivity).openUploadScreen()
            10 -> startActivity(
                SubscriptionsActivity.newIntent(context)
            )

            11 -> {
                // Action 11 hides the card through the manager only; the presenter is not told.
                cardManagerProvider.hideCard(cardVo)
            }

            12 -> openContacts()
            13 -> {
                // The cast assumes action 13 comes only from launch campaign cards; ACTION_VIEW
                // lets the system choose which app opens detailsUrl.
                cardVo as LaunchCampaignCardVo
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(cardVo.detailsUrl)
                    )
                )
            }

            14 -> {
                // Action 14 and InstaPick state 0 share this path: the premium flag stored on the
                // banner card decides what openPremium shows.
                val card = cardManagerProvider.findCardByType("PREMIUM_BANNER") as PremiumCardVo
                presenter.openPremium(card.premium)
            }

            17 -> handleInstaPick(cardVo as InstaPickCardVo)
            20 -> {
                openMediaSelection(
                    cardVo as TBMatikCardVo
                )
            }

            21 -> {
                openCampaignDetail(
                    cardVo = cardVo as PhotoPickCampaignCardVo
                )
            }

            // The card's statusText becomes the event label before the history screen opens.
            22 -> {
                getAnalytics().getTracker().trackEvent(
                    "Campaign", "Analyze with Photopick", (cardVo as PhotoPickCampaignCardVo).statusText
                )
                openInstaPickHistory()
            }

            23 -> {
                val documentCard = cardVo as DocumentCardVo
                // The presenter deletes the document only from the confirm callback; dismissing
                // the dialog leaves the file in place.
                DialogManager.getInstance()
                    .showDeleteDialog(
                        requireContext(),
                        getAnalytics(),
                        listOf(documentCard.recognitionItemVo)
                    ) {
                        presenter.deleteFiles(
                            listOf(documentCard.recognitionItemVo)
                        )
                    }
            }

            24 -> {
                openRecognition(
                    cardVo as DocumentCardVo
                )
            }

            25 -> {
                // Action 25 removes a file card's item from its album or deletes an album card's
                // album by UUID; any other card type is ignored.
                when (cardVo) {
                    is FileCardVo -> onRemovedFromAlbum(
                        listOf(cardVo.fileItem)
                    )

                    is AlbumCardVo -> {
                        val album = cardVo.albumInfoVo
                        providePresenter().removeAlbums(
                            listOf(album.getUuid())
                        )
                    }

                    else -> Unit
                }
            }

            // Each of these entry points logs its analytics event before navigating, and the
            // dismiss path logs its own event from onCardShown.
            26 -> {
                openInvitationCard()

                openInvitation()
            }

            27 -> {
                openPhotoPrintCard()

                (requireActivity() as MainActivity).openPhotosTab()
            }

            // The card's thumbnail value is what openPaycellLink receives as its URL; a null
            // thumbnail becomes an empty string. Other card classes do nothing.
            28 -> {
                if (cardVo is PaycellCardVo) {
                    openPaycellLink(
                        cardVo.getThumbnail() ?: ""
                    )
                }
            }

            31 -> {
                startActivity(
                    WebViewActivity.createIntent(
                        requireContext(), "https://www.operator.example/campaigns/contract-package-phone-giveaway"
                    )
                )
            }

            // Opens settings with the "settings_packages" action so the settings screen starts on
            // its packages section.
            33 -> {
                startActivity(
                    SettingsActivity.createIntentWithAction(
                        requireContext(), "settings_packages"
                    )
                )
            }

            // Only a MilliPiyangoVo starts the activity; any other card falls through to return
            // false without navigating.
            34 -> if (cardVo is MilliPiyangoVo) {
                startActivity(
                    Intent(
                        requireContext(), MilliPiyangoActivity::class.java
                    )
                )
            }

            35 -> {
                // A card of the wrong class returns true here, unlike the else branch at the end,
                // which reports and logs an unknown id.
                if (cardVo !is BiOgrenciCardVo) return true

                startActivity(
                    WebViewActivity.createIntent(
                        requireContext(),
                        cardVo.textValue ?: ""
                    )
                )
            }

            36 -> {
                if (cardVo !is DrawCampaignApplyCardVo) return true

                // A missing campaign id falls back to 0 for both the event label and the intent;
                // an id of 12, for example, is tracked as "mt_discover_12".
                val drawId = cardVo.readCampaignId() ?: 0

                getAnalytics().getTracker().trackEvent(
                    "Functions", "Click", "mt_discover_$drawId"
                )

                startActivity(
                    DrawCampaignApplyActivity.createIntent(
                        requireContext(), drawId
                    )
                )
            }

            37, 46, 47 -> {
                // Only ids 46 and 47 have an event label; id 37 skips tracking but opens the same
                // activity as long as the card is a SpecialCampaignCardVo.
                when (actionId) {
                    46 -> "Sigortamnet Discovery Card"
                    47 -> "Foc Discovery Card"
                    else -> null
                }?.also {
                    getAnalytics().getTracker().trackEvent(
                        "Functions", "Click", it
                    )
                }

                if (cardVo !is SpecialCampaignCardVo) return true

                startActivity(
                    SpecialCampaignActivity.createIntent(
                        requireContext(), cardVo
                    )
                )
            }

            38 -> {
                if (cardVo !is GamificationCardVo) return true

                getAnalytics().getTracker().trackEvent(
                    "Functions", "Click", "g_discover"
                )

                startActivity(
                    GamificationActivity.createIntent(
                        requireContext(), cardVo
                    )
                )
            }

            39 -> {
                if (cardVo !is CampaignsCardVo) return true

                // Each missing piece on the way to the first button (extra data, buttons holder,
                // button list, an empty list, action, URL) returns true before anything starts;
                // only buttonValue[0] is ever used.
                val extraData = cardVo.extraData
                    ?: return true

                val buttonsValue = extraData.buttonsValue
                    ?: return true

                val buttonValue = buttonsValue.buttonValue ?: return true
                if (buttonValue.isEmpty()) return true
                val button = buttonValue[0]

                val actionValue = button.actionValue
                    ?: return true

                val url = button.urlValue
                    ?: return true

                // callAPI returns false without starting anything here. openURL opens an in-app
                // WebViewActivity when webViewValue is true (returning true) and otherwise sends
                // the URL to MainActivity as a navigation intent (returning false). Any other
                // action value leaves the when and reaches the final return false.
                when (actionValue) {
                    CampaignButtonAction.callAPI -> {
                        return false
                    }

                    CampaignButtonAction.openURL -> {
                        if (button.webViewValue == true) {
                            startActivity(
                                WebViewActivity.createIntent(
                                    requireContext(), url
                                )
                            )
                            return true
                        }
                        startActivity(
                            MainActivity.createNavigateIntent(
                                requireContext(), url
                            )
                        )
                        return false
                    }
                }
            }

            40 -> {
                // The text of the ExternalCartVo is used as the page URL; null becomes an empty
                // string.
                if (cardVo !is ExternalCartVo) return true

                startActivity(
                    WebViewActivity.createIntent(
                        requireContext(),
                        cardVo.readText() ?: ""
                    )
                )
            }

            42 -> {
                if (cardVo is WondersCardVo) {
                    // Started through wondersLauncher rather than startActivity, so a RESULT_OK
                    // from the wonders screen switches to the photo AI mode section afterwards.
                    wondersLauncher.launch(
                        WondersActivity.createIntent(
                            requireContext(),
                            cardVo
                        )
                    )
                }
            }

            43 -> {
                if (cardVo is StarsCampaignCardVo) {
                    getAnalytics().getTracker().trackEvent(
                        "lifeboxStars", "Click", "lifebox Stars Discovery Card"
                    )

                    startActivity(
                        StarsCampaignActivity.createIntent(
                            requireContext()
                        )
                    )
                }
            }

            44 -> {
                if (cardVo !is SpecialCampaignV2CardVo) return true

                // Only this campaign card sends the shopping discovery tracking event before
                // opening.
                trackShoppingDiscoveryCardClick()

                startActivity(
                    SpecialCampaignV2Activity.createIntent(
                        requireContext(), cardVo
                    )
                )
            }

            45 -> {
                if (cardVo !is ValentinesDayCampaignCardVo) return true

                startActivity(
                    ValentinesDayCampaignActivity.createIntent(
                        requireContext(), cardVo
                    )
                )
            }

            else -> {
                // Ids that neither the base class nor this when handles show a short toast and are
                // logged with the id substituted for %d.
                Toast.makeText(
                    context, "Not Implemented", Toast.LENGTH_SHORT
                )
                    .show()

                ErrorLogger.log(
                    "Card action with id=%d is not implemented", actionId
                )
            }
        }

        // Every branch that finishes without an early return reports false.
        return false
    }

    override fun onAutoSyncOffChanged(
        enabled: Boolean
    ) {
        cardManagerProvider.setCardVisible("AUTO_SYNC_OFF", enabled)

        updateEmptyState()
    }

    override fun setSettingsAutoSyncLauncher(
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // Replaces the launcher registered in init, so later settings launches use the callback
        // supplied by the caller.
        photoLauncher = launcher
    }

    override fun getSettingsAutoSyncLauncher(
    ): ActivityResultLauncher<Intent>? = photoLauncher

    override fun onCardError(
        cardVo: CardVo,
        error: Throwable
    ) {
        // An oversized-request error from a card operation is shown as the over-quota dialog;
        // every other error goes to the generic showError.
        if (error is RequestEntityTooLargeException) {
            DialogManager.getInstance()
                .showOverQuotaDialog(this)
        } else {
            showError(error)
        }
    }

    override fun onWifiStateChange(
    ) {
        onAutoSyncWifiChanged(
            NetworkUtils.isWifiConnection(requireContext())
        )
    }

    override fun openSubscriptions() {
        startActivity(
            SubscriptionsActivity.createIntent(
                requireContext()
            )
        )
    }

    override fun setRefreshing(
        state: Boolean
    ) {
        binding.swipeRefresh.isRefreshing = state
    }

    override fun onCardShown(
        cardVo: CardVo
    ) {
        // Runs per-type side effects first: analytics, presenter dismissals or opening a section.
        // presenter.onCardDismissed then runs for every card, whatever its type.
        when (cardVo.getType()) {
            "HARIKALAR" -> (requireActivity() as MainActivity).openSection("photoaimode")
            "TBMATIC" -> trackTBMatikCancel()
            "AUTO_SYNC_OFF" -> {
                presenter.dismissAutoSyncOffCard()

                // This post is also delivered to this fragment's own onDismissCardEvent, which
                // hides the AUTO_SYNC_OFF card and refreshes the empty state.
                EventBus.getDefault()
                    .post(DismissCardEvent(cardVo.getType()))
            }

            "PHOTOPRINT" -> dismissPhotoPrintCard()
            "THINGS_DOCUMENT" -> presenter.dismissCard(
                cardVo.getType()
            )

            "INVITATION" -> dismissInvitationCard()
        }

        presenter.onCardDismissed(cardVo)

        // The empty-state refresh here happens only for cards that are not actionable.
        if (!cardVo.isActionable()) {
            updateEmptyState()
        }
    }

    override fun setLoadingState(
        state: Boolean
    ) {
        binding.chipDiscover.loading = state
    }

    override fun onGamificationCards(
        cardVoList: MutableList<CardEntity>
    ) {
        // An empty list shows the same info message as the case where no NEW_CAMPAIGN card exists.
        if (cardVoList.isEmpty()) {
            showMessage(
                messageRes = 2131953590
            )
            return
        }

        // The pending id is compared with each NEW_CAMPAIGN card's id to choose which campaign to
        // open.
        val campaignId = getPreferences().getPendingCampaignId()

        var campaign: GamificationCardVo? = null

        // Only NEW_CAMPAIGN cards are considered, and their details are cast to
        // CampaignsCardEntity to build a GamificationCardVo.
        cardVoList.forEach { card ->
            if (card.type2 == "NEW_CAMPAIGN") {
                val campaignDetails = card.details as CampaignsCardEntity

                val campaignCard = GamificationCardVo(
                    campaignDetails.idValue,
                    campaignDetails.titleValue,
                    campaignDetails.nameValue,
                    campaignDetails.descriptionValue,
                    campaignDetails.imagePathValue,
                    campaignDetails.detailImagePathValue,
                    campaignDetails.conditionImagePathValue,
                    campaignDetails.startDateValue,
                    campaignDetails.endDateValue
                )

                // The first NEW_CAMPAIGN card is kept as the fallback in case no card matches the
                // pending id.
                if (campaign == null) {
                    campaign = campaignCard
                }

                // A match opens that campaign at once and clears the pending id. For example, with
                // cards of ids 5 and 9 and a pending id of 9, campaign 9 opens and the fallback is
                // never used.
                if (campaignDetails.idValue == campaignId) {
                    startActivity(
                        GamificationActivity.createIntent(
                            requireContext(),
                            campaignCard
                        )
                    )
                    getPreferences().setPendingCampaignId(null)
                    return
                }
            }
        }

        // Without a match the first campaign opens. The pending id is cleared only on a match, so
        // onResume keeps calling loadGamificationCards while it stays set.
        campaign?.also {
            startActivity(
                GamificationActivity.createIntent(
                    requireContext(),
                    it
                )
            )
            return
        }

        showMessage(
            messageRes = 2131953590
        )
    }

    override fun onStylizedPhotoUpdate(
        stylizedPhotoCardVo: StylizedPhotoCardVo
    ) {
        (cardManagerProvider.findCard("STYLIZED_PHOTO", stylizedPhotoCardVo.getId()) as StylizedPhotoCardVo?)
            ?.let { card ->
                card.fileItem = stylizedPhotoCardVo.fileItem
                presenter.saveCard(card)
            }
    }

    override fun setChipGroupVisible(
        state: Boolean
    ) {
        binding.chipGroup
            .setVisibility(
                if (state) View.VISIBLE else View.GONE
            )
    }

    override fun openScreen(
    ) {
        super.openScreen()

        // After the base screen opens, the sync progress card is hidden.
        cardManagerProvider.setCardVisible("SYNC_AND_UPLOAD", false)

        updateEmptyState()
    }

    override fun onCardSaved(
        cardVo: CardVo
    ) {
        // Movie cards take a separate save path; for every other card, selection mode ends and the
        // card is flagged saved before the list is refreshed.
        if (cardVo is MovieCardVo) {
            presenter.saveMovieCard(cardVo)
        } else {
            setSelectionMode(false)

            cardVo.setSaved(true)

            presenter.updateCards()
        }
    }

    override fun onCardRemoved(
        card: CardVo
    ) {
        // The manager is updated first so that updateCards works from the changed card.
        cardManagerProvider.updateCard(card)

        presenter.updateCards()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled; cancelled results from either request code are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A free-up-space result without data leaves the cards unchanged.
                REQUEST_CODE_FREE_UP_SPACE -> {
                    if (data != null) {
                        freeUpSpaceCalculationPresenter.updateFreeUpSpaceCard()

                        presenter.updateCards()
                    }
                }

                // Request code 3 expects the new folder's id and name as extras; the folder is
                // opened as a child fragment, and the posted event tells other subscribers that a
                // folder was created.
                3 -> {
                    setSelectionMode(false)

                    showChildFragment(
                        FolderFragment.newInstance(
                            data!!.getStringExtra("EXTRA_CURRENT_FOLDER_ID"),
                            data.getStringExtra("EXTRA_CURRENT_FOLDER_NAME")
                        )
                    )

                    EventBus.getDefault()
                        .post(NewFolderCreatedEvent())
                }
            }
        }
    }

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(
            context = context
        )

        if (context is FolderChangedListener) {
            folderChangedListener = context
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState = savedInstanceState
        )

        // Registration is tied to this lifecycle, so the notifier can drop the listener when the
        // lifecycle ends.
        zipViewModelProvider.register(this, lifecycle)

        // Registering here, before any view exists, immediately delivers any stored sticky events
        // to the sticky subscribers below.
        EventBus.getDefault()
            .register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On a later onCreateView the existing binding is returned, keeping its HomeInfoVo, and
        // onViewCreated uses that to skip setup that was already done.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_home, container, false
            )
        }

        return binding.root
    }

    override fun onDestroy(
    ) {
        // Unregisters in onDestroy to match the registration in onCreate, so events are not
        // delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDismissCardEvent(dismissCardEvent: DismissCardEvent) {
        // Posted by onCardShown and other senders; only these two card types are acted on, and the
        // empty state is refreshed for every event.
        when (dismissCardEvent.cardType) {
            "AUTO_SYNC_OFF" -> cardManagerProvider.setCardVisible("AUTO_SYNC_OFF", false)
            "FREE_UP_SPACE" -> onFreeUpSpaceDone()
        }

        updateEmptyState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemRenamedEvent(changedItemEvent: ChangedItemEvent) {
        // Without a card opened through openCardDetail, or when that card is no longer a
        // FileCardVo in the manager, the rename is ignored.
        val card = currentCardVo ?: return
        val fileCard = cardManagerProvider.findCard(card.getType(), card.getId()) as? FileCardVo ?: return

        fileCard.fileItemVo.setName(changedItemEvent.newName)
        cardManagerProvider.updateCard(fileCard)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    fun onNavigationActionEvent(event: NavigationActionEvent) {
        // A draw campaign link carries its id after "=", e.g. "...drawcampaign?id=7" gives 7; a
        // segment that is not numeric makes toInt throw.
        if (event.deepLink.contains("drawcampaign")) {
            val campaignId = event.deepLink.split("=")[1].toInt()

            startActivity(
                DrawCampaignApplyActivity.createIntent(requireContext(), campaignId)
            )
        } else {
            // The free-up-space link is removed from the sticky store before it is handled, so it
            // is consumed even if the readiness checks stop it.
            if (event.deepLink.contains("free_up_space")) {
                EventBus.getDefault().removeStickyEvent(event)
                onFreeUpSpaceClick()
                return
            }

            val deepLink = event.deepLink
            // Each keyword maps to a card type and action id that must match the table in
            // showHomeCards. Links with no known keyword return without removing the sticky event.
            val cardOpened = when {
                deepLink.contains("aiDiscoverCard", ignoreCase = true) ->
                    openDiscoveryCard("HARIKALAR", 42) { it is WondersCardVo }

                deepLink.contains("lifeboxstarscampaign", ignoreCase = true) ->
                    openDiscoveryCard("LIFEBOX_STARS", 43) { it is StarsCampaignCardVo }

                deepLink.contains("giftcodecampaign", ignoreCase = true) ->
                    openDiscoveryCard("EXTERNAL2", 44) { it is SpecialCampaignV2CardVo }

                deepLink.contains("external4", ignoreCase = true) ->
                    openDiscoveryCard("EXTERNAL4", 47) { it is SpecialCampaignCardVo }

                deepLink.contains("sigortamnet", ignoreCase = true) ->
                    openDiscoveryCard("EXTERNAL3", 46) { it is SpecialCampaignCardVo }

                deepLink.contains("valentinedaycampaign", ignoreCase = true) ->
                    openDiscoveryCard("VALENTINES_DAY", 45) { it is ValentinesDayCampaignCardVo }

                deepLink.contains("markaelcisi", ignoreCase = true) ->
                    openDiscoveryCard("PAYCELL", 28) { it is PaycellCardVo }

                else -> return
            }

            // A card that has not loaded yet leaves the event sticky; showHomeCards removes it
            // after opening the card from a later batch.
            if (!cardOpened) return
        }

        // Reached after a draw campaign start or a successful discovery open; removing the event
        // stops it being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event)

        // openDiscoveryCard may have parked a type on an earlier attempt; it is cleared once the
        // card has opened.
        if (binding.homeInfo?.getDiscoveryNavigationCardType() != null) {
            binding.homeInfo!!.setDiscoveryNavigationCardType(null)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosAndVideosCachingEvent(event: PhotosAndVideosCachingEvent) {
        // Free-up-space analysis starts only after caching has completed and while storage
        // permission is held.
        if (event.isCompleted) {
            if (PermissionHelper.hasStoragePermission(requireContext())) {
                freeUpSpaceCalculationPresenter.startCalculation()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshHomePage(event: RefreshHomePageEvent) {
        // Removed before checking so that one refresh request is handled only once.
        EventBus.getDefault().removeStickyEvent(event)

        // When no document card is loaded, the UUID is null and the event's list is searched for
        // null.
        val documentCard = cardManagerProvider.findCardByType("THINGS_DOCUMENT") as? DocumentCardVo
        val documentUuid = documentCard?.recognitionItemVo?.getUuid()

        // Only a refresh that names the shown document's file reloads the cards.
        if (event.fileUuids.contains(documentUuid)) {
            refreshCards()
        }
    }

    override fun onResume(
    ) {
        super.onResume()

        // The free-up-space card is refreshed on resume only while the "for you" chip is selected.
        if (binding.chipForYou.selected) {
            freeUpSpaceCalculationPresenter.updateFreeUpSpaceCard()
        }

        // A campaign id left pending in preferences triggers a reload of gamification cards on
        // every resume until it is cleared.
        if (getPreferences().getPendingCampaignId() != null) {
            presenter.loadGamificationCards()
        }
    }

    override fun onStart(
    ) {
        super.onStart()

        // Each start reloads user info, auto-sync state, sync cards and quota, so changes made on
        // other screens show up when the user returns.
        presenter.loadUserInfo()
        presenter.checkAutoSyncState()
        presenter.updateSyncCards()
        presenter.loadQuota()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateFreeUpSpaceCardEvent(event: UpdateFreeUpSpaceCardEvent) {
        freeUpSpaceCalculationPresenter.updateFreeUpSpaceCard()
        // Removed after the update so that a later registration does not run it again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateWaitWifiCardEvent(updateWaitWifiCardEvent: UpdateWaitWifiCardEvent) {
        presenter.updateSyncCards()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // Upload events can arrive from onCreate onwards, before the binding exists.
        if (!::binding.isInitialized) return

        val finished = progressInfo.isFinished()
        if (!finished) {
            // While an upload runs, the sync card receives the progress and the current
            // connectivity and is made visible.
            val syncCard = cardManagerProvider.findCardByType("SYNC_AND_UPLOAD") as SyncCardVo
            syncCard.updateProgress(progressInfo, NetworkUtils.isConnected(requireContext()))
            cardManagerProvider.setCardVisible("SYNC_AND_UPLOAD", true)
        }

        // A finished upload hides the sync card and rebuilds the sync cards through
        // onSyncFinished.
        if (progressInfo.isFinished()) {
            onSyncFinished()
            return
        }

        // Reached only while the upload is unfinished, so onAutoSyncChanged receives false and
        // hides the waiting-for-Wi-Fi card.
        onAutoSyncChanged(finished)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The host is told the home screen shows the root folder each time a view is created.
        folderChangedListener?.onValueChanged("ROOT_FOLDER", null)

        // Observers are bound to viewLifecycleOwner, so they must be attached on every view
        // creation, before the early return below.
        observeLiveData()

        // A non-null homeInfo means this binding was already set up by an earlier view; repeating
        // the setup would attach the list and listeners twice.
        if (binding.homeInfo != null) {
            return
        }

        binding.homeInfo = HomeInfoVo()

        val homeRv = binding.rvMainCard

        // The manager takes over the RecyclerView, and this fragment acts as the listener for card
        // actions.
        cardManagerProvider.attach(homeRv, this)

        binding.swipeRefresh.setOnRefreshListener {
            refreshCards()
        }

        val activity = requireActivity()

        binding.toolbar.ivSettings.apply {
            // Each click subscription is added to the base class's disposables.
            RxView.clicks(this)
                .subscribe { openSettings(activity) }
                .also { addDisposable(it) }
        }

        // Applies the current badge value once here; observeLiveData keeps it updated afterwards.
        if (getSharedViewModel().settingsBadgeData().value == true) {
            binding.toolbar.settingsBadge.visibility = View.VISIBLE
        }

        binding.toolbar.ivSupport.apply {
            RxView.clicks(this)
                .subscribe { showSupportDialog(activity) }
                .also { addDisposable(it) }
        }

        // The title is observed only when the host is a MainActivity.
        if (requireActivity() is MainActivity) {
            getSharedViewModel().titleData()
                .observe(viewLifecycleOwner) {
                    binding.title = it
                }
        }

        binding.toolbar.ivAddNavigation.setOnSingleClickListener {
            openNavigation()
        }

        homeRv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView, dx: Int, dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Pull-to-refresh only works while the list is scrolled to its top.
                    val shouldEnable = (homeRv.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition() == 0

                    binding.swipeRefresh
                        .setEnabled(shouldEnable)
                }
            }
        )

        // Starts the free-up-space analysis at once when permission is held and the preference
        // allows it; otherwise it waits for the caching event.
        if (PermissionHelper.hasStoragePermission(requireContext()) &&
            getPreferences().isFreeUpSpaceCalculationEnabled()
        ) {
            freeUpSpaceCalculationPresenter.startCalculation()
        }

        // setupTouchListeners clears both chips, and showDefaultCards then selects "for you" and
        // loads its cards, so this order matters.
        setupTouchListeners()

        showDefaultCards()

        // Runs after the default cards are in place so the presenter's cards join the three
        // defaults.
        presenter.loadCards()
    }

    override fun openPreview(
        selectedItem: BaseFileItemVo
    ) {
        startActivity(
            PreviewActivity.createIntentWithDefaultTitle(
                requireContext(), 2131361890, false, selectedItem, 0, 1
            )
        )
    }

    override fun onCardUpdated(
        cardVo: CardVo
    ) {
        updateEmptyState()
    }

    override fun onPermissionResult(
        granted: Boolean
    ) {
        // A granted permission shows the granted dialog with PERMISSION_REQUEST_CODE; a denial
        // shows the denied dialog.
        if (granted) {
            DialogManager.getInstance()
                .showPermissionGrantedDialog(this, PERMISSION_REQUEST_CODE)
            return
        }
        DialogManager.getInstance()
            .showPermissionDeniedDialog(this)
    }

    override fun onFreeUpSpaceAnalyzed(
        hasDuplicates: Boolean,
        isFirstAnalyze: Boolean
    ) {
        // These two flags are the gates checked by onFreeUpSpaceClick: analysis has finished, and
        // duplicates exist.
        binding.homeInfo?.setFreeUpSpacePreparationFinished(true)

        binding.homeInfo?.setHasFileDuplicates(hasDuplicates)
    }

    override fun onScrollToPhoto(
        photoId: Long
    ) {
        (activity as MainActivity)
            .openPhotosTab()

        // Posted as sticky so the photos screen receives the scroll target even if its subscriber
        // registers after this post.
        EventBus.getDefault()
            .postSticky(ScrollToPhotoEvent(photoId))
    }

    override fun getLayoutId(): Int {
        // The layout is inflated through DataBindingUtil in onCreateView instead.
        return 0
    }

    @SuppressLint("MissingSuperCall")
    override fun onTrashBinRequested(
        ids: MutableList<String>
    ) {
        // The snackbar action navigates to the hidden bin and reports that it was handled; the
        // cards are refreshed whenever the snackbar is dismissed.
        getSnackbarManager().show(
            view,
            2131952386,
            2131952361,
            onAction = { context ->
                navigateTo("hidden_bin", context)
                true
            },
            onDismiss = {
                refreshCards()
            }
        )
    }

    /**
     * The tracking helpers below each send one fixed category, action and label triple to the
     * tracker.
     */
    private fun trackDivorceVideoClick(
    ) {
        getAnalytics().getTracker()
            .trackEvent("Video Analytics", "Start", "Divorce Button Video")
    }

    private fun trackInvitationVideoClick(
    ) {
        getAnalytics().getTracker()
            .trackEvent("Video Analytics", "Start", "Invitation Video Button")
    }

    private fun trackPhotoPrintVideoClick(
    ) {
        getAnalytics().getTracker()
            .trackEvent("Video Analytics", "Start", "Photo Print Video Button")
    }

    private fun trackShoppingDiscoveryCardClick(
    ) {
        getAnalytics().getTracker()
            .trackEvent("hepsiburada", "Click", "hepsiburada discovery card")
    }

    /**
     * Invitation and photo print cards report both to the event analytics and to the tracker, once
     * on dismiss and once on opening the detail.
     */
    private fun dismissInvitationCard(
    ) {
        getAnalytics().getObsalio()
            .sendEvent(
                HomePageCardObsalioEvent("Invitation", "Dismiss")
            )

        getAnalytics().getTracker()
            .trackEvent("Functions", "Invitation", "Home Page Card - Cancel")
    }

    private fun openInvitationCard(
    ) {
        getAnalytics().getObsalio()
            .sendEvent(
                HomePageCardObsalioEvent("Invitation", "Detail")
            )

        getAnalytics().getTracker()
            .trackEvent("Functions", "Invitation", "Home Page Card - Lets see")
    }

    private fun dismissPhotoPrintCard(
    ) {
        getAnalytics().getObsalio()
            .sendEvent(
                HomePageCardObsalioEvent("PhotoPrint", "Dismiss")
            )

        getAnalytics().getTracker()
            .trackEvent("Functions", "PhotoPrint", "Home Page Card - Cancel")
    }

    private fun openPhotoPrintCard(
    ) {
        getAnalytics().getObsalio()
            .sendEvent(
                HomePageCardObsalioEvent("PhotoPrint", "Detail")
            )

        getAnalytics().getTracker()
            .trackEvent("Functions", "PhotoPrint", "Home Page Card - Lets see")
    }

    /**
     * Child fragments are shown only when the parent fragment implements FragmentSetter; otherwise
     * the request is dropped.
     */
    private fun showChildFragment(
        fragment: Fragment
    ) {
        (parentFragment as? FragmentSetter)
            ?.showFragment(fragment, true)
    }

    private fun openCardDetail(
        cardVo: CardVo
    ) {
        // Recorded before the type check, so even card types that open nothing here become the
        // target for rename events.
        currentCardVo = cardVo

        when (cardVo) {
            is FileCardVo -> {
                val photoItem = cardVo.fileItem

                // The file's options are offered in the preview only when the card has been saved.
                photoItem.setOptionsAvailable(cardVo.isSaved())

                previewCachePresenter
                    .preparePreview(
                        listOf(photoItem),
                        photoItem!!
                    )
            }

            is AlbumCardVo -> {
                // The album opens as a child fragment that carries its read-only flag and the
                // card's saved state.
                cardVo
                    .albumInfoVo
                    .also { album ->
                        showChildFragment(
                            PhotoAlbumFragment.newInstanceFull(
                                album.getUuid(),
                                album.getName().get(),
                                album.isReadOnly(),
                                cardVo.isSaved(),
                                false,
                                false
                            )
                        )
                    }
            }

            is DivorceCardVo -> {
                startActivity(
                    VideoActivity.createIntent(
                        requireContext(), cardVo.videoUrl
                    )
                )

                trackDivorceVideoClick()
            }

            is InvitationCardVo -> {
                // A missing or empty video link on invitation or print cards returns before
                // starting the player or sending tracking events.
                val videoLink = cardVo.videoLink ?: return
                if (videoLink.isEmpty()) return
                startActivity(
                    VideoActivity.createIntent(
                        requireContext(), videoLink
                    )
                )

                trackInvitationVideoClick()
            }

            is PrintCardVo -> {
                val videoUrl = cardVo.videoUrl ?: return
                if (videoUrl.isEmpty()) return
                startActivity(
                    VideoActivity.createIntent(
                        requireContext(), videoUrl
                    )
                )

                trackPhotoPrintVideoClick()
            }
        }
    }

    private fun openMediaSelection(
        cardVo: TBMatikCardVo
    ) {
        // The bottom sheet gets the UUIDs of the card's items, and this fragment is set as its
        // selection listener before it is shown.
        TimelineBottomSheet
            .newInstance(
                cardVo
                    .items!!
                    .map { media ->
                        media.getUuid()
                    }
            )
            .apply {
                setSelectionListener(this@HomeInfoFragment)
                show(parentFragmentManager, TimelineBottomSheet::class.java.name)
            }

        trackTBMatikLetsSee()
    }

    private fun trackTBMatikCancel(
    ) {
        getAnalytics().getTracker()
            .trackEvent("Functions", "TBMatik", "Home Page Card - Cancel")
    }

    private fun trackTBMatikLetsSee(
    ) {
        getAnalytics().getTracker()
            .trackEvent("Functions", "TBMatik", "Home Page Card - Lets see")
    }

    private fun handleInstaPick(
        cardVo: InstaPickCardVo
    ) {
        // State 0 sends the user to premium through the banner card's flag; states 1 to 3 open the
        // history; any other state does nothing.
        when (cardVo.state) {
            0 -> {
                val card = cardManagerProvider.findCardByType("PREMIUM_BANNER") as PremiumCardVo
                presenter.openPremium(card.premium)
            }

            1, 2, 3 -> openInstaPickHistory()
        }
    }

    private fun onAutoSyncWifiChanged(
        wifiConnected: Boolean
    ) {
        // On Wi-Fi the waiting card can be hidden locally; off Wi-Fi the presenter decides which
        // sync cards to show.
        if (wifiConnected) {
            cardManagerProvider.setCardVisible("AUTO_SYNC_WAITING_FOR_WIFI", false)

            updateEmptyState()

            return
        }

        presenter.updateSyncCards()
    }

    private fun onFreeUpSpaceDone(
    ) {
        cardManagerProvider.setCardVisible("FREE_UP_SPACE", false)

        updateEmptyState()
    }

    private fun onSyncFinished(
    ) {
        cardManagerProvider.setCardVisible("SYNC_AND_UPLOAD", false)

        presenter.updateSyncCards()
    }

    private fun updateEmptyState(
    ) {
        // A no-op until onViewCreated has created homeInfo.
        binding.homeInfo?.setEmptyScreen(cardManagerProvider.isEmpty())
    }

    private fun openPhotoAiMode(
    ) {
        val mainActivity = requireActivity() as? MainActivity

        // The section switch is skipped after the activity's fragment manager has saved its state.
        if (mainActivity != null && !mainActivity.supportFragmentManager.isStateSaved) {
            mainActivity.openSection("photoaimode")
        }
    }

    /**
     * Opens the discovery card of [cardType]; when it is not loaded yet, the type is kept
     * so that the card is opened once the home cards arrive.
     */
    private fun openDiscoveryCard(
        cardType: String,
        actionId: Int,
        isExpectedCard: (CardVo) -> Boolean
    ): Boolean {
        val card = cardManagerProvider.findCardByType(cardType)

        // The predicate rejects a card whose type string matches but whose class does not; either
        // way the type is parked and false keeps the deep link's sticky event for a later retry.
        if (card == null || !isExpectedCard(card)) {
            binding.homeInfo!!.setDiscoveryNavigationCardType(cardType)
            return false
        }

        // On success the normal action path runs, exactly as if the card had been tapped.
        onCardActionClicked(card, actionId)
        return true
    }

    private fun openRecognition(
        cardVo: DocumentCardVo
    ) {
        val recognitionItem = cardVo.recognitionItemVo

        RecognitionActivity.newIntent(
            requireContext(),
            recognitionItem,
            recognitionItem.getType()
        )
            .also { intent ->
                startActivity(intent)
            }
    }

    private fun onFreeUpSpaceClick(
    ) {
        // Without homeInfo (before the first onViewCreated) the click is ignored.
        val homeInfo = binding.homeInfo ?: return

        // Until analysis has finished, only a "still preparing" dialog is shown.
        if (!homeInfo.getFreeUpSpacePreparationFinished()) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.prepare_upload_preview_list_progress_message)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()

            return
        }

        // When analysis found no duplicates, a "nothing to clean" dialog replaces the activity.
        if (!homeInfo.getHasFileDuplicates()) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.cleanup_no_data)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()

            return
        }

        // The result comes back to onActivityResult under REQUEST_CODE_FREE_UP_SPACE.
        startActivityForResult(
            FreeUpSpaceActivity.createIntent(
                requireContext()
            ), REQUEST_CODE_FREE_UP_SPACE
        )
    }

    private fun openInstaPickHistory(
    ) {
        startActivity(
            InstaPickHistoryActivity.createIntentWithPayload(
                requireContext()
            )
        )
    }

    private fun openCampaignDetail(
        cardVo: PhotoPickCampaignCardVo
    ) {
        getAnalytics().getTracker().trackEvent("Campaign", "Campaign Detail", cardVo.statusText)

        startActivity(
            CampaignDetailActivity.createIntent(
                requireContext(),
                cardVo.detailsUrl,
                cardVo.isBackendCampaign
            )
        )
    }

    private fun refreshCards(
    ) {
        // Existing card views are cleared before reloading so old and new cards do not mix.
        if (binding.rvMainCard.childCount > 0) {
            clearCardViews()
        }

        when {
            // The reload follows the selected chip; with neither selected, discover cards are
            // loaded.
            binding.chipDiscover.selected ->
                presenter.loadDiscoverCards()

            binding.chipForYou.selected ->
                presenter.loadHomeCards()

            else ->
                presenter.loadDiscoverCards()
        }
    }

    private fun observeLiveData(
    ) {
        // Badge visibility follows the shared value on every change.
        getSharedViewModel().settingsBadgeData().observe(viewLifecycleOwner) { visible ->
            binding.toolbar.settingsBadge
                .setVisibility(
                    if (visible) View.VISIBLE else View.GONE
                )
        }

        getNotificationViewModel().unreadCountData().observe(viewLifecycleOwner) {
            // A null unread count triggers a load, whose result is expected to come back through
            // the same observer.
            if (it != null) {
                binding.toolbar.notificationView.setBadgeCount(it)
            } else {
                getNotificationViewModel().loadUnreadCount()
            }
        }
    }

    private fun setupTouchListeners(
    ) {
        // Both chips start unselected; the showDefaultCards call after this in onViewCreated
        // selects "for you".
        binding.chipForYou.selected = false

        binding.chipDiscover.selected = false

        binding.chipForYou.root.setOnSingleClickListener {
            // Tapping the chip that is already selected does nothing, so the list is not reloaded.
            if (!binding.chipForYou.selected) {
                showDefaultCards()
            }
        }

        binding.chipDiscover.root.setOnSingleClickListener {
            if (!binding.chipDiscover.selected) {
                setLoadingVisibility()
            }
        }
    }

    private fun showSupportDialog(
        activity: FragmentActivity
    ) {
        SearchDialogFragment.newInstance()
            .show(
                activity.supportFragmentManager,
                SearchDialogFragment::class.java.name
            )
    }

    private fun openSettings(
        activity: FragmentActivity
    ) {
        startActivity(
            SettingsActivity.createIntent(activity)
        )
    }

    private fun openContacts(
    ) {
        startActivity(
            ContactsSyncActivity.newIntent(requireActivity())
        )
    }

    private fun openInvitation(
    ) {
        startActivity(
            InvitationActivity.createIntent(requireContext())
        )
    }

    private fun clearCardViews(
    ) {
        cardManagerProvider.clearCards()
    }

    private fun setLoadingVisibility(
    ) {
        // Selects discover, turns off its loading indicator, clears the list and loads discover
        // cards.
        binding.chipDiscover.selected = true
        binding.chipForYou.selected = false

        setLoadingState(state = false)

        if (binding.rvMainCard.childCount > 0) {
            clearCardViews()
        }

        presenter.loadDiscoverCards()
    }

    private fun openPaycellLink(
        url: String
    ) {
        startActivity(
            BrandAmbassadorActivity.createIntent(
                requireContext(), url
            )
        )
    }

    private fun showDefaultCards(
    ) {
        // Selects "for you", replaces the list with the three default cards and then asks the
        // presenter for the home cards.
        binding.chipForYou.selected = true
        binding.chipDiscover.selected = false

        if (binding.rvMainCard.childCount > 0) {
            clearCardViews()
        }

        cardManagerProvider.addCards(defaultCards)

        presenter.loadHomeCards()
    }

    private fun showMessage(
        @StringRes messageRes: Int
    ) {
        DialogManager.getInstance()
            .showInfoDialog(
                requireActivity(),
                2131952516,
                messageRes,
                null
            )
    }

    private fun openNavigation(
    ) {
        (requireActivity() as MainActivity)
            .showTabSheet(MainTab.DISCOVER)
    }

    companion object {

        /**
         * Passed to the permission-granted dialog in onPermissionResult.
         */
        private const val PERMISSION_REQUEST_CODE = 12

        /**
         * Matched in onActivityResult; the folder request there uses the literal 3, which must
         * stay different from this value.
         */
        private const val REQUEST_CODE_FREE_UP_SPACE = 2

        fun newInstance(
        ) = HomeInfoFragment()
    }

}
