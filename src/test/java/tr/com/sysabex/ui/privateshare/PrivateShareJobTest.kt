package tr.com.sysabex.ui.privateshare

import android.os.Looper
import android.widget.EditText
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.Screens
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
        // Started with the intent the file actions build: the uploaded file's uuid and its mime
        // type.
        val share = AppDriver.start(SelectContactsPrivateShareActivity.newIntent(context, arrayListOf(file), arrayListOf("application/pdf")))
        AppDriver.fragment(share as androidx.fragment.app.FragmentActivity, SelectContactsPrivateShareFragment::class.java)

        AppDriver.type(share, "ayse@example.com", R.id.et_search)
        // The add button becomes enabled only after the address is typed.
        Screens.await("the add button active", share.window.decorView) { AppDriver.view(share, R.id.iv_plus).isEnabled }
        // One second is past the 600 ms window, so the tap below is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap in 600 ms
        AppDriver.click(share, R.id.iv_plus)
        Screens.await("the person among the chosen", share.window.decorView) {
            // The address must show in a view other than the EditText, as a chosen person, and not
            // only as the typed search text.
            Screens.withText(share.window.decorView, "ayse@example.com").let { it != null && it !is EditText }
        }
        AppDriver.click(share, R.id.tv_share)
        // The share screen finishes once the share is sent.
        waitUntil("the file shared") { share.isFinishing }

        val shared = KoinJavaComponent.get(ShareModel::class.java).getFilesSharedByMe(0, 20, "name", "ASC").blockingGet()
        assertEquals(listOf("plan.pdf"), shared.map { it.name })
        // The test picks no role, and the member must come out as VIEWER.
        assertEquals(listOf("ayse@example.com" to "VIEWER"), shared[0].members!!.map { it.subject?.identifier to it.role })
    }
}
