/*
 * Runs a one-time onboarding tour: steps are queued as WalkthroughItem entries, then shown one at
 * a time as GuideView overlays, and each step number is saved in UserSessionStorage as it appears
 * so later calls skip it. Step 0 (icon) and step 1 (welcome) come from the two home-page calls,
 * and card steps 2–6 are found after the cards list has laid out. showNextWalkthrough takes the
 * queue head only while nothing is showing and the host reports display screen 0. The context must
 * be assigned before any show call.
 */
package tr.com.sysabex.util.spotlight

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.ui.main.DisplayScreenListener
import tr.com.sysabex.util.annotations.CardTypeDef
import tr.com.sysabex.util.extensions.dpToPx

private const val HOME_INFO_BUTTONS_HEIGHT_DP = 100

class WalkthroughHelper(val userSessionStorage: UserSessionStorage) : GuideView.GuideListener {

    /**
     * Scroll offset in pixels (100dp converted) used so a target card lands that far below the
     * list top.
     */
    private val cardOffset = HOME_INFO_BUTTONS_HEIGHT_DP.dpToPx()

    /**
     * FIFO queue; only showNextWalkthrough removes items, always from index 0.
     */
    private val walkthroughItems: MutableList<WalkthroughItem> = arrayListOf()

    private var cardsRecyclerView: RecyclerView? = null

    /**
     * Used both for the DisplayScreenListener check and to build the GuideView, so it must be set
     * before anything is shown.
     */
    lateinit var context: Context

    /**
     * Blocks a second overlay while one is on screen; showView sets it and onDismiss clears it.
     */
    private var isShowing = false
    /**
     * Set in showView before any dismiss can arrive, so the !! in onDismiss holds.
     */
    private var showingWalkthroughType: Int? = null
    private var currentShowingCardView: View? = null

    private var cardsManager: CardsManager? = null

    override fun onDismiss(view: View?) {
        // Clearing the flag first lets the chained showNextWalkthrough call below proceed.
        isShowing = false
        // Only the home page icon walkthrough chains into the next queued item
        if (showingWalkthroughType!! == 0) {
            showNextWalkthrough()
        }
    }

    fun showHomePageWalkthrough(view: View) {
        // Step 0 is queued only until storage records it as shown.
        if (!userSessionStorage.getWalkthroughItemShown(0)) {
            walkthroughItems.add(WalkthroughItem(view, 0))
            showNextWalkthrough()
        }
    }

    fun showHomePageWelcomeWalkthrough(view: View) {
        cardsRecyclerView = view as RecyclerView
        // The welcome step waits until step 0 has been shown; since showView records step 0 at
        // display time, it can follow in the same session.
        if (userSessionStorage.getWalkthroughItemShown(0) && !userSessionStorage.getWalkthroughItemShown(1)) {
            walkthroughItems.add(WalkthroughItem(view, 1))
            showNextWalkthrough()
        }
    }

    fun showHomePageCardsWalkthrough(recyclerView: RecyclerView, cardsManager: CardsManager, cards: List<CardVo>) {
        cardsRecyclerView = recyclerView
        this.cardsManager = cardsManager
        // Posting defers the lookups until the list has laid out its children.
        recyclerView.post {
            findCardAndAddToQueue(cards, "MOVIE")
            findCardAndAddToQueue(cards, "ALBUM")
            findCardAndAddToQueue(cards, "COLLAGE")
            findCardAndAddToQueue(cards, "ANIMATION")
            findCardAndAddToQueue(cards, "STYLIZED_PHOTO")
            showNextWalkthrough()
        }
    }

    private fun findCardAndAddToQueue(cards: List<CardVo>, @CardTypeDef cardType: String) {
        if (cards.any { it.type == cardType }) {
            val cardPosition = cardsManager!!.getCardPosition(cardType)
            if (cardPosition != -1) {
                // This may be null; card steps look their view up again in showCardView.
                val cardView = cardsRecyclerView!!.getChildAt(cardPosition)?.findViewById<View>(R.id.title_header)

                // Walkthrough type for each card type
                val type = when (cardType) {
                    "MOVIE" -> 2
                    "ALBUM" -> 3
                    "COLLAGE" -> 4
                    "ANIMATION" -> 5
                    else -> 6
                }
                // A card step already recorded as shown is not queued.
                if (!userSessionStorage.getWalkthroughItemShown(type)) {
                    walkthroughItems.add(WalkthroughItem(cardView, type))
                }
            }
        }
    }

