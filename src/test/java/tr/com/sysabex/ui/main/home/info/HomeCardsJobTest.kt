package tr.com.sysabex.ui.main.home.info

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import tr.com.sysabex.akillidepo.R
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
        AppDriver.reach(Screens.withText(main.window.decorView, title)!!)
        assertEquals(true, AppDriver.shows(main, main.getString(R.string.lifebox_premium_description)))
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
    }

    @Test
    fun paidAccountGetsNoPremiumCard() {
        // The stub marks this account as paid before the presenter asks, so the card list comes
        // from a paid account.
        stub.setPaid(PHONE, true)
        val presenter = HomeInfoPresenter()
        presenter.attachView(recordingView(HomeInfoMvpView::class.java))
        presenter.getListCards(true)
        assertNotNull(calls.toString(), lastArguments("showCards"))
        // Counts only premium cards; other cards may still be shown.
        assertEquals(0, (lastArguments("showCards")!![0] as List<*>).map { it as CardVo }.count { it is PremiumCardVo })
    }
}
