/*
 * Drives the home tab through the app to check its cards. An unpaid account's tab shows the
 * premium card and its description, and no control in the window is reported unreachable. A card
 * dismissed through a sticky DismissCardEvent stays gone when the main screen is built again. The
 * presenter hands a paid account's view a card list with no PremiumCardVo in it. The screen tests
 * poll the view tree with Screens.await before asserting, while the paid test skips the UI and
 * reads the last showCards call recorded on the view.
 */
package tr.com.sysabex.ui.main.home.info

import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.DismissCardEvent
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.Screens
import tr.com.sysabex.ui.SignedInJobTest

/**
 * Home screen cards: the cards come from the account (the server's card list at
 * /api/assistant/v1/ and the account's package); the home tab of an unpaid account shows the premium
 * card, a paid account gets none.
 */
class HomeCardsJobTest : SignedInJobTest() {

    @Test
    fun homeTabShowsAnUnpaidAccountsPremiumCard() {
        val main = mainScreen()
        AppDriver.fragment(main, HomeInfoFragment::class.java)
        val title = main.getString(R.string.lifebox_premium)
        Screens.await("the premium card", main.window.decorView) { Screens.withText(main.window.decorView, title) != null }
        // The !! relies on the await above having already found a view with the title.
        AppDriver.reach(Screens.withText(main.window.decorView, title)!!)
        assertEquals(true, AppDriver.shows(main, main.getString(R.string.lifebox_premium_description)))
        // Comparing with an empty list, rather than checking isEmpty, makes a failure print
        // whatever entries came back.
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }

    @Test
    fun aDismissedCardStaysHiddenWhenTheMainScreenIsMadeAgain() {
        val main = mainScreen()
        val title = main.getString(R.string.home_card_free_up_space_title)
        val home = AppDriver.fragment(main, HomeInfoFragment::class.java).requireView()
        Screens.await("the free-up-space card", home) { Screens.withText(home, title) != null }
        // the photos tab's free-up-space card swiped away tells the other screens so (PhotosFragment.onCardDismiss)
        EventBus.getDefault().postSticky(DismissCardEvent("FREE_UP_SPACE"))
        Screens.await("the card hidden", home) { Screens.withText(home, title) == null }
        // the main screen made anew in the same process (Robolectric's own recreate() can't end with the frames paused)
        val again = mainScreen()
        val homeAgain = AppDriver.fragment(again, HomeInfoFragment::class.java).requireView()
        val premium = again.getString(R.string.lifebox_premium)
        // Waiting for the premium card first proves the rebuilt tab's cards have loaded. So the
        // null on the next line means the free-up-space card is hidden, not merely not shown yet.
        Screens.await("the home tab's cards", homeAgain) { Screens.withText(homeAgain, premium) != null }
        assertEquals(null, Screens.withText(homeAgain, title))
    }

    @Test
    fun paidAccountGetsNoPremiumCard() {
        // PHONE's account is made paid before the presenter asks for cards.
        stub.setPaid(PHONE, true)
        val presenter = HomeInfoPresenter()
        presenter.attachView(recordingView(HomeInfoMvpView::class.java))
        presenter.getListCards(true)
        // The recorded calls are the failure message, so a missing showCards shows what the
        // presenter did call instead.
        assertNotNull(calls.toString(), lastArguments("showCards"))
        // The first argument of the last showCards call is the card list. Casting each item to
        // CardVo fails the test if anything else is in it.
        assertEquals(0, (lastArguments("showCards")!![0] as List<*>).map { it as CardVo }.count { it is PremiumCardVo })
    }
}