    fun showNextWalkthrough() {
        // If the host is not on display screen 0, the head item stays queued for a later call.
        if (!isShowing && walkthroughItems.isNotEmpty()) {
            val (view, type) = walkthroughItems[0]
            if ((context as? DisplayScreenListener)?.displayScreen == 0) {
                walkthroughItems.removeAt(0)
                showWalkthroughView(view, type)
            }
        }
    }

    private fun showWalkthroughView(view: View?, @WalkthroughTypeDef type: Int) {
        when (type) {
            0 ->
                showView(view!!, type, R.string.walkthrough_home_page_icon_description, GuideView.Shape.ROUND)
            1 -> {
                // Visible height of the first item: for example, height 300 and scroll offset 120
                // give 180; a first item that is not laid out falls back to 100dp in pixels.
                val offset = cardsRecyclerView!!.layoutManager!!.findViewByPosition(0)?.height?.minus(cardsRecyclerView!!.computeVerticalScrollOffset())
                        ?: HOME_INFO_BUTTONS_HEIGHT_DP.dpToPx()
                // Clamps to 0 once the first item is scrolled fully away (height 300, offset 400
                // gives −100, then 0).
                val marginTop = Math.max(offset, 0)
                showView(view!!, type, R.string.walkthrough_home_page_general_description, arrowType = GuideView.ArrowType.CURVE, marginTop = marginTop)
            }
            2 -> showCardView(type, R.string.walkthrough_movie_card_description, "MOVIE")
            3 -> showCardView(type, R.string.walkthrough_album_card_description, "ALBUM", arrowType = GuideView.ArrowType.CURVE)
            4 -> showCardView(type, R.string.walkthrough_collage_card_description, "COLLAGE")
            5 -> showCardView(type, R.string.walkthrough_animation_card_description, "ANIMATION", arrowType = GuideView.ArrowType.CURVE)
            6 -> showCardView(type, R.string.walkthrough_filter_card_description, "STYLIZED_PHOTO")
        }
    }

    private fun showCardView(type: Int, textResId: Int, cardType: String, shape: GuideView.Shape = GuideView.Shape.RECT, arrowType: GuideView.ArrowType = GuideView.ArrowType.STRAIGHT) {
        // A hidden card is skipped and the tour moves straight on.
        if (!cardsManager!!.isCardVisible(cardType)) {
            showNextWalkthrough()
            return
        }
        var cardPosition = cardsManager!!.getCardPosition(cardType)
        val recyclerView = cardsRecyclerView!!
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The first scroll brings the card into the layout so its view exists after the post.
        layoutManager.scrollToPositionWithOffset(cardPosition, cardOffset)
        recyclerView.post {
            // The position is read again after layout in case the card list changed.
            cardPosition = cardsManager!!.getCardPosition(cardType)
            val cardView = cardsRecyclerView!!.layoutManager!!.findViewByPosition(cardPosition)
            if (cardView != null) {
                val headerView = cardView.findViewById<View>(R.id.title_header)
                if (headerView != null) {
                    // Scrolls again with the fresh position before the overlay measures the
                    // header.
                    layoutManager.scrollToPositionWithOffset(cardPosition, cardOffset)
                    currentShowingCardView = cardView
                    showView(headerView, type, textResId, shape, arrowType)
                    return@post
                }
            }
            // If no card view or header is found, this step is dropped and the next is tried.
            showNextWalkthrough()
        }
    }

    private fun showView(
        view: View,
        type: Int,
        textResId: Int,
        shape: GuideView.Shape = GuideView.Shape.RECT,
        arrowType: GuideView.ArrowType = GuideView.ArrowType.STRAIGHT,
        marginTop: Int = 0
    ) {
        // Dismissible anywhere; this helper is the listener, so onDismiss runs on close.
        GuideView.Builder(context)
            .setGravity(GuideView.Gravity.CENTER)
            .setShape(shape)
            .setMarginTop(marginTop)
            .setArrowType(arrowType)
            .setDismissType(GuideView.DismissType.ANYWHERE)
            .setTargetView(view)
            .setContentText(context.getString(textResId))
            .setGuideListener(this)
            .build()
            .show()

        isShowing = true

        showingWalkthroughType = type
        // Recorded when shown, not when dismissed, so an interrupted step is not offered again.
        userSessionStorage.setWalkthroughItemShown(type)
    }

    /**
     * view is nullable because card lookups may find no child.
     */
    data class WalkthroughItem(val view: View?, @WalkthroughTypeDef val type: Int)
}
