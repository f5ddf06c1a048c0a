/*
 * Uploads two files through the SignedInJobTest base, opens the files tab, and asks for a public
 * link through one row's share action. A messaging app that accepts plain-text sends is registered
 * in the shadow package manager, so the share sheet has a target. The chooser intent is taken from
 * the activities the application started, and the link is read from its wrapped send intent. The
 * link is then fetched without any session to check that only the shared file's name appears on
 * the page.
 */
package tr.com.sysabex.ui.share

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment

/**
 * Share a link: a file's share action on the files tab, "share via link", hands a public link to
 * the phone's share sheet; the link shows that file to anyone who opens it, without signing in.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class ShareLinkJobTest : SignedInJobTest() {

    @Test
    fun publicLinkShowsTheSharedFile() {
        upload("trip.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        upload("private.txt", "text/plain", "x".toByteArray())
        // A messaging app on the phone takes shared text.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.messages"; name = "com.example.messages.Send" } })

        val main = mainScreen()
        FilesScreen.open(main, 0)
        val list = AppDriver.fragment(main, AllFilesTabFragment::class.java).binding.rvFiles
        FilesScreen.action(FilesScreen.row(list, "trip.jpg"), R.id.menu_action_share)
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_share_via_public_link))

        var chooser: Intent? = null
        AppDriver.waitUntil("the share sheet") {
            // Each nextStartedActivity call takes one intent and returns null when none are left,
            // so generateSequence drains the queue and drops the intents that are not choosers.
            // The elvis keeps a chooser found on an earlier poll.
            chooser = generateSequence { shadowOf(context as Application).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_CHOOSER } ?: chooser
            chooser != null
        }
        @Suppress("DEPRECATION") val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link must point at the local stub server, so the page fetch below reaches it.
        assertTrue(link, link.startsWith(server.url("/").toString()))

        // A fresh client with no X-Auth-Token header reads the page the way someone who is not
        // signed in would.
        val page = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("trip.jpg"))
        // The other uploaded file must not appear, so the link exposes only the chosen file.
        assertTrue(page, !page.contains("private.txt"))
    }
}
