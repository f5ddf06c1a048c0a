package tr.com.sysabex.ui.main.home.info

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.ui.SignedInJobTest

/**
 * Home screen cards: the cards come from the account (the server's card list at
 * /api/assistant/v1/ and the account's package); an unpaid account gets the premium card, a paid one
 * once it has been shown does not.
 */
class HomeCardsJobTest : SignedInJobTest() {

    private fun shownCards(): List<CardVo> = (lastArguments("showCards")!![0] as List<*>).map { it as CardVo }

    @Test
    fun premiumCardFollowsTheAccountsPackage() {
        val presenter = HomeInfoPresenter()
        presenter.attachView(recordingView(HomeInfoMvpView::class.java))

        presenter.getListCards(true)
        assertNotNull(calls.toString(), lastArguments("showCards"))
        assertEquals(1, shownCards().count { it is PremiumCardVo })

        stub.setPaid(PHONE, true)
        presenter.getListCards(true)
        assertEquals(0, shownCards().count { it is PremiumCardVo })
    }
}
