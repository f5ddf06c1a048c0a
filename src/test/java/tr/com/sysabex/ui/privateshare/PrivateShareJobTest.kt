package tr.com.sysabex.ui.privateshare

import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest

/**
 * Private share: on the share screen (opened with the intent the file actions build), a person's
 * address typed and added with "+", then "share", puts the file into the account's "shared by me"
 * list with that person as a member.
 */
class PrivateShareJobTest : SignedInJobTest() {

    @Test
    fun sharedFileIsListedWithItsMember() {
        val file = upload("plan.pdf", "application/pdf", byteArrayOf(7, 8, 9))
        val share = AppDriver.start(SelectContactsPrivateShareActivity.newIntent(context, arrayListOf(file), arrayListOf("application/pdf")))
        AppDriver.fragment(share as androidx.fragment.app.FragmentActivity, SelectContactsPrivateShareFragment::class.java)

        AppDriver.type(share, "ayse@example.com", R.id.et_search)
        AppDriver.click(share, R.id.iv_plus)
        tr.com.sysabex.ui.Screens.await("the person among the chosen", share.window.decorView) { AppDriver.shows(share, "ayse@example.com") }
        AppDriver.click(share, R.id.tv_share)
        waitUntil("the file shared") { share.isFinishing }

        val shared = KoinJavaComponent.get(ShareModel::class.java).getFilesSharedByMe(0, 20, "name", "ASC").blockingGet()
        assertEquals(listOf("plan.pdf"), shared.map { it.name })
        assertEquals(listOf("ayse@example.com" to "VIEWER"), shared[0].members!!.map { it.subject?.identifier to it.role })
    }
}
